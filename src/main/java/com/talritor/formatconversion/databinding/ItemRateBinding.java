/*
 * Wraps one inflated item_rate layout whose root is itself a RelativeLayout, keeping typed
 * references to that root and three descendants. inflate builds the tree and hands it to bind.
 * bind resolves each descendant by id and either returns a complete instance or throws, naming the
 * first missing id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ItemRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root and getRoot(). bind assigns it from rootView instead of looking it
   * up by id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSzie;

  @NonNull
  public final RelativeLayout viewSelect;

  private ItemRateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvNumber, @NonNull TextView tvSzie, @NonNull RelativeLayout viewSelect) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvNumber = tvNumber;
    this.tvSzie = tvSzie;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // No lookup is made for rlItem, so the root needs no id of its own. A root that is not a
      // RelativeLayout fails at this cast with a ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that failed. The
      // first possible break comes after this assignment, so id is always set when it is read
      // below.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_szie;
      TextView tvSzie = ViewBindings.findChildViewById(rootView, id);
      if (tvSzie == null) {
        break missingId;
      }

      id = R.id.view_select;
      RelativeLayout viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemRateBinding((RelativeLayout) rootView, rlItem, tvNumber, tvSzie, viewSelect);
    }
    // Example: if tv_number and tv_szie exist but view_select does not, id is R.id.view_select and
    // the exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
