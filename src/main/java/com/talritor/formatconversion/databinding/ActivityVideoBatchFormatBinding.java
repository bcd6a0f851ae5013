/*
 * Binds the activity_video_batch_format layout to fifteen typed child views under a LinearLayout
 * root, among them two RecyclerViews, a Switch, a MaterialButton and a VideoView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the children in declaration
 * order and calls the private constructor only after all fifteen are found. A missing child makes
 * bind throw with that child's resource name, so no partly filled holder can exist.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityVideoBatchFormatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was given to bind, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allText;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final RelativeLayout frameLay;

  @NonNull
  public final MaterialButton immediatelyConvertBtn;

  @NonNull
  public final RelativeLayout resolutionLay;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rlVideo;

  /**
   * The field type is android.widget.Switch, so the view in the layout must be an instance of that
   * class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoFrame;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoResolution;

  @NonNull
  public final VideoView videoView;

  /**
   * The constructor is private, so only bind creates instances, and only once every lookup has
   * returned a view.
   */
  private ActivityVideoBatchFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allText, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull RelativeLayout frameLay,
      @NonNull MaterialButton immediatelyConvertBtn, @NonNull RelativeLayout resolutionLay,
      @NonNull RecyclerView rlList, @NonNull RecyclerView rlVideo, @NonNull Switch switchButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView videoFrame,
      @NonNull TextView videoName, @NonNull TextView videoResolution, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.allText = allText;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.frameLay = frameLay;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.resolutionLay = resolutionLay;
    this.rlList = rlList;
    this.rlVideo = rlVideo;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoFrame = videoFrame;
    this.videoName = videoName;
    this.videoResolution = videoResolution;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBatchFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBatchFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root. The flag is applied by hand
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_batch_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBatchFormatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so the break leaves id naming the first child
    // that was not found. For example, if allText through toolbar (ten views) are present and
    // tvTitle is absent, id is R.id.tvTitle when the break happens, and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.allText;
      // findChildViewById returns whatever view carries the ID, and the assignment casts it to the
      // declared type. A view of the wrong class throws ClassCastException here rather than
      // breaking to the missing-ID message.
      LinearLayout allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.curFormat;
      TextView curFormat = ViewBindings.findChildViewById(rootView, id);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.fileNameLay;
      RelativeLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.frameLay;
      RelativeLayout frameLay = ViewBindings.findChildViewById(rootView, id);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.immediatelyConvertBtn;
      MaterialButton immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.resolutionLay;
      RelativeLayout resolutionLay = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLay == null) {
        break missingId;
      }

      // R.id.rl_list is also used by the pay-vip layout. Because the lookup is limited to views
      // under rootView, this finds the list inside this layout.
      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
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

      id = R.id.videoFrame;
      TextView videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoResolution;
      TextView videoResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The children are passed in the same order as the constructor's parameters. Swapping two
      // arguments of the same type, such as the RecyclerViews or the TextViews, would still
      // compile but bind the wrong view to a field.
      return new ActivityVideoBatchFormatBinding((LinearLayout) rootView, allText, curFormat,
          fileNameLay, frameLay, immediatelyConvertBtn, resolutionLay, rlList, rlVideo,
          switchButton, toolbar, tvTitle, videoFrame, videoName, videoResolution, videoView);
    }
    // The int ID becomes its resource name for the message, so a missing child shows up by name
    // and not as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
