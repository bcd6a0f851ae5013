/*
 * Gives typed access to the activity_main layout under a LinearLayout root. The fields are three
 * LinearLayouts, two ImageViews, an androidx ViewPager and a FrameLayout. inflate builds that tree
 * and passes the root to bind. bind looks up all seven children by id before constructing the
 * binding. It returns an instance only if none is missing; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talritor.formatconversion.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audio;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ViewPager fg1viewPager;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final ImageView setLay;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Only bind constructs instances, after every lookup succeeded, so all seven fields are non-null
   * and final.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audio,
      @NonNull ImageView btnVip, @NonNull ViewPager fg1viewPager, @NonNull LinearLayout image,
      @NonNull ImageView setLay, @NonNull LinearLayout video, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.audio = audio;
    this.btnVip = btnVip;
    this.fg1viewPager = fg1viewPager;
    this.image = image;
    this.setLay = setLay;
    this.video = video;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a break, the constructor call is skipped and id still names the failed lookup. For
    // example, a missing fg1viewPager stops the search before image, set_lay, video and view_ad.
    missingId: {
      id = R.id.audio;
      LinearLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.fg1viewPager;
      // This is the androidx ViewPager, so the layout must declare that class or a subclass at
      // fg1viewPager or the assignment's cast throws ClassCastException.
      ViewPager fg1viewPager = ViewBindings.findChildViewById(rootView, id);
      if (fg1viewPager == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.set_lay;
      ImageView setLay = ViewBindings.findChildViewById(rootView, id);
      if (setLay == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // Reached only with all seven children found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, audio, btnVip, fg1viewPager, image,
          setLay, video, viewAd);
    }
    // The failing id is converted to its package:type/entry name so the exception shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
