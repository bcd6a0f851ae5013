/*
 * Ties the activity_video_zip layout to typed view fields. inflate builds the tree and hands its
 * root to bind. bind finds eight child views by id in a fixed order and passes them, with the root
 * cast to CoordinatorLayout, to the private constructor. The first id that has no matching view
 * ends the lookups, and its name goes into a thrown NullPointerException, so a returned binding
 * never has an empty field.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.talritor.formatconversion.view.JZVideoPlayerStandardLoopVideo;

public final class ActivityVideoZipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView beforZip;

  @NonNull
  public final AppCompatSeekBar prossStep;

  /**
   * Declared as MaterialButton here, so bind casts the view under the saveVideo id to that class;
   * a view of another class throws ClassCastException.
   */
  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Called only from bind after every lookup succeeded; it stores the arguments unchanged.
   */
  private ActivityVideoZipBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView afterZip,
      @NonNull TextView beforZip, @NonNull AppCompatSeekBar prossStep,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.afterZip = afterZip;
    this.beforZip = beforZip;
    this.prossStep = prossStep;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back instead of the parent. The parent
    // still supplies layout params. addView then attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from afterZip to viewAd. For example, a layout with afterZip and beforZip but no
   * prossStep stops at the third check, and the error reports prossStep's name.
   */
  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.afterZip;
      TextView afterZip = ViewBindings.findChildViewById(rootView, id);
      if (afterZip == null) {
        break missingId;
      }

      id = R.id.beforZip;
      TextView beforZip = ViewBindings.findChildViewById(rootView, id);
      if (beforZip == null) {
        break missingId;
      }

      id = R.id.prossStep;
      AppCompatSeekBar prossStep = ViewBindings.findChildViewById(rootView, id);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.saveVideo;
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

      id = R.id.videoPlayer;
      JZVideoPlayerStandardLoopVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a root of another class throws ClassCastException
      // here even though every lookup passed.
      return new ActivityVideoZipBinding((CoordinatorLayout) rootView, afterZip, beforZip,
          prossStep, saveVideo, toolbar, tvTitle, videoPlayer, viewAd);
    }
    // Converts the kept id into its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
