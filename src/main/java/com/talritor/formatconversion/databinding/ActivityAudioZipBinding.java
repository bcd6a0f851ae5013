/*
 * Binds nine views of the activity_audio_zip layout to typed final fields, with a
 * CoordinatorLayout as the root. The inflate methods inflate the layout and then call bind. bind
 * checks the ids in order and builds the binding only when every view is present, otherwise
 * throwing with the name of the first missing id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityAudioZipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field keeps the view found in bind. The declared class must match the layout,
   * since the generic lookup's result is cast to it on assignment.
   */
  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView beforZip;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as AppCompatSeekBar, so a plain framework SeekBar under pross_step would not satisfy the
   * cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same id name, view_ad, as the field of the merge binding in this package. R.id gives that name
   * one constant, so this lookup finds whichever view carries it in the tree passed to bind.
   */
  @NonNull
  public final FrameLayout viewAd;

  private ActivityAudioZipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView afterZip, @NonNull TextView beforZip,
      @NonNull ImageView ivPlay, @NonNull AppCompatSeekBar prossStep,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.afterZip = afterZip;
    this.beforZip = beforZip;
    this.ivPlay = ivPlay;
    this.prossStep = prossStep;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is added with
   * parent.addView after inflating with attach set to false.
   */
  @NonNull
  public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree must contain all nine ids, and its top view must be a CoordinatorLayout for the cast
   * in the return statement.
   */
  @NonNull
  public static ActivityAudioZipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.activity_bg;
      ImageView activityBg = ViewBindings.findChildViewById(rootView, id);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.after_zip;
      TextView afterZip = ViewBindings.findChildViewById(rootView, id);
      if (afterZip == null) {
        break missingId;
      }

      // Ids are used exactly as spelled in the layout, and the field name is their camel-case
      // form, so befor_zip becomes beforZip and pross_step becomes prossStep.
      id = R.id.befor_zip;
      TextView beforZip = ViewBindings.findChildViewById(rootView, id);
      if (beforZip == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pross_step;
      AppCompatSeekBar prossStep = ViewBindings.findChildViewById(rootView, id);
      if (prossStep == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      return new ActivityAudioZipBinding((CoordinatorLayout) rootView, activityBg, afterZip,
          beforZip, ivPlay, prossStep, saveVideo, toolbar, tvTitle, viewAd);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a tree
    // missing save_video stops at the sixth check and names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
