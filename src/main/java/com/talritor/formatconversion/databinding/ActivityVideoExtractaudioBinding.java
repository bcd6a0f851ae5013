/*
 * Gives typed access to the six required views of the activity_video_extractaudio layout,
 * including the app's own JZVideoPlayerStandardLoopVideo player. Both inflate paths create the
 * layout and pass it to bind. bind looks up each child in a fixed order and builds the binding
 * only when every one is present. The root is held privately and returned by getRoot, while the
 * other references are public final fields filled once by the private constructor.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;
import com.talritor.formatconversion.view.JZVideoPlayerStandardLoopVideo;

public final class ActivityVideoExtractaudioBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final MaterialButton saveVideo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as the app's player class, so the layout must declare that class, or a subclass, under
     * video_player. findChildViewById returns a generic type, so any other view class at that id
     * fails with ClassCastException at the assignment in bind instead of being reported as
     * missing.
     */
    @NonNull
    public final JZVideoPlayerStandardLoopVideo videoPlayer;

    @NonNull
    public final FrameLayout viewAd;

    private ActivityVideoExtractaudioBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rlList,
            @NonNull MaterialButton saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
            @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull FrameLayout viewAd) {
        this.rootView = rootView;
        this.rlList = rlList;
        this.saveVideo = saveVideo;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the inflated root gets no layout params from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityVideoExtractaudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoExtractaudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_extractaudio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoExtractaudioBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. Reaching the
        // return inside it means all six views were found.
        missingId: {
            id = R.id.rl_list;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_player;
            JZVideoPlayerStandardLoopVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.view_ad;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout. A tree with a different
            // root type throws ClassCastException here, after all child lookups have succeeded.
            return new ActivityVideoExtractaudioBinding((CoordinatorLayout) rootView, rlList, saveVideo, toolbar,
                    tvTitle, videoPlayer, viewAd);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry.
        // For example, the name ends in id/tv_title when tvTitle is the first lookup to return
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
