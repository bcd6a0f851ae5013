/*
 * Binds the dialog_hint layout, a message text and a Material confirm button in a FrameLayout, to
 * a typed holder. inflate creates the views and delegates to bind. bind finds both children in
 * order and throws, naming the first one missing.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialButton here, so the view_confirm ID in this layout must hold a
   * MaterialButton, or the lookup's cast fails.
   */
  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final TextView viewMsg;

  private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton viewConfirm,
      @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.viewConfirm = viewConfirm;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root. A non-null parent is required only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // After a break, id names the missing view: view_confirm if the button is absent, otherwise
    // view_msg.
    int id;
    missingId: {
      id = R.id.view_confirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, R.id.view_confirm);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, R.id.view_msg);
      if (viewMsg == null) {
        break missingId;
      }

      // Both children exist, and the root must be a FrameLayout.
      return new DialogHintBinding((FrameLayout) rootView, viewConfirm, viewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
