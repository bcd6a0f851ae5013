/*
 * Binds the dialog_share layout, a LinearLayout root with four TextViews: viewQq, viewQqFriend,
 * viewWx and viewWxFriend. Callers get an instance either by inflating the layout through one of
 * the inflate overloads or by calling bind on an existing root, and both paths end in bind. bind
 * requires each of the four ids to be under the root and otherwise throws NullPointerException
 * with the missing id's name.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewQq;

  @NonNull
  public final TextView viewQqFriend;

  @NonNull
  public final TextView viewWx;

  @NonNull
  public final TextView viewWxFriend;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView viewQq,
      @NonNull TextView viewQqFriend, @NonNull TextView viewWx, @NonNull TextView viewWxFriend) {
    this.rootView = rootView;
    this.viewQq = viewQq;
    this.viewQqFriend = viewQqFriend;
    this.viewWx = viewWx;
    this.viewWxFriend = viewWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the root is not attached and keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Four lookups run in field order. The first that returns null breaks out with id still set to
    // that view, and the rest are skipped.
    missingId: {
      id = R.id.view_qq;
      TextView viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_qq_friend;
      TextView viewQqFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewQqFriend == null) {
        break missingId;
      }

      id = R.id.view_wx;
      TextView viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.view_wx_friend;
      TextView viewWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewWxFriend == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, viewQq, viewQqFriend, viewWx,
          viewWxFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
