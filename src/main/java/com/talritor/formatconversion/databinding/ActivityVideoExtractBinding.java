/*
 * Wraps the views of the activity_video_extract layout so callers get typed references instead of
 * repeated lookups. Callers get an instance in one of two ways: inflate builds the view tree and
 * hands it to bind, or they call bind directly on an existing tree. bind resolves the four
 * required children and either returns a binding holding them or throws, naming the first view it
 * could not find. Once built, the binding keeps the same views in final fields.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;

public final class ActivityVideoExtractBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
     * because bind casts the root to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout viewAd;

    @NonNull
    public final EditText viewEdLink;

    @NonNull
    public final MaterialButton viewSubmitLink;

    private ActivityVideoExtractBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
            @NonNull FrameLayout viewAd, @NonNull EditText viewEdLink, @NonNull MaterialButton viewSubmitLink) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewAd = viewAd;
        this.viewEdLink = viewEdLink;
        this.viewSubmitLink = viewSubmitLink;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent can supply layout params without receiving
     * the view, then adds the view by hand when asked. parent must be non-null whenever
     * attachToParent is true, or addView throws.
     */
    @NonNull
    public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoExtractBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking the result, so a break leaves id pointing at
        // the first missing view. For example, if toolbar is found but view_ad is not, id is
        // R.id.view_ad and the message names view_ad.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_ad;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }

            id = R.id.view_ed_link;
            EditText viewEdLink = ViewBindings.findChildViewById(rootView, id);
            if (viewEdLink == null) {
                break missingId;
            }

            id = R.id.view_submit_link;
            MaterialButton viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
            if (viewSubmitLink == null) {
                break missingId;
            }

            return new ActivityVideoExtractBinding((CoordinatorLayout) rootView, toolbar, viewAd, viewEdLink,
                    viewSubmitLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
