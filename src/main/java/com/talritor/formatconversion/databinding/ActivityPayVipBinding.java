/*
 * Binds the activity_pay_vip layout to fourteen typed child views under a RelativeLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves every child
 * by ID, in the order the fields are declared, and only then calls the private constructor. A
 * layout that lacks any of the fourteen IDs therefore never produces an instance: bind throws and
 * names the first missing ID. Once built, the fields are final and hold the views found under that
 * one root.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityPayVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final LinearLayout tvZfxy;

  @NonNull
  public final TextView view1;

  @NonNull
  public final RelativeLayout viewAl;

  @NonNull
  public final ImageView viewAlIm;

  @NonNull
  public final RelativeLayout viewBottom02;

  @NonNull
  public final TextView viewBottomDiscount02;

  @NonNull
  public final TextView viewBottomMoney02;

  @NonNull
  public final TextView viewBottomName02;

  @NonNull
  public final TextView viewBottomOriginalPrice02;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final TextView viewSure;

  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final ImageView viewWxIm;

  /**
   * The constructor is private, so every instance comes from bind, after all fourteen lookups have
   * already succeeded.
   */
  private ActivityPayVipBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rlList,
      @NonNull LinearLayout tvZfxy, @NonNull TextView view1, @NonNull RelativeLayout viewAl,
      @NonNull ImageView viewAlIm, @NonNull RelativeLayout viewBottom02,
      @NonNull TextView viewBottomDiscount02, @NonNull TextView viewBottomMoney02,
      @NonNull TextView viewBottomName02, @NonNull TextView viewBottomOriginalPrice02,
      @NonNull ImageView viewClose, @NonNull TextView viewSure, @NonNull RelativeLayout viewWx,
      @NonNull ImageView viewWxIm) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.tvZfxy = tvZfxy;
    this.view1 = view1;
    this.viewAl = viewAl;
    this.viewAlIm = viewAlIm;
    this.viewBottom02 = viewBottom02;
    this.viewBottomDiscount02 = viewBottomDiscount02;
    this.viewBottomMoney02 = viewBottomMoney02;
    this.viewBottomName02 = viewBottomName02;
    this.viewBottomOriginalPrice02 = viewBottomOriginalPrice02;
    this.viewClose = viewClose;
    this.viewSure = viewSure;
    this.viewWx = viewWx;
    this.viewWxIm = viewWxIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root and not the
    // parent. Whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if the first ten lookups succeed and viewClose is absent, the eleventh step breaks
    // with id equal to R.id.viewClose. The lookups after it never run, and only that ID is
    // reported.
    missingId: {
      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tvZfxy;
      LinearLayout tvZfxy = ViewBindings.findChildViewById(rootView, id);
      if (tvZfxy == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewAl;
      RelativeLayout viewAl = ViewBindings.findChildViewById(rootView, id);
      if (viewAl == null) {
        break missingId;
      }

      id = R.id.viewAlIm;
      ImageView viewAlIm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlIm == null) {
        break missingId;
      }

      id = R.id.viewBottom02;
      RelativeLayout viewBottom02 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom02 == null) {
        break missingId;
      }

      id = R.id.viewBottomDiscount02;
      TextView viewBottomDiscount02 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDiscount02 == null) {
        break missingId;
      }

      id = R.id.viewBottomMoney02;
      TextView viewBottomMoney02 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMoney02 == null) {
        break missingId;
      }

      id = R.id.viewBottomName02;
      TextView viewBottomName02 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomName02 == null) {
        break missingId;
      }

      id = R.id.viewBottomOriginalPrice02;
      TextView viewBottomOriginalPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOriginalPrice02 == null) {
        break missingId;
      }

      id = R.id.viewClose;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewSure;
      TextView viewSure = ViewBindings.findChildViewById(rootView, id);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.viewWx;
      RelativeLayout viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxIm;
      ImageView viewWxIm = ViewBindings.findChildViewById(rootView, id);
      if (viewWxIm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // RelativeLayout. This can happen even when every child was found.
      return new ActivityPayVipBinding((RelativeLayout) rootView, rlList, tvZfxy, view1, viewAl,
          viewAlIm, viewBottom02, viewBottomDiscount02, viewBottomMoney02, viewBottomName02,
          viewBottomOriginalPrice02, viewClose, viewSure, viewWx, viewWxIm);
    }
    // getResourceName turns the int ID into its readable resource name, so the exception message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
