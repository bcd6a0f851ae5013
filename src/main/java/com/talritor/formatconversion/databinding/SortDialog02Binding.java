/*
 * Maps the sort_dialog_02 layout, a LinearLayout root with three RelativeLayout rows, onto typed
 * fields. bind is the single path to an instance: it finds each row by id in turn and throws,
 * naming the first missing id, instead of building a partial binding. inflate feeds the newly
 * inflated root into bind.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class SortDialog02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout createDataLay;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final RelativeLayout fileTotalLay;

  /**
   * Private, and only bind calls it after its checks, so all three rows are non-null.
   */
  private SortDialog02Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout createDataLay,
      @NonNull RelativeLayout fileNameLay, @NonNull RelativeLayout fileTotalLay) {
    this.rootView = rootView;
    this.createDataLay = createDataLay;
    this.fileNameLay = fileNameLay;
    this.fileTotalLay = fileTotalLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialog02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialog02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. The parent, if any, only supplies layout params, and the
    // root is attached below only when asked.
    View root = inflater.inflate(R.layout.sort_dialog_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialog02Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // The ids create_data_lay, file_name_lay and file_total_lay also appear in sort_dialog, but
      // each binding searches only under the root it is given.
      id = R.id.create_data_lay;
      RelativeLayout createDataLay = ViewBindings.findChildViewById(rootView, id);
      if (createDataLay == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      RelativeLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      RelativeLayout fileTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalLay == null) {
        break missingId;
      }

      return new SortDialog02Binding((LinearLayout) rootView, createDataLay, fileNameLay,
          fileTotalLay);
    }
    // If file_total_lay alone is missing, the first two lookups succeed and id remains
    // R.id.file_total_lay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
