/*
 * This binding gives typed, non-null access to the seventeen views of activity_audio_batch_format
 * plus its root. inflate always inflates unattached so that bind receives the layout root, and it
 * attaches by hand when asked. bind then looks up every view by id, in field order, before calling
 * the constructor. The first id not found stops the lookups and raises a NullPointerException
 * carrying its resource name. No view is optional, so removing one from the layout breaks every
 * caller of bind.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

/**
 * Holds the views of activity_audio_batch_format: the file lists, the output settings rows and
 * the convert button.
 */
public final class ActivityAudioBatchFormatBinding implements ViewBinding {
  /**
   * The root is kept private and handed out by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allText;

  /**
   * bitRateLay, fileNameLay, samplingRateLay and soundTrackLay each have a TextView with the same
   * stem, but each view in a pair is looked up by its own id.
   */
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
  public final Button immediatelyConvertBtn;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final RelativeLayout samplingRateLay;

  @NonNull
  public final TextView samplingRateText;

  @NonNull
  public final RelativeLayout soundTrackLay;

  @NonNull
  public final TextView soundTrackText;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way in, and it passes the views in field
   * order.
   */
  private ActivityAudioBatchFormatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allText, @NonNull RelativeLayout bitRateLay, @NonNull TextView bitRateText,
      @NonNull TextView curFormat, @NonNull RelativeLayout fileNameLay,
      @NonNull TextView fileNameText, @NonNull Button immediatelyConvertBtn,
      @NonNull RecyclerView rlList, @NonNull RecyclerView rlVideo,
      @NonNull RelativeLayout samplingRateLay, @NonNull TextView samplingRateText,
      @NonNull RelativeLayout soundTrackLay, @NonNull TextView soundTrackText,
      @NonNull Switch switchButton, @NonNull Toolbar toolbar, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allText = allText;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.fileNameText = fileNameText;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.rlList = rlList;
    this.rlVideo = rlVideo;
    this.samplingRateLay = samplingRateLay;
    this.samplingRateText = samplingRateText;
    this.soundTrackLay = soundTrackLay;
    this.soundTrackText = soundTrackText;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBatchFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBatchFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; with attaching, the inflater would
    // return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_audio_batch_format, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBatchFormatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one fails and breaks out of the block, id
    // names that view for the message below. ViewBindings.findChildViewById searches under the
    // root, so a view may sit at any depth inside it.
    missingId: {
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
      Button immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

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

      // The field's type is the platform Switch, so the view with this id must be that class or a
      // subclass, or the assignment fails with a ClassCastException.
      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The ids R.id.toolbar and R.id.tvTitle don't follow the snake case of the other ids; their
      // field names still come out in camel case.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The arguments must stay in
      // the constructor's parameter order, because many of them share a type and a swap would
      // still compile.
      return new ActivityAudioBatchFormatBinding((LinearLayout) rootView, allText, bitRateLay, bitRateText,
          curFormat, fileNameLay, fileNameText, immediatelyConvertBtn, rlList, rlVideo,
          samplingRateLay, samplingRateText, soundTrackLay, soundTrackText, switchButton, toolbar,
          tvText, tvTitle);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/name, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
