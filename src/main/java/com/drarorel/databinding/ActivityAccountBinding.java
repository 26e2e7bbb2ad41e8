/*
 * Inflates the account layout and exposes its root LinearLayout plus five child views as final
 * fields. inflate delegates to bind, which finds img_back, ll_phone, rl_title, tv_phone and tv_pwd
 * in that order. If one is absent, bind throws NullPointerException with the resource name of the
 * first one missing.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llPhone = llPhone;
    this.rlTitle = rlTitle;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attachment is deferred to addView, so the method
    // returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      // The result is assigned as a LinearLayout, so the view under ll_phone must be of that type
      // or the assignment throws ClassCastException.
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the root cast assumes a LinearLayout root.
      return new ActivityAccountBinding((LinearLayout) rootView, imgBack, llPhone, rlTitle, tvPhone,
          tvPwd);
    }
    // Runs only after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
