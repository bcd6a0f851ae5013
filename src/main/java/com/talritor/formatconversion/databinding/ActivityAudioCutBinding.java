/*
 * Turns the activity_audio_cut layout into a set of typed, non-null view references so an activity
 * can reach every required control without its own lookups. Either inflate call builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by resource ID in a fixed order, and calls the private constructor
 * only after every lookup has returned a view. The first lookup that returns null ends the search
 * and becomes a NullPointerException naming that ID, so no instance ever holds a null field.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talritor.formatconversion.R;
import com.talritor.formatconversion.view.AudioEditView;

/**
 * Each public field is final and set once by the constructor, so a binding always points at the
 * views it was built from; to work with a newly inflated tree, create a new binding through
 * inflate or bind.
 */
public final class ActivityAudioCutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its CoordinatorLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton FormatAac;

  @NonNull
  public final RadioButton FormatFlac;

  @NonNull
  public final RadioButton FormatM4a;

  @NonNull
  public final RadioButton FormatMp3;

  @NonNull
  public final RadioButton FormatWav;

  /**
   * Declared with the app's own AudioEditView class, so the view under this ID in the layout must
   * be that class or a subclass; any other type makes bind fail with a ClassCastException instead
   * of the missing-view exception.
   */
  @NonNull
  public final AudioEditView audioEditView;

  @NonNull
  public final TextView changeEndTime;

  @NonNull
  public final TextView changeStartTime;

  @NonNull
  public final ImageView danChuAdd;

  @NonNull
  public final ImageView danChuSub;

  @NonNull
  public final ImageView danRuAdd;

  @NonNull
  public final ImageView danRuSub;

  @NonNull
  public final ImageView imEndAdd;

  @NonNull
  public final ImageView imEndReduce;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imStartAdd;

  @NonNull
  public final ImageView imStartReduce;

  @NonNull
  public final RelativeLayout layoutAudioEdit;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final AppCompatSeekBar sbVoiceStep;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceStep;

  @NonNull
  public final TextView tvVoiceVolume;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final RelativeLayout viewCheck;

  @NonNull
  public final TextView viewDanChu;

  @NonNull
  public final TextView viewDanRu;

  @NonNull
  public final MaterialButton viewDelete;

  @NonNull
  public final ImageView viewIm;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final LinearLayout viewSet;

  @NonNull
  public final TextView viewSetEndTime;

  @NonNull
  public final TextView viewSetStartTime;

  @NonNull
  public final TextView viewText;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after checking
   * every argument against null. The parameter order must match the argument order in bind
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityAudioCutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton FormatAac, @NonNull RadioButton FormatFlac,
      @NonNull RadioButton FormatM4a, @NonNull RadioButton FormatMp3,
      @NonNull RadioButton FormatWav, @NonNull AudioEditView audioEditView,
      @NonNull TextView changeEndTime, @NonNull TextView changeStartTime,
      @NonNull ImageView danChuAdd, @NonNull ImageView danChuSub, @NonNull ImageView danRuAdd,
      @NonNull ImageView danRuSub, @NonNull ImageView imEndAdd, @NonNull ImageView imEndReduce,
      @NonNull ImageView imPlay, @NonNull ImageView imStartAdd, @NonNull ImageView imStartReduce,
      @NonNull RelativeLayout layoutAudioEdit, @NonNull RadioGroup rgFormat,
      @NonNull AppCompatSeekBar sbVoiceStep, @NonNull AppCompatSeekBar sbVolume,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPositionTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceStep, @NonNull TextView tvVoiceVolume,
      @NonNull FrameLayout viewBannerContainer, @NonNull RelativeLayout viewCheck,
      @NonNull TextView viewDanChu, @NonNull TextView viewDanRu,
      @NonNull MaterialButton viewDelete, @NonNull ImageView viewIm, @NonNull ImageView viewImg,
      @NonNull TextView viewSave, @NonNull LinearLayout viewSet, @NonNull TextView viewSetEndTime,
      @NonNull TextView viewSetStartTime, @NonNull TextView viewText) {
    // No null checks are repeated here, because bind has already rejected every null view before
    // reaching this call.
    this.rootView = rootView;
    this.FormatAac = FormatAac;
    this.FormatFlac = FormatFlac;
    this.FormatM4a = FormatM4a;
    this.FormatMp3 = FormatMp3;
    this.FormatWav = FormatWav;
    this.audioEditView = audioEditView;
    this.changeEndTime = changeEndTime;
    this.changeStartTime = changeStartTime;
    this.danChuAdd = danChuAdd;
    this.danChuSub = danChuSub;
    this.danRuAdd = danRuAdd;
    this.danRuSub = danRuSub;
    this.imEndAdd = imEndAdd;
    this.imEndReduce = imEndReduce;
    this.imPlay = imPlay;
    this.imStartAdd = imStartAdd;
    this.imStartReduce = imStartReduce;
    this.layoutAudioEdit = layoutAudioEdit;
    this.rgFormat = rgFormat;
    this.sbVoiceStep = sbVoiceStep;
    this.sbVolume = sbVolume;
    this.toolbar = toolbar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvVoiceStep = tvVoiceStep;
    this.tvVoiceVolume = tvVoiceVolume;
    this.viewBannerContainer = viewBannerContainer;
    this.viewCheck = viewCheck;
    this.viewDanChu = viewDanChu;
    this.viewDanRu = viewDanRu;
    this.viewDelete = viewDelete;
    this.viewIm = viewIm;
    this.viewImg = viewImg;
    this.viewSave = viewSave;
    this.viewSet = viewSet;
    this.viewSetEndTime = viewSetEndTime;
    this.viewSetStartTime = viewSetStartTime;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received, so passing it to setContentView shows exactly
    // the tree these fields point into.
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller decides where it goes, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout parameters
    // for the root; adding the root to parent is done by the explicit check below.
    View root = inflater.inflate(R.layout.activity_audio_cut, parent, false);
    // A true attachToParent needs a non-null parent despite the Nullable annotation, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is absent the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated, such as one set through setContentView; rootView must
   * be a CoordinatorLayout that holds every required ID among its descendants.
   */
  @NonNull
  public static ActivityAudioCutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call; falling
    // out of the block is the only path to the exception below, while success returns from inside
    // it.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that
      // failed; if both toolbar and tvTitle were absent, toolbar is checked first and is the one
      // reported.
      id = R.id.FormatAac;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // returning null when no view has the ID; the result is cast to the declared local type on
      // assignment.
      RadioButton FormatAac = ViewBindings.findChildViewById(rootView, id);
      if (FormatAac == null) {
        break missingId;
      }

      id = R.id.FormatFlac;
      RadioButton FormatFlac = ViewBindings.findChildViewById(rootView, id);
      if (FormatFlac == null) {
        break missingId;
      }

      id = R.id.FormatM4a;
      RadioButton FormatM4a = ViewBindings.findChildViewById(rootView, id);
      if (FormatM4a == null) {
        break missingId;
      }

      id = R.id.FormatMp3;
      RadioButton FormatMp3 = ViewBindings.findChildViewById(rootView, id);
      if (FormatMp3 == null) {
        break missingId;
      }

      id = R.id.FormatWav;
      RadioButton FormatWav = ViewBindings.findChildViewById(rootView, id);
      if (FormatWav == null) {
        break missingId;
      }

      id = R.id.audioEditView;
      AudioEditView audioEditView = ViewBindings.findChildViewById(rootView, id);
      if (audioEditView == null) {
        break missingId;
      }

      id = R.id.changeEndTime;
      TextView changeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (changeEndTime == null) {
        break missingId;
      }

      id = R.id.changeStartTime;
      TextView changeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.danChuAdd;
      ImageView danChuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danChuAdd == null) {
        break missingId;
      }

      id = R.id.danChuSub;
      ImageView danChuSub = ViewBindings.findChildViewById(rootView, id);
      if (danChuSub == null) {
        break missingId;
      }

      id = R.id.danRuAdd;
      ImageView danRuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danRuAdd == null) {
        break missingId;
      }

      id = R.id.danRuSub;
      ImageView danRuSub = ViewBindings.findChildViewById(rootView, id);
      if (danRuSub == null) {
        break missingId;
      }

      id = R.id.imEndAdd;
      ImageView imEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (imEndAdd == null) {
        break missingId;
      }

      id = R.id.imEndReduce;
      ImageView imEndReduce = ViewBindings.findChildViewById(rootView, id);
      if (imEndReduce == null) {
        break missingId;
      }

      id = R.id.imPlay;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.imStartAdd;
      ImageView imStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (imStartAdd == null) {
        break missingId;
      }

      id = R.id.imStartReduce;
      ImageView imStartReduce = ViewBindings.findChildViewById(rootView, id);
      if (imStartReduce == null) {
        break missingId;
      }

      // Lookups go by ID only, so the order of these blocks, not the position of the views in the
      // layout, decides which absent view is reported.
      id = R.id.layout_audio_edit;
      RelativeLayout layoutAudioEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioEdit == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.sbVoiceStep;
      AppCompatSeekBar sbVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceStep == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar, and the view under
      // this ID in the layout must be of a matching class for the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPositionTime;
      TextView tvCurrentPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceStep;
      TextView tvVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStep == null) {
        break missingId;
      }

      id = R.id.tvVoiceVolume;
      TextView tvVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      id = R.id.view_banner_container;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_check;
      RelativeLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_danChu;
      TextView viewDanChu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanChu == null) {
        break missingId;
      }

      id = R.id.view_danRu;
      TextView viewDanRu = ViewBindings.findChildViewById(rootView, id);
      if (viewDanRu == null) {
        break missingId;
      }

      id = R.id.view_delete;
      // MaterialButton comes from the Material Components library, so the layout must declare this
      // ID with that class or a subclass for the assignment to succeed.
      MaterialButton viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_im;
      ImageView viewIm = ViewBindings.findChildViewById(rootView, id);
      if (viewIm == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.view_set;
      LinearLayout viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.view_set_end_time;
      TextView viewSetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetEndTime == null) {
        break missingId;
      }

      id = R.id.view_set_start_time;
      TextView viewSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetStartTime == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a CoordinatorLayout
      // fails here with a ClassCastException after every child lookup has already passed.
      return new ActivityAudioCutBinding((CoordinatorLayout) rootView, FormatAac, FormatFlac,
          FormatM4a, FormatMp3, FormatWav, audioEditView, changeEndTime, changeStartTime, danChuAdd,
          danChuSub, danRuAdd, danRuSub, imEndAdd, imEndReduce, imPlay, imStartAdd, imStartReduce,
          layoutAudioEdit, rgFormat, sbVoiceStep, sbVolume, toolbar, tvCurrentPositionTime, tvEndTime,
          tvSelectTime, tvStartTime, tvTitle, tvVoiceStep, tvVoiceVolume, viewBannerContainer,
          viewCheck, viewDanChu, viewDanRu, viewDelete, viewIm, viewImg, viewSave, viewSet,
          viewSetEndTime, viewSetStartTime, viewText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name in package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
