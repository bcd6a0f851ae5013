/*
 * Wraps the img_activity layout, a CoordinatorLayout root holding two RecyclerViews, a convert
 * button, a Toolbar and a title TextView. Callers get an instance through either inflate overload
 * or by calling bind on an existing view. Both inflate paths end in bind, which finds the five
 * children by ID in a fixed order and only then calls the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing ID, so no instance holds a
 * null field.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ImgActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView imgListView;

  @NonNull
  public final MaterialButton immediatelyConvertBtn;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ImgActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView imgListView, @NonNull MaterialButton immediatelyConvertBtn,
      @NonNull RecyclerView rlList, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgListView = imgListView;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.rlList = rlList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the CoordinatorLayout itself; parent only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.img_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so on a break id names the view that was not
      // found. If toolbar is absent, the message names toolbar even when tv_title is missing too.
      id = R.id.img_list_view;
      RecyclerView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      MaterialButton immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ImgActivityBinding((CoordinatorLayout) rootView, imgListView, immediatelyConvertBtn,
          rlList, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
