/*
 * Binds the member screen, whose root is a ScrollView, to avatar and back ImageViews, a
 * RecyclerView, a FrameLayout title bar, and nickname and record TextViews. bind checks each child
 * in the order the fields are declared and leaves the labeled block at the first missing one,
 * turning its ID into a resource name for the thrown exception. inflate creates the tree and
 * defers to bind, so no instance exists with an unresolved view.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecord;

  private ActivityMemberBinding(@NonNull ScrollView rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rlTitle, @NonNull TextView tvNickname, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvNickname = tvNickname;
    this.tvRecord = tvRecord;
  }

  /**
   * Returns the root narrowed to ScrollView, which ViewBinding's View return type allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, the addView below attaches the
    // root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      // Because img_avatar and img_back are checked first, a layout missing both the back button
      // and the list reports img_back, not recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
      if (tvNickname == null) {
        id = R.id.tv_nickname;
        break missingId;
      }

      TextView tvRecord = ViewBindings.findChildViewById(rootView, R.id.tv_record);
      if (tvRecord == null) {
        id = R.id.tv_record;
        break missingId;
      }

      // Constructed only after all six lookups return non-null; a root of any class other than
      // ScrollView throws ClassCastException on this cast.
      return new ActivityMemberBinding((ScrollView) rootView, imgAvatar, imgBack, recyclerView,
          rlTitle, tvNickname, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
