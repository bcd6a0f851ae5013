/*
 * Binds the dialog_confirm layout to a holder with one public field per view: a title, a message,
 * cancel and confirm buttons, and a close image under a FrameLayout root. inflate turns the layout
 * into views and hands the root to bind. bind resolves the five children in order and throws,
 * naming the first missing one. getRoot returns the FrameLayout.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout root, so getRoot can return that type instead of
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final Button viewConfirm;

  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull Button viewCancel, @NonNull AppCompatImageView viewClose,
      @NonNull Button viewConfirm) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the FrameLayout root rather than the parent. Attaching
    // is a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById casts to the variable's type. A view with this ID that is not a Button
      // therefore throws ClassCastException here rather than being reported as missing.
      id = R.id.view_cancel;
      Button viewCancel = ViewBindings.findChildViewById(rootView, R.id.view_cancel);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, R.id.view_close);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      Button viewConfirm = ViewBindings.findChildViewById(rootView, R.id.view_confirm);
      if (viewConfirm == null) {
        break missingId;
      }

      // All five views were found; the root is cast to FrameLayout.
      return new DialogConfirmBinding((FrameLayout) rootView, tvMsg, tvTitle, viewCancel, viewClose,
          viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
