/*
 * Binds the four child views of the activity_audio_merge layout, under a CoordinatorLayout root,
 * to typed final fields. The inflate methods inflate that layout and then call bind, which checks
 * each id in turn and throws naming the first one absent. A complete set goes to the private
 * constructor together with the root.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityAudioMergeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names are the layout ids converted to camel case, so view_ad becomes viewAd, while an id
   * already in camel case, such as viewMergeList, keeps its form.
   */
  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final MaterialButton viewAudioMergeCon;

  @NonNull
  public final RecyclerView viewMergeList;

  @NonNull
  public final Toolbar viewToolbar;

  private ActivityAudioMergeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout viewAd, @NonNull MaterialButton viewAudioMergeCon,
      @NonNull RecyclerView viewMergeList, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.viewAd = viewAd;
    this.viewAudioMergeCon = viewAudioMergeCon;
    this.viewMergeList = viewMergeList;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's own layout
   * parameters from the layout are not applied by a container.
   */
  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root pointing at the
    // layout's top view, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_audio_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout for the final cast. Lookups run in the order view_ad,
   * viewAudioMergeCon, viewMergeList, view_toolbar, and only the first failure is reported.
   */
  @NonNull
  public static ActivityAudioMergeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewAudioMergeCon;
      MaterialButton viewAudioMergeCon = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMergeCon == null) {
        break missingId;
      }

      id = R.id.viewMergeList;
      RecyclerView viewMergeList = ViewBindings.findChildViewById(rootView, id);
      if (viewMergeList == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new ActivityAudioMergeBinding((CoordinatorLayout) rootView, viewAd,
          viewAudioMergeCon, viewMergeList, viewToolbar);
    }
    // getResourceName yields the package-qualified name of the id, so the exception text
    // identifies the exact view entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
