/*
 * Gives typed access to the activity_imgshow layout, whose root is a CoordinatorLayout holding an
 * ImageView, an AppCompat Toolbar, a top LinearLayout, a title and three Buttons. inflate creates
 * the tree and passes the root to bind, which resolves all seven children by id. bind returns a
 * fully set binding or throws NullPointerException naming the first id not found.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityImgshowBinding implements ViewBinding {
  /**
   * Root of the tree; the layout's root must be a CoordinatorLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgShowView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button viewConfirm;

  @NonNull
  public final Button viewRename;

  @NonNull
  public final Button viewShare;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found.
   */
  private ActivityImgshowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgShowView, @NonNull Toolbar toolbar, @NonNull LinearLayout topLay,
      @NonNull TextView tvTitle, @NonNull Button viewConfirm, @NonNull Button viewRename,
      @NonNull Button viewShare) {
    this.rootView = rootView;
    this.imgShowView = imgShowView;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, addView does it, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_imgshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgshowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On any break, control skips the constructor call and reaches the throw with id set to the
    // first absent view's id. For example, a missing top_lay stops the search before tv_title.
    missingId: {
      id = R.id.img_show_view;
      ImageView imgShowView = ViewBindings.findChildViewById(rootView, id);
      if (imgShowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the layout must declare that class or a
      // subclass at this id, or the assignment's cast throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      Button viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_rename;
      Button viewRename = ViewBindings.findChildViewById(rootView, id);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.view_share;
      Button viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned a view; the cast here requires a
      // CoordinatorLayout root.
      return new ActivityImgshowBinding((CoordinatorLayout) rootView, imgShowView, toolbar, topLay,
          tvTitle, viewConfirm, viewRename, viewShare);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
