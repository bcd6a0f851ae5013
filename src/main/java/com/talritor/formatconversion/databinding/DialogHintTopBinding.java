/*
 * Binds the dialog_hint_top layout, three text views under a FrameLayout root, into a typed
 * holder. inflate builds the tree and calls bind. bind resolves view_camera, view_msg and
 * view_record_lu in that order and throws, naming the first absent one, so a returned instance has
 * all three fields set.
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

import com.talritor.formatconversion.R;

public final class DialogHintTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three children are plain TextViews. If the layout declares an unrelated widget type for
   * any of these IDs, bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView viewCamera;

  @NonNull
  public final TextView viewMsg;

  @NonNull
  public final TextView viewRecordLu;

  private DialogHintTopBinding(@NonNull FrameLayout rootView, @NonNull TextView viewCamera,
      @NonNull TextView viewMsg, @NonNull TextView viewRecordLu) {
    this.rootView = rootView;
    this.viewCamera = viewCamera;
    this.viewMsg = viewMsg;
    this.viewRecordLu = viewRecordLu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back; the attach flag is applied by hand right
    // after.
    View root = inflater.inflate(R.layout.dialog_hint_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintTopBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress. For example, with view_msg missing, the message names
    // view_msg and view_record_lu is never searched.
    int id;
    missingId: {
      id = R.id.view_camera;
      TextView viewCamera = ViewBindings.findChildViewById(rootView, R.id.view_camera);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, R.id.view_msg);
      if (viewMsg == null) {
        break missingId;
      }

      id = R.id.view_record_lu;
      TextView viewRecordLu = ViewBindings.findChildViewById(rootView, R.id.view_record_lu);
      if (viewRecordLu == null) {
        break missingId;
      }

      // The FrameLayout cast matches the type getRoot declares.
      return new DialogHintTopBinding((FrameLayout) rootView, viewCamera, viewMsg, viewRecordLu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
