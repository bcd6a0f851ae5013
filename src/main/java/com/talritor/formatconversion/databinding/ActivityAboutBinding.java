/*
 * The inflate overloads inflate activity_about without attaching it and then call bind. bind finds
 * each required view by id under the root and builds the binding, and a missing view ends in a
 * NullPointerException naming its id. When attaching is asked for, it is done by hand with addView
 * before binding.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

/**
 * Holds the views of activity_about: the return button and the four rows of the about page.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot; bind casts the view it is passed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewSq;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReturn,
      @NonNull RelativeLayout viewFeedback, @NonNull RelativeLayout viewPolicy,
      @NonNull RelativeLayout viewProtocol, @NonNull RelativeLayout viewSq) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.viewFeedback = viewFeedback;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewSq = viewSq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, so bind always gets that
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to the error path below. id always holds
    // the last id tried, so the message names the missing view.
    missingId: {
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.view_Feedback;
      RelativeLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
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

      id = R.id.view_sq;
      RelativeLayout viewSq = ViewBindings.findChildViewById(rootView, id);
      if (viewSq == null) {
        break missingId;
      }

      // This line is reached only when all five views are found.
      return new ActivityAboutBinding((LinearLayout) rootView, btnReturn, viewFeedback, viewPolicy,
          viewProtocol, viewSq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
