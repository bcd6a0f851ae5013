/*
 * Wraps item_audio_merge, a RelativeLayout root with eleven child views: an
 * AVLoadingIndicatorView, three ImageViews, a nested RelativeLayout, five text views and a
 * LinearLayout, all exposed as public final fields. inflate produces the view tree and forwards
 * its root to bind, which resolves each child by ID in a fixed sequence before calling the private
 * constructor. The first ID not found stops the sequence and is reported in a
 * NullPointerException, so any returned binding has all eleven views. Several IDs, such as
 * tv_duration and view_info, match those used by item_audio, so both bindings expose fields of the
 * same names.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemAudioMergeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AVLoadingIndicatorView from the com.wang.avi library; bind requires it to be
   * present like every other child.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * tvFormat, tvName and tvSize are plain TextView here, while tvDuration and tvTime are
   * AppCompatTextView; the type each lookup assigns to must match the view in the layout.
   */
  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  private ItemAudioMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivCheck, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlAudio, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvFormat, @NonNull TextView tvName, @NonNull ImageView tvNumber,
      @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivCheck = ivCheck;
    this.ivPlay = ivPlay;
    this.rlAudio = rlAudio;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned View is the item root for bind; parent, if given, only
    // supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.item_audio_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMergeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so when several children are absent only the first
      // in this sequence is named. With avi present and both iv_check and rl_audio missing, the
      // message names iv_check.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the type of the rootView field and the return type of
      // getRoot.
      return new ItemAudioMergeBinding((RelativeLayout) rootView, avi, ivCheck, ivPlay, rlAudio,
          tvDuration, tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
