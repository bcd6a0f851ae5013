/*
 * Gives typed access to the fragment_video layout: a LinearLayout root with five RelativeLayouts
 * and one TextView. Either inflate overload creates the root and hands it to bind, and bind also
 * accepts a root inflated elsewhere. bind checks six ids one by one and only then calls the
 * private constructor, so an instance exists only when every required view does. Otherwise it
 * throws, naming the first missing id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, the narrowed form of the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnM3U8;

  @NonNull
  public final RelativeLayout btnVideoLine;

  @NonNull
  public final RelativeLayout btnVideoRorate;

  @NonNull
  public final RelativeLayout btnVideoZip;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final RelativeLayout viewVideoFormat;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnM3U8,
      @NonNull RelativeLayout btnVideoLine, @NonNull RelativeLayout btnVideoRorate,
      @NonNull RelativeLayout btnVideoZip, @NonNull TextView formatText,
      @NonNull RelativeLayout viewVideoFormat) {
    this.rootView = rootView;
    this.btnM3U8 = btnM3U8;
    this.btnVideoLine = btnVideoLine;
    this.btnVideoRorate = btnVideoRorate;
    this.btnVideoZip = btnVideoZip;
    this.formatText = formatText;
    this.viewVideoFormat = viewVideoFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Adding the root after inflation needs a non-null parent; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.btn_m3U8;
      RelativeLayout btnM3U8 = ViewBindings.findChildViewById(rootView, id);
      if (btnM3U8 == null) {
        break missingId;
      }

      id = R.id.btn_video_line;
      RelativeLayout btnVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoLine == null) {
        break missingId;
      }

      id = R.id.btn_video_rorate;
      RelativeLayout btnVideoRorate = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRorate == null) {
        break missingId;
      }

      id = R.id.btn_video_zip;
      RelativeLayout btnVideoZip = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoZip == null) {
        break missingId;
      }

      id = R.id.format_text;
      TextView formatText = ViewBindings.findChildViewById(rootView, id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.view_video_format;
      RelativeLayout viewVideoFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFormat == null) {
        break missingId;
      }

      // Casting the root only after the six lookups means a wrong root type raises
      // ClassCastException rather than the missing-view exception.
      return new FragmentVideoBinding((LinearLayout) rootView, btnM3U8, btnVideoLine, btnVideoRorate,
          btnVideoZip, formatText, viewVideoFormat);
    }
    // If btn_video_line is missing, this gives its full resource name, so the message reads
    // Missing required view with ID: followed by package:id/btn_video_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
