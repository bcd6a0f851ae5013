/*
 * Binds the img_gif layout: a LinearLayout root with twelve child views, among them four
 * TextViews, two ImageViews, three layout containers, a save button, a toolbar and a RecyclerView.
 * inflate loads the layout resource and hands its root to bind. bind looks up each id in turn and
 * either returns a binding holding all twelve views or throws naming the first id it could not
 * find.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityImgGifBinding implements ViewBinding {
  /**
   * Outermost view, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgProportion;

  @NonNull
  public final ImageView imgShowView;

  @NonNull
  public final TextView imgTime;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RelativeLayout rlProportion;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private, so instances come only from bind, which calls this only after all twelve lookups
   * return non-null views.
   */
  private ActivityImgGifBinding(@NonNull LinearLayout rootView, @NonNull TextView imgProportion,
      @NonNull ImageView imgShowView, @NonNull TextView imgTime, @NonNull LinearLayout llPlay,
      @NonNull RelativeLayout rlProportion, @NonNull RelativeLayout rlTime,
      @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvPlay,
      @NonNull TextView tvTitle, @NonNull RecyclerView viewList, @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.imgProportion = imgProportion;
    this.imgShowView = imgShowView;
    this.imgTime = imgTime;
    this.llPlay = llPlay;
    this.rlProportion = rlProportion;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
    this.viewList = viewList;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout; the binding holds no
    // other state.
    return rootView;
  }

  @NonNull
  public static ActivityImgGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_img_gif, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgGifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup jumps to the throw with id left at the failing id. For example, if rl_time
    // is missing, the five lookups before it have succeeded, id equals R.id.rl_time, and the
    // exception names rl_time.
    missingId: {
      id = R.id.img_proportion;
      TextView imgProportion = ViewBindings.findChildViewById(rootView, id);
      if (imgProportion == null) {
        break missingId;
      }

      id = R.id.img_show_view;
      // The generic result is cast to ImageView on assignment, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      ImageView imgShowView = ViewBindings.findChildViewById(rootView, id);
      if (imgShowView == null) {
        break missingId;
      }

      id = R.id.img_time;
      TextView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.rl_proportion;
      RelativeLayout rlProportion = ViewBindings.findChildViewById(rootView, id);
      if (rlProportion == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.save_video;
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_play;
      ImageView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // The cast assumes the layout's outer view is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityImgGifBinding((LinearLayout) rootView, imgProportion, imgShowView, imgTime,
          llPlay, rlProportion, rlTime, saveVideo, toolbar, tvPlay, tvTitle, viewList, viewPlay);
    }
    // Only reached via break; getResourceName turns the failing id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
