/*
 * Wraps the forget layout under a LinearLayout root, exposing four edit fields, a back image and
 * two text views. inflate passes the new tree to bind, which looks up the seven ids one by one and
 * only builds the binding if none is missing.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binds R.layout.activity_forget; bind throws when a required view is missing.
 */
public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etVerifies;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSend;

  /**
   * Stores the views bind already resolved; it does no checking of its own.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etVerifies,
      @NonNull ImageView imgBack, @NonNull TextView tvReset, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etVerifies = etVerifies;
    this.imgBack = imgBack;
    this.tvReset = tvReset;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sets layout params, since attachToRoot is false; the attach, if
    // wanted, is the addView below.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the view just sought, skipping the
    // constructor.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      // A layout lacking both et_verifies and et_phone reports et_phone, because lookups stop at
      // the first gap.
      id = R.id.et_verifies;
      EditText etVerifies = ViewBindings.findChildViewById(rootView, id);
      if (etVerifies == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, etPhone, etPwd, etPwdAgain,
          etVerifies, imgBack, tvReset, tvSend);
    }
    // Gives the full resource name, such as com.drarorel:id/et_pwd_again, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
