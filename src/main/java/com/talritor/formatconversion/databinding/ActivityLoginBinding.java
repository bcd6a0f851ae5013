/*
 * Binds the activity_login layout, rooted in a RelativeLayout, to typed fields: two LinearLayouts,
 * an ImageView, two TextViews and a CheckBox. inflate builds the tree and passes the root to bind.
 * bind finds all six children by id in a fixed order. It returns a binding only when every child
 * exists; otherwise it throws NullPointerException naming the first missing id.
 */
package com.talritor.formatconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritor.formatconversion.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnQqLogin;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final LinearLayout btnWxLogin;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final CheckBox viewCheck;

  /**
   * Called only from bind after all six views were found, so each field holds a non-null view from
   * then on.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnQqLogin, @NonNull ImageView btnReturn,
      @NonNull LinearLayout btnWxLogin, @NonNull TextView tvXy, @NonNull TextView tvYs,
      @NonNull CheckBox viewCheck) {
    this.rootView = rootView;
    this.btnQqLogin = btnQqLogin;
    this.btnReturn = btnReturn;
    this.btnWxLogin = btnWxLogin;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for showing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below; passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw, keeping the id of the lookup that failed. For
    // example, a missing btn_wx_login leaves its id in id, and tv_xy onward are not searched.
    missingId: {
      id = R.id.btn_qq_login;
      // btn_qq_login is held as a LinearLayout, not a Button, so the layout must put a
      // LinearLayout or subclass at this id or the assignment's cast fails.
      LinearLayout btnQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      LinearLayout btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.view_check;
      CheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnQqLogin, btnReturn, btnWxLogin,
          tvXy, tvYs, viewCheck);
    }
    // The numeric id is turned into its package:type/entry name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
