/*
 * Wraps one inflated item_video_work layout and holds typed references to its root
 * ConstraintLayout and six descendants. inflate creates the tree and forwards it to bind. bind
 * looks up content_lay, view_check, view_else, view_img, view_name and view_select in that order.
 * Only when all six are found does it construct the instance. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id it could not
 * resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ItemVideoWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout here, whereas ItemVideoBinding and ItemVideoFormatBinding type content_lay as
   * RelativeLayout. The cast in bind follows this field's type.
   */
  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final RelativeLayout viewCheck;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * An ImageView here, while ItemRateBinding types its view_select as a RelativeLayout. A view of
   * the wrong kind with this id fails the cast in bind.
   */
  @NonNull
  public final ImageView viewSelect;

  private ItemVideoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull RelativeLayout viewCheck,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName,
      @NonNull ImageView viewSelect) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.viewCheck = viewCheck;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because attachment is done by parent.addView
   * after inflation.
   */
  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached even when a parent is given, so bind receives
    // this item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_video_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the failing view. With
      // content_lay and view_check both absent, only content_lay is reported.
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.view_check;
      RelativeLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_else;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_select;
      // findChildViewById is generic, so the narrowing to ImageView happens on this assignment. It
      // throws ClassCastException, not the missing-view exception, when the type differs.
      ImageView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new ItemVideoWorkBinding((ConstraintLayout) rootView, contentLay, viewCheck, viewElse,
          viewImg, viewName, viewSelect);
    }
    // Example: if every view except view_name resolves, id still holds R.id.view_name, and the
    // message reports its package:id/view_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
