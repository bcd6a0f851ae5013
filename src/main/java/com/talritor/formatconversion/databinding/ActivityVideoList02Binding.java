/*
 * Binds the fourteen required child views of the activity_video_list_02 layout, whose root is a
 * LinearLayout, into one object with typed public final fields. inflate creates the tree and
 * delegates to bind. bind walks the ids in a fixed order and stops at the first one with no
 * matching view, reporting it by resource name. Otherwise it passes all fourteen views plus the
 * root to the private constructor. It requires the same ten ids as ActivityVideoListBinding plus
 * save_video, top_view, view_cancel_all and view_select_all.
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

/**
 * Instances come only from bind, since the constructor is private. Every field is therefore
 * non-null for the life of the binding.
 */
public final class ActivityVideoList02Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnFile;

    @NonNull
    public final ImageView btnHelp;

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

    /**
     * Typed as LinearLayout, so the view under view_pager must be a LinearLayout or a subclass.
     * Otherwise the generic lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout viewPager;

    /**
     * The view under view_select_all must be an instance of AppCompatCheckBox for the assignment
     * in bind to succeed.
     */
    @NonNull
    public final AppCompatCheckBox viewSelectAll;

    private ActivityVideoList02Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull ImageView btnFile, @NonNull ImageView btnHelp, @NonNull ImageView btnReturn,
            @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull MaterialButton saveVideo,
            @NonNull ImageView sortImgLay, @NonNull LinearLayout topView, @NonNull TextView tvTitle,
            @NonNull TextView viewCancelAll, @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager,
            @NonNull AppCompatCheckBox viewSelectAll) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnFile = btnFile;
        this.btnHelp = btnHelp;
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

    /**
     * Uses no parent, so the root receives no layout params from a container and the caller
     * decides where to place it.
     */
    @NonNull
    public static ActivityVideoList02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoList02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the inflated root itself
        // rather than the parent. Attaching happens separately below, which keeps the returned
        // view usable by bind.
        View root = inflater.inflate(R.layout.activity_video_list_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoList02Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress and is read after the block only when a lookup
        // failed. It is definitely assigned there because the first statement in the block sets
        // it.
        int id;
        // Lookups run in the order of the constructor's parameters. When several views are
        // missing, only the earliest is reported, for example btn_close ahead of view_select_all.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_file;
            ImageView btnFile = ViewBindings.findChildViewById(rootView, id);
            if (btnFile == null) {
                break missingId;
            }

            id = R.id.btn_help;
            ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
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
            AppCompatCheckBox viewSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectAll == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the layout's top element is one. That check
            // happens only after all fourteen child lookups pass.
            return new ActivityVideoList02Binding((LinearLayout) rootView, btnClose, btnFile, btnHelp, btnReturn,
                    btnSearch, etSearch, saveVideo, sortImgLay, topView, tvTitle, viewCancelAll, viewList, viewPager,
                    viewSelectAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying this message rather than as a
        // null field, so callers never hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
