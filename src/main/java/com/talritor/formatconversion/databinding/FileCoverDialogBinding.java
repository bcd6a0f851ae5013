/*
 * Binds the file_cover_dialog layout, a LinearLayout root with eleven required children: five
 * LinearLayouts, four TextViews and two Buttons. Inflation passes the root to bind, which looks
 * each id up in a fixed order and builds the binding only when all eleven are found. The first
 * absent id ends the lookups and is reported by resource name in a NullPointerException. As a
 * result, a layout edit that drops or renames any of these ids fails at bind time rather than at
 * first use of the view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class FileCoverDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final LinearLayout fileFormatLay;

  @NonNull
  public final TextView fileFormatText;

  @NonNull
  public final TextView fileName;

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

  /**
   * Typed as Button, so the layout may use Button or any subclass of it, such as MaterialButton,
   * at viewCancel and viewConfirm.
   */
  @NonNull
  public final Button viewCancel;

  @NonNull
  public final Button viewConfirm;

  /**
   * Eleven views share only three types, so swapping two arguments of the same type would still
   * compile. Callers must keep this exact parameter order.
   */
  private FileCoverDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLay,
      @NonNull LinearLayout fileFormatLay, @NonNull TextView fileFormatText,
      @NonNull TextView fileName, @NonNull LinearLayout fileNameLay,
      @NonNull LinearLayout fileTimeLay, @NonNull TextView fileTimeText,
      @NonNull LinearLayout fileTotalLay, @NonNull TextView fileTotalSize,
      @NonNull Button viewCancel, @NonNull Button viewConfirm) {
    this.rootView = rootView;
    this.closeLay = closeLay;
    this.fileFormatLay = fileFormatLay;
    this.fileFormatText = fileFormatText;
    this.fileName = fileName;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTimeText = fileTimeText;
    this.fileTotalLay = fileTotalLay;
    this.fileTotalSize = fileTotalSize;
    this.viewCancel = viewCancel;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.file_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCoverDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if file_time_lay and file_total_size are both missing, the lookups from close_lay
    // through file_name_lay succeed and file_time_lay returns null. The break leaves id at
    // R.id.file_time_lay, so only that name appears in the message.
    missingId: {
      id = R.id.close_lay;
      LinearLayout closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
        break missingId;
      }

      id = R.id.file_format_lay;
      LinearLayout fileFormatLay = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatLay == null) {
        break missingId;
      }

      id = R.id.file_format_text;
      TextView fileFormatText = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatText == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      LinearLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_time_lay;
      LinearLayout fileTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeLay == null) {
        break missingId;
      }

      id = R.id.file_time_text;
      TextView fileTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeText == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      LinearLayout fileTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.file_total_size;
      TextView fileTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalSize == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      Button viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      Button viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // All eleven lookups passed. The argument order must match the constructor, because many
      // parameters share a type, and the root cast requires a LinearLayout.
      return new FileCoverDialogBinding((LinearLayout) rootView, closeLay, fileFormatLay,
          fileFormatText, fileName, fileNameLay, fileTimeLay, fileTimeText, fileTotalLay,
          fileTotalSize, viewCancel, viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
