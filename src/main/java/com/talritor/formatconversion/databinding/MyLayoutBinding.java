/*
 * Binds the views of the my_layout layout resource to typed fields, so callers reach them without
 * repeated lookups. Instances come only from bind, either on an existing view tree or through one
 * of the inflate methods, which inflate the layout first and then hand its root to bind. bind
 * resolves twenty-one child views by id in a fixed order. It calls the private constructor only
 * once all of them are found, so every public field of a returned binding is set and non-null. The
 * fields are final and read directly by callers, and nothing here changes them after construction.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout.
 */
public final class MyLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which returns it typed
   * as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child found under the id that bind looks up for it, for
   * example btnReturn for btn_return and viewXL for view_x_l.
   */
  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final RelativeLayout viewLogoff;

  @NonNull
  public final RelativeLayout viewLogout;

  @NonNull
  public final RelativeLayout viewLx;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ImageView viewPersonIm;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewShare;

  @NonNull
  public final RelativeLayout viewSq;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final RelativeLayout viewWork;

  @NonNull
  public final RelativeLayout viewXL;

  /**
   * Private so that bind is the only way in. It only stores references and checks nothing itself,
   * so the non-null guarantee rests on bind.
   */
  private MyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturn,
      @NonNull ImageView btnVip, @NonNull ImageView ivVip, @NonNull LinearLayout llVip,
      @NonNull View view01, @NonNull View view02, @NonNull FrameLayout viewAd,
      @NonNull RelativeLayout viewFeedback, @NonNull RelativeLayout viewLogoff,
      @NonNull RelativeLayout viewLogout, @NonNull RelativeLayout viewLx, @NonNull TextView viewName,
      @NonNull ImageView viewPersonIm, @NonNull RelativeLayout viewPolicy,
      @NonNull RelativeLayout viewProtocol, @NonNull RelativeLayout viewQq,
      @NonNull RelativeLayout viewShare, @NonNull RelativeLayout viewSq, @NonNull TextView viewTime,
      @NonNull RelativeLayout viewWork, @NonNull RelativeLayout viewXL) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.btnVip = btnVip;
    this.ivVip = ivVip;
    this.llVip = llVip;
    this.view01 = view01;
    this.view02 = view02;
    this.viewAd = viewAd;
    this.viewFeedback = viewFeedback;
    this.viewLogoff = viewLogoff;
    this.viewLogout = viewLogout;
    this.viewLx = viewLx;
    this.viewName = viewName;
    this.viewPersonIm = viewPersonIm;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewQq = viewQq;
    this.viewShare = viewShare;
    this.viewSq = viewSq;
    this.viewTime = viewTime;
    this.viewWork = viewWork;
    this.viewXL = viewXL;
  }

  /**
   * Returns the same root instance on every call; the binding never re-inflates.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the root.
   */
  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. attachToRoot
    // is false so the call returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.my_layout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root whatever
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first absent id, rather than returning a
   * binding with empty fields.
   */
  @NonNull
  public static MyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. When several views are missing,
      // only the earliest is reported, so btn_return is named before btn_vip.
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      RelativeLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_logoff;
      RelativeLayout viewLogoff = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoff == null) {
        break missingId;
      }

      id = R.id.view_logout;
      RelativeLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_lx;
      RelativeLayout viewLx = ViewBindings.findChildViewById(rootView, id);
      if (viewLx == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_person_im;
      ImageView viewPersonIm = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonIm == null) {
        break missingId;
      }

      id = R.id.view_policy;
      RelativeLayout viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.view_protocol;
      RelativeLayout viewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.view_qq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_share;
      RelativeLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_sq;
      RelativeLayout viewSq = ViewBindings.findChildViewById(rootView, id);
      if (viewSq == null) {
        break missingId;
      }

      id = R.id.view_time;
      TextView viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_work;
      RelativeLayout viewWork = ViewBindings.findChildViewById(rootView, id);
      if (viewWork == null) {
        break missingId;
      }

      id = R.id.view_x_l;
      RelativeLayout viewXL = ViewBindings.findChildViewById(rootView, id);
      if (viewXL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type makes this
      // throw ClassCastException even though all children were found.
      return new MyLayoutBinding((RelativeLayout) rootView, btnReturn, btnVip, ivVip, llVip, view01,
          view02, viewAd, viewFeedback, viewLogoff, viewLogout, viewLx, viewName, viewPersonIm,
          viewPolicy, viewProtocol, viewQq, viewShare, viewSq, viewTime, viewWork, viewXL);
    }
    // id still holds the value set just before the failed lookup. For example, if only view_ad is
    // absent, the checks through view_02 pass, id is R.id.view_ad, and the message ends with the
    // package-qualified name ending in id/view_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
