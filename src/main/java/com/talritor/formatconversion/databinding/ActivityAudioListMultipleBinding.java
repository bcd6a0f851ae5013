/*
 * Binds the views of the activity_audio_list_multiple layout to typed, final fields so an activity
 * can reach them without repeated lookups. Either inflate method inflates the layout and then
 * passes its root to bind, or a caller with an existing view tree calls bind directly. bind looks
 * up seven child views by id in a fixed order and stops at the first one it cannot find. When all
 * seven are found, bind passes them and the root to the private constructor, so an instance only
 * ever refers to views of the one tree it was built from.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityAudioListMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public field here, this is set once from the lookup in bind. Its declared type has
   * to match the view class in the layout, because bind assigns the generic lookup result to a
   * variable of this type, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final RecyclerView rlAudio;

  @NonNull
  public final MaterialButton saveAudio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView viewCancelAll;

  @NonNull
  public final AppCompatCheckBox viewSelectAll;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityAudioListMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFile, @NonNull RecyclerView rlAudio, @NonNull MaterialButton saveAudio,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topView, @NonNull TextView viewCancelAll,
      @NonNull AppCompatCheckBox viewSelectAll) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.rlAudio = rlAudio;
    this.saveAudio = saveAudio;
    this.toolbar = toolbar;
    this.topView = topView;
    this.viewCancelAll = viewCancelAll;
    this.viewSelectAll = viewSelectAll;
  }

  /**
   * Gives the top of the bound tree, which bind required to be a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no layout parameters from a container and is not
   * attached anywhere. The caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAudioListMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build layout parameters for the root. Attaching
   * is done here with addView, so the view passed to bind is the layout root rather than the
   * parent, which the inflater would return if asked to attach. A true attachToParent needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAudioListMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_list_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all seven ids. The root itself must be a LinearLayout, or
   * the cast in the return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAudioListMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnFile;
      ImageView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RecyclerView rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.saveAudio;
      MaterialButton saveAudio = ViewBindings.findChildViewById(rootView, id);
      if (saveAudio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewCancelAll;
      TextView viewCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelAll == null) {
        break missingId;
      }

      id = R.id.viewSelectAll;
      AppCompatCheckBox viewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAll == null) {
        break missingId;
      }

      return new ActivityAudioListMultipleBinding((LinearLayout) rootView, btnFile, rlAudio,
          saveAudio, toolbar, topView, viewCancelAll, viewSelectAll);
    }
    // Turns the id kept at the break into its full resource name for the message. For example, a
    // tree lacking only R.id.saveAudio passes the first two lookups, breaks at the third, and
    // reports the saveAudio entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
