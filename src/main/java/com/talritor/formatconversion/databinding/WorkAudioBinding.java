/*
 * Binds the work_audio layout, a LinearLayout root with two RelativeLayouts and a RecyclerView, to
 * typed fields. inflate builds the tree unattached, optionally adds it to the parent, then hands
 * the root to bind. bind finds the children in the order delete, list, make and builds the binding
 * only when all three exist.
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

public final class WorkAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewDelete;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final RelativeLayout viewMake;

  private WorkAudioBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout viewDelete,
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
  public static WorkAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and addView does the attaching.
    View root = inflater.inflate(R.layout.work_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing child breaks out with id naming that child, and its
    // resource name goes into the thrown message.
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

      // The root must be a LinearLayout, since any other type makes this cast throw
      // ClassCastException.
      return new WorkAudioBinding((LinearLayout) rootView, viewDelete, viewList, viewMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
