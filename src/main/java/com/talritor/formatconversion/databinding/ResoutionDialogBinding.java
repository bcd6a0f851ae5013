/*
 * Binds the resoution_dialog layout, whose RelativeLayout root holds a close area, a convert
 * button, two text-entry fields named for height and width, two text views, a linear container and
 * a list. Instances are built only by bind, which resolves eight children by id in field order.
 * bind throws a NullPointerException naming the first absent id. The two inflate methods inflate
 * the layout and delegate to bind, so they share that failure.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ResoutionDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final MaterialButton convertBtn;

  /**
   * editHigh and editWidth are distinct EditText views found under edit_high and edit_width. The
   * binding only holds them and reads no values from them.
   */
  @NonNull
  public final EditText editHigh;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final AppCompatTextView myText;

  @NonNull
  public final LinearLayout myselfSoultion;

  @NonNull
  public final TextView resoutionText;

  @NonNull
  public final RecyclerView videoFormatList;

  /**
   * Private, so every instance comes from bind with all eight children found and non-null.
   */
  private ResoutionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull MaterialButton convertBtn,
      @NonNull EditText editHigh, @NonNull EditText editWidth, @NonNull AppCompatTextView myText,
      @NonNull LinearLayout myselfSoultion, @NonNull TextView resoutionText,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editHigh = editHigh;
    this.editWidth = editWidth;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.resoutionText = resoutionText;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, leaving the root detached for the
   * caller to place.
   */
  @NonNull
  public static ResoutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResoutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root, which is what bind
    // expects; a parent only shapes its layout params.
    View root = inflater.inflate(R.layout.resoution_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResoutionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      MaterialButton convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.edit_high;
      EditText editHigh = ViewBindings.findChildViewById(rootView, id);
      if (editHigh == null) {
        break missingId;
      }

      id = R.id.edit_width;
      EditText editWidth = ViewBindings.findChildViewById(rootView, id);
      if (editWidth == null) {
        break missingId;
      }

      // my_text is resolved as AppCompatTextView, a narrower type than the TextView used for
      // resoution_text, so the view under that id must be an AppCompatTextView or a subclass.
      id = R.id.my_text;
      AppCompatTextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.myself_soultion;
      LinearLayout myselfSoultion = ViewBindings.findChildViewById(rootView, id);
      if (myselfSoultion == null) {
        break missingId;
      }

      id = R.id.resoution_text;
      TextView resoutionText = ViewBindings.findChildViewById(rootView, id);
      if (resoutionText == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = ViewBindings.findChildViewById(rootView, id);
      if (videoFormatList == null) {
        break missingId;
      }

      return new ResoutionDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          editHigh, editWidth, myText, myselfSoultion, resoutionText, videoFormatList);
    }
    // If, say, edit_width alone is missing, the lookups for close_dialog_lay, convert_btn and
    // edit_high succeed. id is left at R.id.edit_width, and the message ends in id/edit_width.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
