/*
 * Binds the sort_dialog layout to typed fields: a LinearLayout root with close and sort areas, a
 * description text, and four RelativeLayout rows, each paired with an ImageView. The inflate
 * methods inflate the layout and pass its root to bind. bind resolves twelve children by id in
 * field order and calls the private constructor only when every one is present, so a returned
 * binding never carries a null field. A missing child raises a NullPointerException that names its
 * id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class SortDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, the type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeImgLay;

  /**
   * The image and row fields come in pairs sharing a prefix, for example createDataImg under
   * create_data_img and createDataLay under create_data_lay. The binding only holds them and sets
   * up no link between them.
   */
  @NonNull
  public final ImageView createDataImg;

  @NonNull
  public final RelativeLayout createDataLay;

  @NonNull
  public final ImageView fileNameImg;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final ImageView fileTimeImg;

  @NonNull
  public final RelativeLayout fileTimeLay;

  @NonNull
  public final ImageView fileTotalImg;

  @NonNull
  public final RelativeLayout fileTotalLay;

  @NonNull
  public final ImageView sortImg;

  @NonNull
  public final LinearLayout sortImgLay;

  @NonNull
  public final TextView textdesc;

  /**
   * Private. The thirteen references are stored as given and not rechecked, relying on bind having
   * found each.
   */
  private SortDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeImgLay,
      @NonNull ImageView createDataImg, @NonNull RelativeLayout createDataLay,
      @NonNull ImageView fileNameImg, @NonNull RelativeLayout fileNameLay,
      @NonNull ImageView fileTimeImg, @NonNull RelativeLayout fileTimeLay,
      @NonNull ImageView fileTotalImg, @NonNull RelativeLayout fileTotalLay,
      @NonNull ImageView sortImg, @NonNull LinearLayout sortImgLay, @NonNull TextView textdesc) {
    this.rootView = rootView;
    this.closeImgLay = closeImgLay;
    this.createDataImg = createDataImg;
    this.createDataLay = createDataLay;
    this.fileNameImg = fileNameImg;
    this.fileNameLay = fileNameLay;
    this.fileTimeImg = fileTimeImg;
    this.fileTimeLay = fileTimeLay;
    this.fileTotalImg = fileTotalImg;
    this.fileTotalLay = fileTotalLay;
    this.sortImg = sortImg;
    this.sortImgLay = sortImgLay;
    this.textdesc = textdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root is left for the
   * caller to attach.
   */
  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; the parent only guides layout params.
    View root = inflater.inflate(R.layout.sort_dialog, parent, false);
    // A true flag with a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // The ids are checked one by one in field order, from close_img_lay to textdesc, and the
      // checks stop at the first null.
      id = R.id.close_img_lay;
      LinearLayout closeImgLay = ViewBindings.findChildViewById(rootView, id);
      if (closeImgLay == null) {
        break missingId;
      }

      id = R.id.create_data_img;
      ImageView createDataImg = ViewBindings.findChildViewById(rootView, id);
      if (createDataImg == null) {
        break missingId;
      }

      id = R.id.create_data_lay;
      RelativeLayout createDataLay = ViewBindings.findChildViewById(rootView, id);
      if (createDataLay == null) {
        break missingId;
      }

      id = R.id.file_name_img;
      ImageView fileNameImg = ViewBindings.findChildViewById(rootView, id);
      if (fileNameImg == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      RelativeLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_time_img;
      ImageView fileTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeImg == null) {
        break missingId;
      }

      id = R.id.file_time_lay;
      RelativeLayout fileTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeLay == null) {
        break missingId;
      }

      id = R.id.file_total_img;
      ImageView fileTotalImg = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalImg == null) {
        break missingId;
      }

      id = R.id.file_total_lay;
      RelativeLayout fileTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.sort_img;
      ImageView sortImg = ViewBindings.findChildViewById(rootView, id);
      if (sortImg == null) {
        break missingId;
      }

      id = R.id.sort_img_lay;
      LinearLayout sortImgLay = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.textdesc;
      TextView textdesc = ViewBindings.findChildViewById(rootView, id);
      if (textdesc == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, which finding the twelve children does not
      // guarantee.
      return new SortDialogBinding((LinearLayout) rootView, closeImgLay, createDataImg,
          createDataLay, fileNameImg, fileNameLay, fileTimeImg, fileTimeLay, fileTotalImg,
          fileTotalLay, sortImg, sortImgLay, textdesc);
    }
    // Example: if sort_img and textdesc are both missing, the lookups stop at sort_img, so only
    // id/sort_img appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
