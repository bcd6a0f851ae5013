/*
 * Gives typed access to the views of the fragment_audio layout: a LinearLayout root, five
 * RelativeLayout children and one TextView. Both inflate overloads end in bind, and a caller that
 * already has an inflated view can call bind directly. bind looks up every required id in a fixed
 * order and calls the private constructor only after all of them are found, so a returned instance
 * has no null fields. The first absent id stops the lookup with an exception that names it.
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

public final class FragmentAudioBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout viewAudioFormat;

  private FragmentAudioBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAudioCut,
      @NonNull RelativeLayout btnAudioPin, @NonNull RelativeLayout btnAudioZip,
      @NonNull RelativeLayout btnExteAudio, @NonNull TextView formatText,
      @NonNull RelativeLayout viewAudioFormat) {
    this.rootView = rootView;
    this.btnAudioCut = btnAudioCut;
    this.btnAudioPin = btnAudioPin;
    this.btnAudioZip = btnAudioZip;
    this.btnExteAudio = btnExteAudio;
    this.formatText = formatText;
    this.viewAudioFormat = viewAudioFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so that the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // Because attaching is done by hand afterwards, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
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

      id = R.id.view_audio_format;
      RelativeLayout viewAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioFormat == null) {
        break missingId;
      }

      return new FragmentAudioBinding((LinearLayout) rootView, btnAudioCut, btnAudioPin, btnAudioZip,
          btnExteAudio, formatText, viewAudioFormat);
    }
    // Reached only by a break. If btn_audio_zip were absent, id would still hold
    // R.id.btn_audio_zip, and getResourceName would give its full name in the form
    // package:id/btn_audio_zip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
