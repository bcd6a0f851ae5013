/*
 * Gives typed access to the four child views of the pdf_size_dialog layout: a close image, a
 * confirm button, a name label and a list. inflate builds the layout and passes its root to bind.
 * bind finds each child by id and constructs the binding only when all four exist; otherwise it
 * throws with the missing id's name.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class PdfSizeDialogBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to it and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final RecyclerView viewRecyclerView;

  private PdfSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewClose,
      @NonNull MaterialButton viewConfirm, @NonNull TextView viewName,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewName = viewName;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. A non-null parent
    // only supplies layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfSizeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // Children are checked in the order close, confirm, name, list, and the first one absent
      // decides the id in the error.
      id = R.id.view_close;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_recyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      return new PdfSizeDialogBinding((LinearLayout) rootView, viewClose, viewConfirm, viewName,
          viewRecyclerView);
    }
    // If view_confirm is the missing one, id equals R.id.view_confirm here and the message names
    // id/view_confirm, while view_name and view_recyclerView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
