/*
 * Binds the item_image_multi layout to its ConstraintLayout root and five children. bind looks
 * them up in the order inCheck, tv_duration, tv_format, viewImg, viewTop. The private constructor
 * runs only when all five are found; the first missing one ends the search and is reported by
 * resource name.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ItemImageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inCheck;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ImageView viewImg;

  /**
   * Declared as a plain View, the type bind uses for R.id.viewTop, so only View methods such as
   * visibility or click listeners are available through it.
   */
  @NonNull
  public final View viewTop;

  private ItemImageMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inCheck,
      @NonNull TextView tvDuration, @NonNull TextView tvFormat, @NonNull ImageView viewImg,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.inCheck = inCheck;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.viewImg = viewImg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false in every case, so the inflated ConstraintLayout,
    // not the parent, comes back and can be bound. Attaching follows by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMultiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inCheck;
      ImageView inCheck = ViewBindings.findChildViewById(rootView, id);
      if (inCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException here.
      return new ItemImageMultiBinding((ConstraintLayout) rootView, inCheck, tvDuration, tvFormat,
          viewImg, viewTop);
    }
    // Example: if inCheck and tv_duration are found but tv_format is not, id is R.id.tv_format at
    // the break, viewImg and viewTop are never looked up, and the message names tv_format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
