/*
 * Binds the dialog_audio_share layout to typed references. The inflate overloads build the view
 * tree from the layout and hand its root to bind. bind looks up the close container, the convert
 * button and the format RecyclerView, and throws as soon as one is absent. The resulting object
 * holds the root LinearLayout and those three views, so callers inflate once and then reach the
 * views through public fields instead of repeated lookups.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class DialogAudioShareBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final MaterialButton convertBtn;

  @NonNull
  public final RecyclerView videoFormatList;

  private DialogAudioShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull MaterialButton convertBtn,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the root view itself is returned rather
    // than the parent; the parent still supplies layout params. Attaching is done by hand next, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_audio_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioShareBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. When a lookup fails and breaks out of the labeled
    // block, the exception below names that first missing view, and later IDs are not checked.
    int id;
    missingId: {
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, R.id.close_dialog_lay);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, R.id.convert_btn);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = ViewBindings.findChildViewById(rootView, R.id.video_format_list);
      if (videoFormatList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAudioShareBinding((LinearLayout) rootView, closeDialogLay, convertBtn,
          videoFormatList);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
