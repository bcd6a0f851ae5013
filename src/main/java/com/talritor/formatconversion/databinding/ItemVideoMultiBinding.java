/*
 * Wraps one inflated item_video_multi layout and keeps typed references to its root
 * ConstraintLayout and six descendants: three ImageViews, two TextViews and one plain View. The
 * inflate overloads create the tree and pass it to bind. bind looks up in_check, iv_play,
 * tv_duration, tv_format, view_img and view_top in that order. It returns an instance with all six
 * set, or throws a NullPointerException naming the first id that has no matching view.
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

public final class ItemVideoMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ImageView viewImg;

  /**
   * Typed as plain View, so any view kind carrying the view_top id satisfies bind. Code that needs
   * a specific subtype must cast it.
   */
  @NonNull
  public final View viewTop;

  private ItemVideoMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inCheck,
      @NonNull ImageView ivPlay, @NonNull TextView tvDuration, @NonNull TextView tvFormat,
      @NonNull ImageView viewImg, @NonNull View viewTop) {
    this.rootView = rootView;
    this.inCheck = inCheck;
    this.ivPlay = ivPlay;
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
  public static ItemVideoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params. The addView below performs
    // attachment and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so the catch-all code after the block can report
      // which one failed. A missing in_check is reported first even if later views are also
      // missing.
      id = R.id.in_check;
      ImageView inCheck = ViewBindings.findChildViewById(rootView, id);
      if (inCheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_top;
      // This lookup cannot fail on type, because the target is View. It breaks only when no
      // descendant has the id.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemVideoMultiBinding((ConstraintLayout) rootView, inCheck, ivPlay, tvDuration,
          tvFormat, viewImg, viewTop);
    }
    // Example: with the first five views present and view_top absent, id equals R.id.view_top and
    // the message ends with its package:id/view_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
