/*
 * Binds the image_clear_logo layout: a CoordinatorLayout root holding a CutView02, an ImageView, a
 * RelativeLayout, a save button, a toolbar and two TextViews. inflate loads the layout resource
 * and passes the root to bind. bind checks the seven ids one after another and returns a new
 * instance only when all are present; otherwise it throws with the name of the first missing id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;
import com.talritor.formatconversion.view.CutView02;

public final class ActivityImageClearLogoBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CutView02 cvVideo;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle02;

  private ActivityImageClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CutView02 cvVideo, @NonNull ImageView mImageView, @NonNull RelativeLayout rlAction,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.mImageView = mImageView;
    this.rlAction = rlAction;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_clear_logo, parent, false);
    // Attaching after inflating, rather than through the inflater, keeps root as the layout's own
    // root view, so bind receives it directly instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageClearLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_video;
      // The generic result of findChildViewById is cast to CutView02 on assignment, so a view of
      // another type under this id fails with ClassCastException rather than returning null.
      CutView02 cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.rl_action;
      RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.save_video;
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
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

      id = R.id.tv_title02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      return new ActivityImageClearLogoBinding((CoordinatorLayout) rootView, cvVideo, mImageView,
          rlAction, saveVideo, toolbar, tvTitle, tvTitle02);
    }
    // Reached only by a break. id holds the id whose lookup returned null, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
