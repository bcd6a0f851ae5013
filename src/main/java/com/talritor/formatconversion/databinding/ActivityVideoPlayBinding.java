/*
 * Binds the activity_video_play layout, a LinearLayout root with fourteen required children, into
 * typed public final fields. The children include a toolbar, a RecyclerView, a Switch, a
 * MaterialButton and the app's JZVideoPlayerStandardLoopVideo. Construction runs inflate then
 * bind, or bind alone on an existing tree. bind resolves ids one at a time in a fixed order and
 * aborts with an exception naming the first id that has no view. A finished binding holds the same
 * view objects for its lifetime, and nothing here changes the views themselves.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;
import com.talritor.formatconversion.view.JZVideoPlayerStandardLoopVideo;

public final class ActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.allText, which is mixed case unlike most ids here. The layout must use
     * exactly that id, or bind reports it missing.
     */
    @NonNull
    public final LinearLayout allText;

    @NonNull
    public final TextView curFormat;

    @NonNull
    public final RelativeLayout fileNameLay;

    @NonNull
    public final RelativeLayout frameLay;

    @NonNull
    public final MaterialButton immediatelyConvertBtn;

    @NonNull
    public final RelativeLayout resolutionLay;

    @NonNull
    public final RecyclerView rlList;

    /**
     * The platform android.widget.Switch, so the view under switch_button must be that class or a
     * subclass.
     */
    @NonNull
    public final Switch switchButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView videoFrame;

    @NonNull
    public final TextView videoName;

    @NonNull
    public final TextView videoResolution;

    /**
     * The app's own player class under R.id.videoView. The generic lookup in bind casts to it, so
     * a different view class at that id throws ClassCastException rather than being reported as
     * missing.
     */
    @NonNull
    public final JZVideoPlayerStandardLoopVideo videoView;

    private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allText,
            @NonNull TextView curFormat, @NonNull RelativeLayout fileNameLay, @NonNull RelativeLayout frameLay,
            @NonNull MaterialButton immediatelyConvertBtn, @NonNull RelativeLayout resolutionLay,
            @NonNull RecyclerView rlList, @NonNull Switch switchButton, @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle, @NonNull TextView videoFrame, @NonNull TextView videoName,
            @NonNull TextView videoResolution, @NonNull JZVideoPlayerStandardLoopVideo videoView) {
        this.rootView = rootView;
        this.allText = allText;
        this.curFormat = curFormat;
        this.fileNameLay = fileNameLay;
        this.frameLay = frameLay;
        this.immediatelyConvertBtn = immediatelyConvertBtn;
        this.resolutionLay = resolutionLay;
        this.rlList = rlList;
        this.switchButton = switchButton;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.videoFrame = videoFrame;
        this.videoName = videoName;
        this.videoResolution = videoResolution;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching. The root has no layout params from a
     * container until it is added somewhere.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs. With
        // true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the inflate paths, bind accepts an already-inflated view. That view must be the
     * LinearLayout root of this layout, since children are searched under it and the root is cast
     * at the end.
     */
    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding that lookup's value. For
        // example, if every view up to switch_button exists but toolbar does not, id is
        // R.id.toolbar and the message names it.
        missingId: {
            id = R.id.allText;
            LinearLayout allText = ViewBindings.findChildViewById(rootView, id);
            if (allText == null) {
                break missingId;
            }

            id = R.id.cur_format;
            TextView curFormat = ViewBindings.findChildViewById(rootView, id);
            if (curFormat == null) {
                break missingId;
            }

            id = R.id.file_name_lay;
            RelativeLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
            if (fileNameLay == null) {
                break missingId;
            }

            id = R.id.frame_lay;
            RelativeLayout frameLay = ViewBindings.findChildViewById(rootView, id);
            if (frameLay == null) {
                break missingId;
            }

            id = R.id.immediately_convert_btn;
            MaterialButton immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
            if (immediatelyConvertBtn == null) {
                break missingId;
            }

            id = R.id.resolution_lay;
            RelativeLayout resolutionLay = ViewBindings.findChildViewById(rootView, id);
            if (resolutionLay == null) {
                break missingId;
            }

            id = R.id.rl_list;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.switch_button;
            Switch switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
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

            id = R.id.video_frame;
            TextView videoFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoFrame == null) {
                break missingId;
            }

            id = R.id.video_name;
            TextView videoName = ViewBindings.findChildViewById(rootView, id);
            if (videoName == null) {
                break missingId;
            }

            id = R.id.video_resolution;
            TextView videoResolution = ViewBindings.findChildViewById(rootView, id);
            if (videoResolution == null) {
                break missingId;
            }

            id = R.id.videoView;
            JZVideoPlayerStandardLoopVideo videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Swapping two TextView
            // arguments here would still compile but would bind the wrong views to the fields.
            return new ActivityVideoPlayBinding((LinearLayout) rootView, allText, curFormat, fileNameLay, frameLay,
                    immediatelyConvertBtn, resolutionLay, rlList, switchButton, toolbar, tvTitle, videoFrame,
                    videoName, videoResolution, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException with the resource name appended. For example, the
        // message ends in id/videoView when the player is the only missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
