/*
 * Binds the verification-code login layout, whose root is a FrameLayout, to its seven required
 * children: an agreement CheckBox, invite, phone and verification EditTexts, and agree, login and
 * send TextViews. The inflate methods build the tree and call bind, which looks up the children
 * one after another. It stops at the first absent one and throws with its resource name, or else
 * passes all seven to the private constructor in field order.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

public final class ActivityLoginVerCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifies;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSend;

  private ActivityLoginVerCodeBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etInvite, @NonNull EditText etPhone, @NonNull EditText etVerifies,
      @NonNull TextView tvAgree, @NonNull TextView tvLogin, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etInvite = etInvite;
    this.etPhone = etPhone;
    this.etVerifies = etVerifies;
    this.tvAgree = tvAgree;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from inflation and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityLoginVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in both cases. When attachToParent is true, the addView below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Assigning to CheckBox casts the found view, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, R.id.cb_agree);
      if (cbAgree == null) {
        id = R.id.cb_agree;
        break missingId;
      }

      EditText etInvite = ViewBindings.findChildViewById(rootView, R.id.et_invite);
      if (etInvite == null) {
        id = R.id.et_invite;
        break missingId;
      }

      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }

      EditText etVerifies = ViewBindings.findChildViewById(rootView, R.id.et_verifies);
      if (etVerifies == null) {
        id = R.id.et_verifies;
        break missingId;
      }

      TextView tvAgree = ViewBindings.findChildViewById(rootView, R.id.tv_agree);
      if (tvAgree == null) {
        id = R.id.tv_agree;
        break missingId;
      }

      TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_login);
      if (tvLogin == null) {
        id = R.id.tv_login;
        break missingId;
      }

      TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (tvSend == null) {
        id = R.id.tv_send;
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityLoginVerCodeBinding((FrameLayout) rootView, cbAgree, etInvite, etPhone,
          etVerifies, tvAgree, tvLogin, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
