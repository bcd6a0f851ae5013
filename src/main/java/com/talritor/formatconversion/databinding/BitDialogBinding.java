/*
 * Binds the bit_dialog layout to six typed child views: two LinearLayouts, a MaterialButton, an
 * EditText, a TextView and a RecyclerView. Its root is a RelativeLayout rather than a
 * CoordinatorLayout. inflate creates the tree without attaching and passes it to bind. bind looks
 * up the ids in a fixed order and builds the binding only when every one resolves. The first id
 * with no view stops the lookups and is reported by name in a NullPointerException.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class BitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final MaterialButton convertBtn;

  @NonNull
  public final EditText editFrame;

  @NonNull
  public final TextView myText;

  @NonNull
  public final LinearLayout myselfSoultion;

  /**
   * Only the reference is stored; the binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView videoFrameList;

  /**
   * Called from bind only after all six lookups succeeded; it copies the references as given.
   */
  private BitDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout closeDialogLay,
      @NonNull MaterialButton convertBtn, @NonNull EditText editFrame, @NonNull TextView myText,
      @NonNull LinearLayout myselfSoultion, @NonNull RecyclerView videoFrameList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editFrame = editFrame;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.videoFrameList = videoFrameList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. The parent only supplies layout
    // params, and addView attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks go from closeDialogLay to videoFrameList. For example, a layout lacking only editFrame
   * passes the first two checks, breaks at the third, and the exception names editFrame.
   */
  @NonNull
  public static BitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeDialogLay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convertBtn;
      MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.editFrame;
      EditText editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.myselfSoultion;
      LinearLayout myselfSoultion = ViewBindings.findChildViewById(rootView, id);
      if (myselfSoultion == null) {
        break missingId;
      }

      id = R.id.videoFrameList;
      RecyclerView videoFrameList = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameList == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException even
      // after every child was found.
      return new BitDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn, editFrame,
          myText, myselfSoultion, videoFrameList);
    }
    // Turns the id of the first absent view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
