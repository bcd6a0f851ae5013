/*
 * Holds typed references to the activity_img_multi_list layout: image buttons, a search box, a
 * sort image, a title and a top LinearLayout. It also holds a select-all check box, a cancel-all
 * text, a Material save button, a RecyclerView and an inner LinearLayout. inflate builds the tree
 * from that layout and hands its root to bind. bind looks up all twelve children in a fixed order
 * before it constructs anything. A binding is therefore either complete, with every field
 * non-null, or never created because bind threw NullPointerException for the first missing id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityImgMultiListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout and stores it here
   * for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaterialButton saveVideo;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewCancelAll;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  @NonNull
  public final AppCompatCheckBox viewSelectAll;

  /**
   * Reached only from bind once all twelve children were found, so none of these parameters is
   * null. The parameter order must match the argument list in bind.
   */
  private ActivityImgMultiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnReturn, @NonNull ImageView btnSearch, @NonNull EditText etSearch,
      @NonNull MaterialButton saveVideo, @NonNull ImageView sortImgLay,
      @NonNull LinearLayout topView, @NonNull TextView tvTitle, @NonNull TextView viewCancelAll,
      @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager,
      @NonNull AppCompatCheckBox viewSelectAll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.saveVideo = saveVideo;
    this.sortImgLay = sortImgLay;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.viewCancelAll = viewCancelAll;
    this.viewList = viewList;
    this.viewPager = viewPager;
    this.viewSelectAll = viewSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater. A non-null parent still provides
    // layout params, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_img_multi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgMultiListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves the last assigned id in place for the throw. If save_video is missing, for
    // instance, id holds save_video's value and the lookups from sort_img_lay on are skipped.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.save_video;
      // The found view is cast to MaterialButton when assigned, so save_video in the layout must
      // be a MaterialButton or subclass. Any other view type makes this line throw
      // ClassCastException instead of the missing-view error.
      MaterialButton saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.sort_img_lay;
      ImageView sortImgLay = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cancel_all;
      TextView viewCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelAll == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_select_all;
      // As with save_video, the view at view_select_all must be an AppCompatCheckBox or subclass
      // for this assignment's cast to succeed.
      AppCompatCheckBox viewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAll == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if bind is handed a view whose
      // root is another type.
      return new ActivityImgMultiListBinding((LinearLayout) rootView, btnClose, btnReturn,
          btnSearch, etSearch, saveVideo, sortImgLay, topView, tvTitle, viewCancelAll, viewList,
          viewPager, viewSelectAll);
    }
    // The message uses the entry's full resource name, such as a name ending in
    // id/view_select_all, which makes the absent view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
