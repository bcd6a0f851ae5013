/*
 * Binds the fragment_image_list layout, whose RelativeLayout root holds five RelativeLayouts, a
 * TextView and a LinearLayout, to public final fields. A caller either inflates through inflate,
 * which forwards to bind, or passes an existing root to bind. Lookups run in declaration order and
 * stop at the first id not found beneath the root, which is then reported by name. Otherwise the
 * private constructor stores all seven views and the root, and those fields are never reassigned.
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

public final class FragmentImageListBinding implements ViewBinding {
  /**
   * Not public, so callers must go through getRoot to get the container they add to a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout view;

  @NonNull
  public final RelativeLayout viewImageFormat;

  private FragmentImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnIamgeCl, @NonNull RelativeLayout btnIamgePdf,
      @NonNull RelativeLayout btnImageGIF, @NonNull RelativeLayout btnImageZip,
      @NonNull TextView formatText, @NonNull LinearLayout view,
      @NonNull RelativeLayout viewImageFormat) {
    this.rootView = rootView;
    this.btnIamgeCl = btnIamgeCl;
    this.btnIamgePdf = btnIamgePdf;
    this.btnImageGIF = btnImageGIF;
    this.btnImageZip = btnImageZip;
    this.formatText = formatText;
    this.view = view;
    this.viewImageFormat = viewImageFormat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentImageListBinding bind(@NonNull View rootView) {
    int id;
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

      // The resource name keeps its upper-case GIF, so the lookup and any error message use
      // btn_image_GIF exactly as written.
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

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_image_format;
      RelativeLayout viewImageFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewImageFormat == null) {
        break missingId;
      }

      return new FragmentImageListBinding((RelativeLayout) rootView, btnIamgeCl, btnIamgePdf,
          btnImageGIF, btnImageZip, formatText, view, viewImageFormat);
    }
    // Resolves the failed id to its full name for the message. If btn_iamge_pdf were missing, the
    // message would end in id/btn_iamge_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
