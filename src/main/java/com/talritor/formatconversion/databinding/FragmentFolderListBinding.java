/*
 * Binds the fragment_folder_list layout to typed fields: a RelativeLayout root, five
 * RelativeLayout children, a TextView and a LinearLayout held in the field named view. Control
 * flows from either inflate overload into bind, which resolves seven ids one after another under
 * rootView and builds the instance only when all of them exist. Its id names overlap with those of
 * the audio binding; that does no harm, because each lookup is confined to this binding's own
 * root.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class FragmentFolderListBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns with RelativeLayout as its narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAudioCut;

  @NonNull
  public final RelativeLayout btnAudioPin;

  @NonNull
  public final RelativeLayout btnAudioZip;

  @NonNull
  public final RelativeLayout btnExteAudio;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final RelativeLayout viewAudioFormat;

  private FragmentFolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAudioCut, @NonNull RelativeLayout btnAudioPin,
      @NonNull RelativeLayout btnAudioZip, @NonNull RelativeLayout btnExteAudio,
      @NonNull TextView formatText, @NonNull LinearLayout view,
      @NonNull RelativeLayout viewAudioFormat) {
    this.rootView = rootView;
    this.btnAudioCut = btnAudioCut;
    this.btnAudioPin = btnAudioPin;
    this.btnAudioZip = btnAudioZip;
    this.btnExteAudio = btnExteAudio;
    this.formatText = formatText;
    this.view = view;
    this.viewAudioFormat = viewAudioFormat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: it forwards with a null parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root itself, and passing parent lets the
    // inflater give that root layout params that match the container.
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    int id;
    // Each break below jumps past the constructor call to the exception code, carrying the id that
    // failed.
    missingId: {
      id = R.id.btn_audio_cut;
      RelativeLayout btnAudioCut = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioCut == null) {
        break missingId;
      }

      id = R.id.btn_audio_pin;
      RelativeLayout btnAudioPin = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPin == null) {
        break missingId;
      }

      id = R.id.btn_audio_zip;
      RelativeLayout btnAudioZip = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioZip == null) {
        break missingId;
      }

      id = R.id.btn_exte_audio;
      RelativeLayout btnExteAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnExteAudio == null) {
        break missingId;
      }

      id = R.id.format_text;
      TextView formatText = ViewBindings.findChildViewById(rootView, id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_audio_format;
      RelativeLayout viewAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioFormat == null) {
        break missingId;
      }

      // Because the cast comes after all lookups, a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentFolderListBinding((RelativeLayout) rootView, btnAudioCut, btnAudioPin,
          btnAudioZip, btnExteAudio, formatText, view, viewAudioFormat);
    }
    // Turns the int id back into a readable resource name. With R.id.view missing, the message
    // ends in package:id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
