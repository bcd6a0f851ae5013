/*
 * Collects the ten required child views of the activity_video_list layout, rooted at a
 * LinearLayout, behind typed public final fields. The two inflate overloads create the layout and
 * pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind checks each id in
 * turn. It either builds the binding with every view or throws, naming the first one not found, so
 * a binding is never partly filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityVideoListBinding implements ViewBinding {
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
    public final ImageView sortImgLay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView viewList;

    @NonNull
    public final LinearLayout viewPager;

    /**
     * Private so that bind is the only way in. It stores the references without checking them and
     * relies on bind to have rejected nulls.
     */
    private ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull ImageView btnFile, @NonNull ImageView btnHelp, @NonNull ImageView btnReturn,
            @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull ImageView sortImgLay,
            @NonNull TextView tvTitle, @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnFile = btnFile;
        this.btnHelp = btnHelp;
        this.btnReturn = btnReturn;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.sortImgLay = sortImgLay;
        this.tvTitle = tvTitle;
        this.viewList = viewList;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For example, inflate(inflater, container, true) inflates with container as the source of
     * layout params, adds the root to container, then binds. inflate(inflater, null, true) would
     * throw at addView because parent is null.
     */
    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        // Tracks which id is being looked up so the shared error path after the block knows which
        // view was absent.
        int id;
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

            id = R.id.sort_img_lay;
            ImageView sortImgLay = ViewBindings.findChildViewById(rootView, id);
            if (sortImgLay == null) {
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

            id = R.id.view_pager;
            LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The order of the arguments must
            // match the constructor's parameter list.
            return new ActivityVideoListBinding((LinearLayout) rootView, btnClose, btnFile, btnHelp, btnReturn,
                    btnSearch, etSearch, sortImgLay, tvTitle, viewList, viewPager);
        }
        // Converts the failing id to a name such as package:id/sort_img_lay for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
