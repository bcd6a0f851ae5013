/*
 * Binds the work_video layout, a LinearLayout root with two RelativeLayouts and a RecyclerView, to
 * public final fields. The inflate overloads pass the inflated root to bind. bind checks
 * view_delete, view_list and view_make in that order and throws on the first one absent; otherwise
 * it builds the binding that getRoot and the fields read from.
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

public final class WorkVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewDelete;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final RelativeLayout viewMake;

  private WorkVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout viewDelete,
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
  public static WorkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it joins parent only through the addView below.
    View root = inflater.inflate(R.layout.work_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkVideoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, leaving the block by break means id is the
    // missing child. For example, a layout lacking view_make reports that id's resource name.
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

      return new WorkVideoBinding((LinearLayout) rootView, viewDelete, viewList, viewMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
