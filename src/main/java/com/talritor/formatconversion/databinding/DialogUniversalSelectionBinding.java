/*
 * Binds the dialog_universal_selection layout: a LinearLayout root with a nested LinearLayout
 * closeDialogLay, a MaterialButton convertBtn, a TextView tvTitle and a RecyclerView
 * videoFormatList. Both inflate overloads inflate that layout and delegate to bind. bind finds the
 * four children by id in order and returns a binding only when all of them exist. The RecyclerView
 * is handed over as found, with no adapter or layout manager set here.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class DialogUniversalSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final MaterialButton convertBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoFormatList;

  private DialogUniversalSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull MaterialButton convertBtn,
      @NonNull TextView tvTitle, @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.tvTitle = tvTitle;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_universal_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow the order close_dialog_lay, convertBtn, tvTitle, video_format_list. A null
    // result breaks out with id left on that view, so only one missing view is reported even if
    // others are also absent.
    missingId: {
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convertBtn;
      MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = ViewBindings.findChildViewById(rootView, id);
      if (videoFormatList == null) {
        break missingId;
      }

      // Cast to LinearLayout, so the layout's root must be of that type or a ClassCastException
      // follows.
      return new DialogUniversalSelectionBinding((LinearLayout) rootView, closeDialogLay,
          convertBtn, tvTitle, videoFormatList);
    }
    // The message carries the resource name, such as package:id/convertBtn, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
