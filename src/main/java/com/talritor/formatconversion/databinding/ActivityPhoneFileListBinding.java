/*
 * Binds the activity_phone_file_list layout to eleven typed child views under a LinearLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the children
 * one at a time in declaration order and builds the holder only if all of them are present. If any
 * child is missing, no holder is built and bind throws with that view's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityPhoneFileListBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns, stored after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ImageView ivPaixu;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final TextView lookAudio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackFile;

  @NonNull
  public final LinearLayout viewDelete;

  /**
   * The constructor is private, so instances exist only after bind has found all eleven children.
   */
  private ActivityPhoneFileListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView btnNext, @NonNull RecyclerView filenameRecyclerView,
      @NonNull TextView imageNumber, @NonNull ImageView ivPaixu, @NonNull LinearLayout llbom,
      @NonNull TextView lookAudio, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackFile, @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.all = all;
    this.btnNext = btnNext;
    this.filenameRecyclerView = filenameRecyclerView;
    this.imageNumber = imageNumber;
    this.ivPaixu = ivPaixu;
    this.llbom = llbom;
    this.lookAudio = lookAudio;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBackFile = tvBackFile;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout's own root, and the parent only supplies
    // layout params. Attaching happens below, and it needs a non-null parent whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_phone_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFileListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw, with id still set to
    // the ID that failed. For example, if tvBackFile is absent, the first nine lookups pass, the
    // tenth breaks with id equal to R.id.tvBackFile, and view_delete is never looked up.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.filename_recycler_view;
      RecyclerView filenameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.iv_paixu;
      ImageView ivPaixu = ViewBindings.findChildViewById(rootView, id);
      if (ivPaixu == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.lookAudio;
      TextView lookAudio = ViewBindings.findChildViewById(rootView, id);
      if (lookAudio == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same R.id.toolbar is looked up by other layouts as well. The search only covers views
      // under rootView, so it returns this layout's Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBackFile;
      TextView tvBackFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFile == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was handed a root of
      // another type.
      return new ActivityPhoneFileListBinding((LinearLayout) rootView, all, btnNext,
          filenameRecyclerView, imageNumber, ivPaixu, llbom, lookAudio, recyclerView, toolbar,
          tvBackFile, viewDelete);
    }
    // The resource name replaces the raw int ID in the message, so the log shows which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
