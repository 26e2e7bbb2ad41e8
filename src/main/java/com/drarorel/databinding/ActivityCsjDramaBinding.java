/*
 * Wraps the drama layout, whose root is a FrameLayout holding an inner frame and three image
 * views. inflate builds the tree and passes it to bind, which resolves the four ids in a fixed
 * order and constructs the binding only when each is present.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binds R.layout.activity_csj_drama; bind throws when a required view is missing.
 */
public final class ActivityCsjDramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found inside the root, distinct from the rootView returned by getRoot.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  private ActivityCsjDramaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgCollect, @NonNull ImageView imgLike, @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgCollect = imgCollect;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsjDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsjDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view while still
    // letting a non-null parent supply layout params.
    View root = inflater.inflate(R.layout.activity_csj_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsjDramaBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break exits with id set to that view's id; the first missing one in the
    // order frame_layout, img_collect, img_like, img_share is the one reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout file's root element is a FrameLayout.
      return new ActivityCsjDramaBinding((FrameLayout) rootView, frameLayout, imgCollect, imgLike,
          imgShare);
    }
    // getResourceName gives a readable name, such as com.drarorel:id/img_like, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
