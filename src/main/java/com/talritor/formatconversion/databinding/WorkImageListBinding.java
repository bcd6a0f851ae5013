/*
 * Binds the work_image_list layout, a LinearLayout root holding a RecyclerView and two
 * RelativeLayouts, to typed fields. Either inflate overload ends in bind, which resolves the
 * children by id one after another. It returns a binding only once every lookup has succeeded, and
 * it also works when called directly on an already inflated view of this layout.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class WorkImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewDelete;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final RelativeLayout viewMake;

  private WorkImageListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout viewDelete,
      @NonNull RecyclerView viewList, @NonNull RelativeLayout viewMake) {
    this.rootView = rootView;
    this.viewDelete = viewDelete;
    this.viewList = viewList;
    this.viewMake = viewMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters, and it is added
    // to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.work_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkImageListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw, with id left at the
    // child that was not found so the message names it.
    missingId: {
      id = R.id.view_delete;
      RelativeLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_make;
      RelativeLayout viewMake = ViewBindings.findChildViewById(rootView, id);
      if (viewMake == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast fail with ClassCastException.
      return new WorkImageListBinding((LinearLayout) rootView, viewDelete, viewList, viewMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
