/*
 * Wraps the cash info layout, rooted in a LinearLayout, exposing two edit fields, a title frame, a
 * back image and a confirm text. inflate creates the view tree and hands it to bind, which
 * resolves the five ids in order and constructs the object only when all are found.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binds R.layout.activity_cash_info; bind throws when a required view is missing.
 */
public final class ActivityCashInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvConfirm;

  private ActivityCashInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlipay,
      @NonNull EditText etName, @NonNull FrameLayout flTitle, @NonNull ImageView imgBack,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAlipay = etAlipay;
    this.etName = etName;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the check
    // below so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_cash_info, parent, false);
    // With attachToParent true the parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just looked up, which is what the error message below
    // reports.
    missingId: {
      id = R.id.et_alipay;
      EditText etAlipay = ViewBindings.findChildViewById(rootView, id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; reached only when
      // etAlipay through tvConfirm are all non-null.
      return new ActivityCashInfoBinding((LinearLayout) rootView, etAlipay, etName, flTitle,
          imgBack, tvConfirm);
    }
    // Resolves the integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
