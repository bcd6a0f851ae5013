/*
 * Binds the activity_videoshow layout's root and seven child views into final fields: a toolbar, a
 * top LinearLayout, a title, a JZVideoPlayer and three buttons. inflate creates the views and
 * delegates to bind. bind looks up each child by id, and only when all seven exist does it call
 * the private constructor. Otherwise it throws a NullPointerException naming the first id that was
 * absent.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;
import com.talritor.formatconversion.view.JZVideoPlayer;

public final class ActivityVideoshowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as JZVideoPlayer, so bind casts the view under videoView to that class; a view of
   * another class throws ClassCastException.
   */
  @NonNull
  public final JZVideoPlayer videoView;

  @NonNull
  public final Button viewConfirm;

  @NonNull
  public final Button viewRename;

  @NonNull
  public final Button viewShare;

  /**
   * Reached only from bind with seven checked, non-null views; it copies them into the fields.
   */
  private ActivityVideoshowBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLay, @NonNull TextView tvTitle, @NonNull JZVideoPlayer videoView,
      @NonNull Button viewConfirm, @NonNull Button viewRename, @NonNull Button viewShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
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
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. The parent is used only for
    // layout params until addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_videoshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is toolbar first and viewShare last, so a layout missing several views reports only
   * the earliest. For example, with both toolbar and viewShare absent, the message names toolbar.
   */
  @NonNull
  public static ActivityVideoshowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      JZVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      Button viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewRename;
      Button viewRename = ViewBindings.findChildViewById(rootView, id);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.viewShare;
      Button viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new ActivityVideoshowBinding((CoordinatorLayout) rootView, toolbar, topLay, tvTitle,
          videoView, viewConfirm, viewRename, viewShare);
    }
    // Turns the id of the first absent view into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
