/*
 * Wraps img_sort_dialog, a LinearLayout root with five child containers, two LinearLayouts and
 * three RelativeLayouts, which are looked up by ID and held as public final fields. The two
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind; bind also
 * works on a view inflated elsewhere. Lookups run in a fixed order and stop at the first absent
 * ID, which bind reports in a NullPointerException, so a returned binding always has all five
 * views.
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

public final class ImgSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeImgLay;

  @NonNull
  public final RelativeLayout createDataLay;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final RelativeLayout fileTotalLay;

  @NonNull
  public final LinearLayout sortImgLay;

  private ImgSortDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeImgLay,
      @NonNull RelativeLayout createDataLay, @NonNull RelativeLayout fileNameLay,
      @NonNull RelativeLayout fileTotalLay, @NonNull LinearLayout sortImgLay) {
    this.rootView = rootView;
    this.closeImgLay = closeImgLay;
    this.createDataLay = createDataLay;
    this.fileNameLay = fileNameLay;
    this.fileTotalLay = fileTotalLay;
    this.sortImgLay = sortImgLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the dialog's own root, which
    // bind needs. Attaching to parent, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.img_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgSortDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // Only the last value assigned to id before a break is reported. If close_img_lay exists but
      // create_data_lay does not, the message names create_data_lay.
      id = R.id.close_img_lay;
      LinearLayout closeImgLay = ViewBindings.findChildViewById(rootView, id);
      if (closeImgLay == null) {
        break missingId;
      }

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

      id = R.id.sortImgLay;
      LinearLayout sortImgLay = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLay == null) {
        break missingId;
      }

      return new ImgSortDialogBinding((LinearLayout) rootView, closeImgLay, createDataLay,
          fileNameLay, fileTotalLay, sortImgLay);
    }
    // getResourceName gives the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
