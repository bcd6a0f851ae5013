/*
 * Binds the fragment_video_list layout to public final fields: a RelativeLayout root, five
 * RelativeLayouts, a TextView and a LinearLayout held as view. It uses the same id names as the
 * video binding, plus view. Because every lookup is confined to this root, the same names in other
 * layouts never resolve here. The inflate overloads lead into bind, which stops at the first id
 * absent under the root and otherwise builds a holder of all seven views whose fields are final.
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

public final class FragmentVideoListBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnM3U8;

  @NonNull
  public final RelativeLayout btnVideoLine;

  @NonNull
  public final RelativeLayout btnVideoRorate;

  @NonNull
  public final RelativeLayout btnVideoZip;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final RelativeLayout viewVideoFormat;

  private FragmentVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnM3U8, @NonNull RelativeLayout btnVideoLine,
      @NonNull RelativeLayout btnVideoRorate, @NonNull RelativeLayout btnVideoZip,
      @NonNull TextView formatText, @NonNull LinearLayout view,
      @NonNull RelativeLayout viewVideoFormat) {
    this.rootView = rootView;
    this.btnM3U8 = btnM3U8;
    this.btnVideoLine = btnVideoLine;
    this.btnVideoRorate = btnVideoRorate;
    this.btnVideoZip = btnVideoZip;
    this.formatText = formatText;
    this.view = view;
    this.viewVideoFormat = viewVideoFormat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater, so root is the layout's own top view; parent only
    // informs its layout params.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure breaks out of this block to the code after it, which skips
    // construction.
    missingId: {
      id = R.id.btn_m3U8;
      RelativeLayout btnM3U8 = ViewBindings.findChildViewById(rootView, id);
      if (btnM3U8 == null) {
        break missingId;
      }

      id = R.id.btn_video_line;
      RelativeLayout btnVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoLine == null) {
        break missingId;
      }

      id = R.id.btn_video_rorate;
      RelativeLayout btnVideoRorate = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRorate == null) {
        break missingId;
      }

      id = R.id.btn_video_zip;
      RelativeLayout btnVideoZip = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoZip == null) {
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

      id = R.id.view_video_format;
      RelativeLayout viewVideoFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFormat == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast then fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentVideoListBinding((RelativeLayout) rootView, btnM3U8, btnVideoLine,
          btnVideoRorate, btnVideoZip, formatText, view, viewVideoFormat);
    }
    // For example, a layout without view_video_format leaves id at R.id.view_video_format, so the
    // message ends with id/view_video_format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
