/*
 * Wraps one inflated item_video_format layout and exposes its root ConstraintLayout plus five
 * descendant views as final fields. The inflate overloads create the view tree and forward it to
 * bind. bind looks each child up by id in declaration order and builds the instance only once all
 * five are found. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ItemVideoFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView tvZhuanhua;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Private; bind calls it only after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the public fields.
   */
  private ItemVideoFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull TextView tvZhuanhua, @NonNull TextView viewElse,
      @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.tvZhuanhua = tvZhuanhua;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflation, not by the inflater.
   */
  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.item_video_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so a break leaves it holding this step's id. For
      // example, with content_lay present and tv_zhuanhua absent, the message names tv_zhuanhua.
      id = R.id.tv_zhuanhua;
      TextView tvZhuanhua = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanhua == null) {
        break missingId;
      }

      id = R.id.view_else;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.view_img;
      // The declared type fixes the cast: a view_img that is not an ImageView fails with
      // ClassCastException here, not with the missing-view exception.
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so it must be a ConstraintLayout.
      return new ItemVideoFormatBinding((ConstraintLayout) rootView, contentLay, tvZhuanhua,
          viewElse, viewImg, viewName);
    }
    // getResourceName turns the numeric id into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
