/*
 * Binds the image_zip layout, whose LinearLayout root holds two EditTexts, a RecyclerView, two
 * RadioGroups, two seek bars, a toolbar, three TextViews, five RadioButtons and three
 * LinearLayouts. inflate loads the layout resource and passes its root to bind, which looks up all
 * nineteen child ids in a fixed order. The first lookup that returns null stops the search and
 * leads to a NullPointerException naming that id. The private constructor is called only when all
 * nineteen are found, so every public field of a returned instance is non-null.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityImageZipBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and exposed only through getRoot, which returns it with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edWidth;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final AppCompatSeekBar skScale;

  @NonNull
  public final AppCompatSeekBar skSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final RadioButton viewJPEG;

  @NonNull
  public final LinearLayout viewLinPixel;

  @NonNull
  public final LinearLayout viewLinScale;

  @NonNull
  public final LinearLayout viewLinSize;

  @NonNull
  public final RadioButton viewPNG;

  @NonNull
  public final RadioButton viewPixel;

  @NonNull
  public final RadioButton viewScale;

  @NonNull
  public final RadioButton viewSize;

  /**
   * Takes the root first, then the nineteen views in the same order that bind finds them. Swapping
   * two arguments of the same type, such as edHeight and edWidth, would still compile but bind the
   * wrong views.
   */
  private ActivityImageZipBinding(@NonNull LinearLayout rootView, @NonNull EditText edHeight,
      @NonNull EditText edWidth, @NonNull RecyclerView mImageRecyclerView,
      @NonNull RadioGroup rgFormat, @NonNull RadioGroup rgStyle, @NonNull AppCompatSeekBar skScale,
      @NonNull AppCompatSeekBar skSize, @NonNull Toolbar toolbar, @NonNull TextView tvScale,
      @NonNull TextView tvSize, @NonNull TextView viewConfirm, @NonNull RadioButton viewJPEG,
      @NonNull LinearLayout viewLinPixel, @NonNull LinearLayout viewLinScale,
      @NonNull LinearLayout viewLinSize, @NonNull RadioButton viewPNG,
      @NonNull RadioButton viewPixel, @NonNull RadioButton viewScale, @NonNull RadioButton viewSize) {
    this.rootView = rootView;
    this.edHeight = edHeight;
    this.edWidth = edWidth;
    this.mImageRecyclerView = mImageRecyclerView;
    this.rgFormat = rgFormat;
    this.rgStyle = rgStyle;
    this.skScale = skScale;
    this.skSize = skSize;
    this.toolbar = toolbar;
    this.tvScale = tvScale;
    this.tvSize = tvSize;
    this.viewConfirm = viewConfirm;
    this.viewJPEG = viewJPEG;
    this.viewLinPixel = viewLinPixel;
    this.viewLinScale = viewLinScale;
    this.viewLinSize = viewLinSize;
    this.viewPNG = viewPNG;
    this.viewPixel = viewPixel;
    this.viewScale = viewScale;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent rather than
    // the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_image_zip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a single exit for failures: each null lookup jumps past the
    // return and leaves id set to the id just tried.
    missingId: {
      id = R.id.ed_height;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to EditText on assignment, so a view of another type under this id throws
      // ClassCastException.
      EditText edHeight = ViewBindings.findChildViewById(rootView, id);
      if (edHeight == null) {
        break missingId;
      }

      id = R.id.ed_width;
      EditText edWidth = ViewBindings.findChildViewById(rootView, id);
      if (edWidth == null) {
        break missingId;
      }

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.rg_format;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.sk_scale;
      AppCompatSeekBar skScale = ViewBindings.findChildViewById(rootView, id);
      if (skScale == null) {
        break missingId;
      }

      id = R.id.sk_size;
      AppCompatSeekBar skSize = ViewBindings.findChildViewById(rootView, id);
      if (skSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Example: if view_JPEG is missing, the eleven lookups before it have already succeeded, id
      // equals R.id.view_JPEG, and the thrown message names that id.
      id = R.id.view_JPEG;
      RadioButton viewJPEG = ViewBindings.findChildViewById(rootView, id);
      if (viewJPEG == null) {
        break missingId;
      }

      id = R.id.view_lin_pixel;
      LinearLayout viewLinPixel = ViewBindings.findChildViewById(rootView, id);
      if (viewLinPixel == null) {
        break missingId;
      }

      id = R.id.view_lin_scale;
      LinearLayout viewLinScale = ViewBindings.findChildViewById(rootView, id);
      if (viewLinScale == null) {
        break missingId;
      }

      id = R.id.view_lin_size;
      LinearLayout viewLinSize = ViewBindings.findChildViewById(rootView, id);
      if (viewLinSize == null) {
        break missingId;
      }

      id = R.id.view_PNG;
      RadioButton viewPNG = ViewBindings.findChildViewById(rootView, id);
      if (viewPNG == null) {
        break missingId;
      }

      id = R.id.view_pixel;
      RadioButton viewPixel = ViewBindings.findChildViewById(rootView, id);
      if (viewPixel == null) {
        break missingId;
      }

      id = R.id.view_scale;
      RadioButton viewScale = ViewBindings.findChildViewById(rootView, id);
      if (viewScale == null) {
        break missingId;
      }

      id = R.id.view_size;
      RadioButton viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      // The cast assumes the layout's outer view is a LinearLayout; another root type throws
      // ClassCastException here, even after all lookups have passed.
      return new ActivityImageZipBinding((LinearLayout) rootView, edHeight, edWidth,
          mImageRecyclerView, rgFormat, rgStyle, skScale, skSize, toolbar, tvScale, tvSize,
          viewConfirm, viewJPEG, viewLinPixel, viewLinScale, viewLinSize, viewPNG, viewPixel,
          viewScale, viewSize);
    }
    // Only reached via break; getResourceName converts the failing id into its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller catching only resource or cast
    // errors will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
