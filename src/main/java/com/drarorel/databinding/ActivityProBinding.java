/*
 * Binds the pro screen layout, so a frame for an image, a back image and two text views become
 * typed fields under a LinearLayout root. The one-argument inflate delegates to the three-argument
 * one, which inflates the tree and ends in bind. bind checks four ids in turn and either returns a
 * full instance or throws.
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

/**
 * Binds R.layout.activity_pro; bind throws when a required view is missing.
 */
public final class ActivityProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that only bind, after finding every view, can create an instance; no argument is
   * ever null here.
   */
  private ActivityProBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ImageView imgBack, @NonNull TextView tvId, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.imgBack = imgBack;
    this.tvId = tvId;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight past the return to the error path
    // below, with id still set to the id that failed.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityProBinding((LinearLayout) rootView, flImg, imgBack, tvId, tvSave);
    }
    // getResourceName turns the int id into its full resource name for the message; the failure is
    // reported as NullPointerException, not as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
