/*
 * Binds seven views of the activity_audioshow layout to typed final fields under a
 * CoordinatorLayout root. The inflate methods inflate the layout and then pass its top view to
 * bind. bind looks up each id in turn, throws on the first one it cannot find, and otherwise
 * passes all seven views and the root to the private constructor.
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

public final class ActivityAudioshowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain Button, so any Button subclass in the layout, such as AppCompatButton or
   * MaterialButton, passes the lookup in bind. The same holds for viewRename and viewShare.
   */
  @NonNull
  public final Button viewConfirm;

  @NonNull
  public final Button viewRename;

  @NonNull
  public final Button viewShare;

  /**
   * Private, so instances exist only after bind has checked that each view is present.
   */
  private ActivityAudioshowBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivPlay,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topLay, @NonNull TextView tvTitle,
      @NonNull Button viewConfirm, @NonNull Button viewRename, @NonNull Button viewShare) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  /**
   * Returns the top view of the tree given to bind, already cast to CoordinatorLayout there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no container-based layout parameters and is not
   * attached. The caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so root is always the
    // layout's own top view whether or not a parent is supplied.
    View root = inflater.inflate(R.layout.activity_audioshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_play, toolbar, top_lay, tvTitle, viewConfirm, viewRename,
   * viewShare. A tree missing both top_lay and viewShare therefore reports only top_lay.
   */
  @NonNull
  public static ActivityAudioshowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast throws ClassCastException if the top view is not a CoordinatorLayout, even when
      // every child lookup succeeded.
      return new ActivityAudioshowBinding((CoordinatorLayout) rootView, ivPlay, toolbar, topLay,
          tvTitle, viewConfirm, viewRename, viewShare);
    }
    // The id is turned into its package-qualified resource name so the message identifies the view
    // entry, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
