/*
 * Binds the invite screen's layout: a LinearLayout root holding a card FrameLayout, four
 * ImageViews (avatar, back, button and QR code), a title FrameLayout and a name TextView.
 * Inflation goes through bind, which resolves each child under the root and builds the binding
 * only when all seven are found. Otherwise it throws, naming the first missing ID.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final TextView tvName;

  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCard,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBack, @NonNull ImageView imgBtn,
      @NonNull ImageView imgQrCode, @NonNull FrameLayout rlTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flCard = flCard;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgBtn = imgBtn;
    this.imgQrCode = imgQrCode;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The addView below then attaches it, and throws NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException here.
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, R.id.fl_card);
      if (flCard == null) {
        id = R.id.fl_card;
        break missingId;
      }

      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
      if (imgAvatar == null) {
        id = R.id.img_avatar;
        break missingId;
      }

      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }

      ImageView imgBtn = ViewBindings.findChildViewById(rootView, R.id.img_btn);
      if (imgBtn == null) {
        id = R.id.img_btn;
        break missingId;
      }

      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, R.id.img_qr_code);
      if (imgQrCode == null) {
        id = R.id.img_qr_code;
        break missingId;
      }

      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityInviteBinding((LinearLayout) rootView, flCard, imgAvatar, imgBack, imgBtn,
          imgQrCode, rlTitle, tvName);
    }
    // Reached only via break, with id set to the first absent child: img_btn when the card, avatar
    // and back views exist but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
