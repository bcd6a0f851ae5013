/*
 * Provides typed fields for the sampling_rate_dialog layout: a close area, a convert button, a
 * title and a list under a RelativeLayout root. bind looks up the four children by id and creates
 * the binding only when each is present. The inflate methods inflate the layout and route its root
 * through bind, so a layout lacking any of these ids fails as soon as it is inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class SamplingRateDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to RelativeLayout, so a different
   * root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final MaterialButton convertBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView viewList;

  private SamplingRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull MaterialButton convertBtn,
      @NonNull TextView dialogTitle, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.dialogTitle = dialogTitle;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplingRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplingRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, and a supplied
    // parent only informs its layout params.
    View root = inflater.inflate(R.layout.sampling_rate_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplingRateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // Lookups follow the order close_dialog_lay, convert_btn, dialog_title, view_list, and the
      // first null ends them.
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      return new SamplingRateDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          dialogTitle, viewList);
    }
    // Example: with dialog_title absent, id is R.id.dialog_title here and the message ends in
    // id/dialog_title; view_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
