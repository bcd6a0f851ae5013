/*
 * Binds the item_clips_02 layout. bind looks up three children by ID, reuses the root itself as
 * rlItem, and then calls the private constructor; if a child is missing, it throws a
 * NullPointerException naming the first one absent.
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

public final class ItemClips02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so rlItem and
   * getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * An ImageView, the type bind uses for R.id.tv_name.
   */
  @NonNull
  public final ImageView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemClips02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout rlItem, @NonNull ImageView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClips02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClips02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call so that bind always receives the inflated root itself,
    // not the parent.
    View root = inflater.inflate(R.layout.item_clips_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClips02Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imClose;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // No null check is needed because the root cannot be absent. The cast runs before the
      // tv_name lookup, so a root that is not a RelativeLayout fails with ClassCastException even
      // when later children are missing.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      ImageView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemClips02Binding((RelativeLayout) rootView, imClose, rlItem, tvName, tvNumber);
    }
    // Only three IDs can reach this point: R.id.imClose, R.id.tv_name or R.id.tv_number, whichever
    // lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
