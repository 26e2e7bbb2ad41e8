/*
 * Gives typed access to the avatar ImageView and six TextViews of the item_my_team layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout, optionally appends the root
 * to parent, and calls bind. bind checks img_avatar, tv_active, tv_active_num, tv_level, tv_name,
 * tv_num and tv_phone in that order and hands all seven to the private constructor. The first id
 * not found ends binding with a NullPointerException naming it, so every field of a returned
 * binding is non-null.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binding for R.layout.item_my_team.
 */
public final class ItemMyTeamBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot; the other fields are all found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  private ItemMyTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull TextView tvActive, @NonNull TextView tvActiveNum, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvActive = tvActive;
    this.tvActiveNum = tvActiveNum;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent, which the
    // later LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups must succeed before the return is reached. For example, if tv_num
    // is missing, the first five succeed, tv_phone is never searched, and the message names
    // tv_num.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_active_num;
      TextView tvActiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemMyTeamBinding((LinearLayout) rootView, imgAvatar, tvActive, tvActiveNum, tvLevel,
          tvName, tvNum, tvPhone);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
