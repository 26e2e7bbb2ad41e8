/*
 * Holds the password-login screen's views: a LinearLayout root with phone and password EditTexts,
 * a back ImageView, and forget, login and register TextViews. Callers either inflate or bind an
 * existing root. bind resolves all six children in sequence and constructs the binding only after
 * each lookup returns non-null, so the public final fields can be used without null checks.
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

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull ImageView imgBack, @NonNull TextView tvForget,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imgBack = imgBack;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater never attaches,
    // and the single addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup either yields the view or records its ID and breaks. For example, with
      // et_phone present but et_pwd absent, id becomes R.id.et_pwd and the remaining four lookups
      // are skipped.
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }

      EditText etPwd = ViewBindings.findChildViewById(rootView, R.id.et_pwd);
      if (etPwd == null) {
        id = R.id.et_pwd;
        break missingId;
      }

      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }

      TextView tvForget = ViewBindings.findChildViewById(rootView, R.id.tv_forget);
      if (tvForget == null) {
        id = R.id.tv_forget;
        break missingId;
      }

      TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
      if (tvLogin == null) {
        id = R.id.tv_login;
        break missingId;
      }

      TextView tvRegister = ViewBindings.findChildViewById(rootView, R.id.tv_register);
      if (tvRegister == null) {
        id = R.id.tv_register;
        break missingId;
      }

      return new ActivityLoginPwdBinding((LinearLayout) rootView, etPhone, etPwd, imgBack,
          tvForget, tvLogin, tvRegister);
    }
    // Turns the recorded ID into its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
