/*
 * Binds the item_img_list layout: a RelativeLayout root holding a nested RelativeLayout, an
 * ImageView and two TextViews. bind checks imgNameText, imgShow, viewAudioFormat and viewSize in
 * that order. It either passes all four to the private constructor or throws for the first one not
 * found.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, the type bind uses for the R.id.imgNameText lookup.
   */
  @NonNull
  public final RelativeLayout imgNameText;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView viewAudioFormat;

  @NonNull
  public final TextView viewSize;

  private ItemImgListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgNameText, @NonNull ImageView imgShow,
      @NonNull TextView viewAudioFormat, @NonNull TextView viewSize) {
    this.rootView = rootView;
    this.imgNameText = imgNameText;
    this.imgShow = imgShow;
    this.viewAudioFormat = viewAudioFormat;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value for bind. When
    // attachToParent is true, the addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imgNameText;
      // Each null result exits the block with id already set, so the checks after the failing one
      // are skipped.
      RelativeLayout imgNameText = ViewBindings.findChildViewById(rootView, id);
      if (imgNameText == null) {
        break missingId;
      }

      id = R.id.imgShow;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.viewAudioFormat;
      TextView viewAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioFormat == null) {
        break missingId;
      }

      id = R.id.viewSize;
      TextView viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      return new ItemImgListBinding((RelativeLayout) rootView, imgNameText, imgShow,
          viewAudioFormat, viewSize);
    }
    // Example: with imgNameText and imgShow found but viewAudioFormat missing, id is
    // R.id.viewAudioFormat here, viewSize is never looked up, and the exception message names
    // viewAudioFormat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
