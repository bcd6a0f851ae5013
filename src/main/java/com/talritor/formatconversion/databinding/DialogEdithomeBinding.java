/*
 * Binds the dialog_edithome layout to a holder. It covers a file-name editor; format, time and
 * size rows with their text views; a close container; and cancel, share and show buttons. inflate
 * builds the tree and passes its root to bind, which checks twelve child IDs in a fixed order and
 * throws on the first one not found, naming it. The private constructor is called only when all
 * twelve resolve, so every public field of a returned instance is non-null and belongs to the same
 * inflated tree.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class DialogEdithomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialog;

  /**
   * Holds the editable file name. The binding itself sets no text on it.
   */
  @NonNull
  public final AppCompatEditText editFileName;

  /**
   * Row containers and their text views are separate fields, so callers can change a whole row's
   * visibility independently of its text.
   */
  @NonNull
  public final LinearLayout fileFormatLay;

  @NonNull
  public final TextView fileFormatText;

  @NonNull
  public final LinearLayout fileNameLay;

  @NonNull
  public final LinearLayout fileTimeLay;

  @NonNull
  public final TextView fileTimeText;

  @NonNull
  public final LinearLayout fileTotalLay;

  @NonNull
  public final TextView fileTotalSize;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final Button viewShare;

  @NonNull
  public final Button viewShow;

  /**
   * Parameter order mirrors the lookup order in bind. Adding a view means updating the field, the
   * constructor and the call in bind together.
   */
  private DialogEdithomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeDialog,
      @NonNull AppCompatEditText editFileName, @NonNull LinearLayout fileFormatLay,
      @NonNull TextView fileFormatText, @NonNull LinearLayout fileNameLay,
      @NonNull LinearLayout fileTimeLay, @NonNull TextView fileTimeText,
      @NonNull LinearLayout fileTotalLay, @NonNull TextView fileTotalSize,
      @NonNull Button viewCancel, @NonNull Button viewShare, @NonNull Button viewShow) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.editFileName = editFileName;
    this.fileFormatLay = fileFormatLay;
    this.fileFormatText = fileFormatText;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTimeText = fileTimeText;
    this.fileTotalLay = fileTotalLay;
    this.fileTotalSize = fileTotalSize;
    this.viewCancel = viewCancel;
    this.viewShare = viewShare;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdithomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdithomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the call returns the LinearLayout root;
    // attachToParent is honored by the addView below instead.
    View root = inflater.inflate(R.layout.dialog_edithome, parent, false);
    // If attachToParent is true, the caller must pass a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdithomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if file_time_text is absent, id is
    // R.id.file_time_text when the break fires, and file_total_lay and the later IDs are never
    // looked up.
    int id;
    missingId: {
      id = R.id.close_dialog;
      LinearLayout closeDialog = ViewBindings.findChildViewById(rootView, R.id.close_dialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.edit_file_name;
      // The lookup casts to the declared type. A view with this ID that is not an
      // AppCompatEditText raises ClassCastException instead of the missing-view error.
      AppCompatEditText editFileName = ViewBindings.findChildViewById(rootView, R.id.edit_file_name);
      if (editFileName == null) {
        break missingId;
      }

      id = R.id.file_format_lay;
      LinearLayout fileFormatLay = ViewBindings.findChildViewById(rootView, R.id.file_format_lay);
      if (fileFormatLay == null) {
        break missingId;
      }

      id = R.id.file_format_text;
      TextView fileFormatText = ViewBindings.findChildViewById(rootView, R.id.file_format_text);
      if (fileFormatText == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      LinearLayout fileNameLay = ViewBindings.findChildViewById(rootView, R.id.file_name_lay);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_time_lay;
      LinearLayout fileTimeLay = ViewBindings.findChildViewById(rootView, R.id.file_time_lay);
      if (fileTimeLay == null) {
        break missingId;
      }

      id = R.id.file_time_text;
      TextView fileTimeText = ViewBindings.findChildViewById(rootView, R.id.file_time_text);
      if (fileTimeText == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      LinearLayout fileTotalLay = ViewBindings.findChildViewById(rootView, R.id.file_total_lay);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.file_total_size;
      TextView fileTotalSize = ViewBindings.findChildViewById(rootView, R.id.file_total_size);
      if (fileTotalSize == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      Button viewCancel = ViewBindings.findChildViewById(rootView, R.id.view_cancel);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_share;
      Button viewShare = ViewBindings.findChildViewById(rootView, R.id.view_share);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_show;
      Button viewShow = ViewBindings.findChildViewById(rootView, R.id.view_show);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast requires a LinearLayout root.
      return new DialogEdithomeBinding((LinearLayout) rootView, closeDialog, editFileName,
          fileFormatLay, fileFormatText, fileNameLay, fileTimeLay, fileTimeText, fileTotalLay,
          fileTotalSize, viewCancel, viewShare, viewShow);
    }
    // Converts the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
