/*
 * Typed view holder for the fragment_img layout: a LinearLayout root with five RelativeLayouts and
 * a TextView. It matches the image list binding, except that it has no view field and a different
 * root type. inflate produces the root and always delegates to bind. bind finds each id under that
 * root in order and throws on the first one absent; otherwise it builds an instance whose fields
 * are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class FragmentImgBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnIamgeCl;

  @NonNull
  public final RelativeLayout btnIamgePdf;

  @NonNull
  public final RelativeLayout btnImageGIF;

  @NonNull
  public final RelativeLayout btnImageZip;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final RelativeLayout viewImageFormat;

  private FragmentImgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnIamgeCl,
      @NonNull RelativeLayout btnIamgePdf, @NonNull RelativeLayout btnImageGIF,
      @NonNull RelativeLayout btnImageZip, @NonNull TextView formatText,
      @NonNull RelativeLayout viewImageFormat) {
    this.rootView = rootView;
    this.btnIamgeCl = btnIamgeCl;
    this.btnIamgePdf = btnIamgePdf;
    this.btnImageGIF = btnImageGIF;
    this.btnImageZip = btnImageZip;
    this.formatText = formatText;
    this.viewImageFormat = viewImageFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and parent still supplies layout params
    // when it is non-null.
    View root = inflater.inflate(R.layout.fragment_img, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor and fall through to the error path
    // below, with id left holding the failed id.
    missingId: {
      id = R.id.btn_iamge_cl;
      RelativeLayout btnIamgeCl = ViewBindings.findChildViewById(rootView, id);
      if (btnIamgeCl == null) {
        break missingId;
      }

      id = R.id.btn_iamge_pdf;
      RelativeLayout btnIamgePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnIamgePdf == null) {
        break missingId;
      }

      id = R.id.btn_image_GIF;
      RelativeLayout btnImageGIF = ViewBindings.findChildViewById(rootView, id);
      if (btnImageGIF == null) {
        break missingId;
      }

      id = R.id.btn_image_zip;
      RelativeLayout btnImageZip = ViewBindings.findChildViewById(rootView, id);
      if (btnImageZip == null) {
        break missingId;
      }

      id = R.id.format_text;
      TextView formatText = ViewBindings.findChildViewById(rootView, id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.view_image_format;
      RelativeLayout viewImageFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewImageFormat == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // only after every child id has been found.
      return new FragmentImgBinding((LinearLayout) rootView, btnIamgeCl, btnIamgePdf, btnImageGIF,
          btnImageZip, formatText, viewImageFormat);
    }
    // For example, with format_text absent, id equals R.id.format_text and the thrown message
    // names id/format_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
