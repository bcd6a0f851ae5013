/*
 * Binds the home layout, whose root is a LinearLayout, to three LinearLayout fields named audio,
 * image and video. inflate loads the layout and passes its root to bind. bind finds each child by
 * id, throws naming the first id it cannot find, and otherwise builds the binding.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audio;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final LinearLayout video;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audio,
      @NonNull LinearLayout image, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.audio = audio;
    this.image = image;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.audio;
      LinearLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      // This id constant is read from Glide's R class rather than the app's own, and the lookup
      // matches whichever view under rootView carries that integer id.
      id = com.bumptech.glide.R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, audio, image, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
