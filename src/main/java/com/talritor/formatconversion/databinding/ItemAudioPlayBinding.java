/*
 * Gives typed access to the item_audio_play layout, so a caller reaches its ten child views
 * through final fields instead of repeated lookups. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves each child by ID in a fixed order and reaches the private
 * constructor only once every lookup has succeeded, so a binding never holds a null field.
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

public final class ItemAudioPlayBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot, which returns it typed as RelativeLayout rather
   * than the plain View that the ViewBinding interface promises.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView, the type bind uses for the R.id.tvNumber lookup, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views, so every field is
   * set once to a view inside the same tree.
   */
  private ItemAudioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlAudio, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvFormat, @NonNull TextView tvName, @NonNull ImageView tvNumber,
      @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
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
  public static ItemAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs. A non-null parent still supplies the root's layout params, and the addView below
    // attaches the root, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.avi;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this ID, which is the case that sends control out of the block.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemAudioPlayBinding((RelativeLayout) rootView, avi, ivPlay, rlAudio, tvDuration,
          tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Reached only through a break, with id still holding the failed lookup. If avi and ivPlay are
    // found but rlAudio is not, id is R.id.rlAudio, the later seven lookups never run, and the
    // message carries its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
