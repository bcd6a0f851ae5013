/*
 * Binds sixteen views of the activity_audio_play layout to typed final fields under a
 * CoordinatorLayout root. The inflate methods produce the layout's top view and hand it to bind.
 * bind fetches each view by id in a fixed order and either builds the binding from all of them or
 * throws on the first gap. Several ids checked here, such as toolbar, iv_play and tvTitle, are
 * also looked up by other bindings in this package. Because a resource id name maps to one
 * constant across the app, those lookups alone do not prove which layout the tree came from.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field is assigned once in the constructor and never changes, so the binding stays tied to
   * the view tree passed to bind.
   */
  @NonNull
  public final LinearLayout allText;

  @NonNull
  public final RelativeLayout bitRateLay;

  @NonNull
  public final TextView bitRateText;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final MaterialButton immediatelyConvertBtn;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as RecyclerView, so the view under R.id.rlList must be a RecyclerView or a subclass,
   * otherwise bind fails with ClassCastException at the lookup rather than with the missing-view
   * error.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout samplingRateLay;

  @NonNull
  public final TextView samplingRateText;

  @NonNull
  public final RelativeLayout soundTrackLay;

  @NonNull
  public final TextView soundTrackText;

  /**
   * Declared as the framework android.widget.Switch, so the layout's switch_button view must be
   * that class or a subclass; a view of an unrelated switch class would fail the lookup's cast in
   * bind.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has verified every argument first.
   */
  private ActivityAudioPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout allText, @NonNull RelativeLayout bitRateLay,
      @NonNull TextView bitRateText, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull TextView fileNameText,
      @NonNull MaterialButton immediatelyConvertBtn, @NonNull ImageView ivPlay,
      @NonNull RecyclerView rlList, @NonNull RelativeLayout samplingRateLay,
      @NonNull TextView samplingRateText, @NonNull RelativeLayout soundTrackLay,
      @NonNull TextView soundTrackText, @NonNull Switch switchButton, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allText = allText;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.fileNameText = fileNameText;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.ivPlay = ivPlay;
    this.rlList = rlList;
    this.samplingRateLay = samplingRateLay;
    this.samplingRateText = samplingRateText;
    this.soundTrackLay = soundTrackLay;
    this.soundTrackText = soundTrackText;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view, which bind cast to CoordinatorLayout, so callers get that type without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching; the caller then installs
   * getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is left to addView
    // below so that root is the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a CoordinatorLayout, and the NullPointerException
   * below if any of the sixteen ids is absent from the tree.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Field names follow the ids in camel case: all_text becomes allText and bit_rate_lay
      // becomes bitRateLay, while rlList and tvTitle keep their form.
      id = R.id.all_text;
      LinearLayout allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.bit_rate_lay;
      RelativeLayout bitRateLay = ViewBindings.findChildViewById(rootView, id);
      if (bitRateLay == null) {
        break missingId;
      }

      id = R.id.bit_rate_text;
      TextView bitRateText = ViewBindings.findChildViewById(rootView, id);
      if (bitRateText == null) {
        break missingId;
      }

      id = R.id.cur_format;
      TextView curFormat = ViewBindings.findChildViewById(rootView, id);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      RelativeLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_name_text;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      MaterialButton immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sampling_rate_lay;
      RelativeLayout samplingRateLay = ViewBindings.findChildViewById(rootView, id);
      if (samplingRateLay == null) {
        break missingId;
      }

      id = R.id.sampling_rate_text;
      TextView samplingRateText = ViewBindings.findChildViewById(rootView, id);
      if (samplingRateText == null) {
        break missingId;
      }

      id = R.id.sound_track_lay;
      RelativeLayout soundTrackLay = ViewBindings.findChildViewById(rootView, id);
      if (soundTrackLay == null) {
        break missingId;
      }

      id = R.id.sound_track_text;
      TextView soundTrackText = ViewBindings.findChildViewById(rootView, id);
      if (soundTrackText == null) {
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

      return new ActivityAudioPlayBinding((CoordinatorLayout) rootView, allText, bitRateLay,
          bitRateText, curFormat, fileNameLay, fileNameText, immediatelyConvertBtn, ivPlay, rlList,
          samplingRateLay, samplingRateText, soundTrackLay, soundTrackText, switchButton, toolbar,
          tvTitle);
    }
    // Only the first missing id is named. If both all_text and tvTitle were absent, the loop-free
    // sequence breaks at the first lookup and the message reports all_text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
