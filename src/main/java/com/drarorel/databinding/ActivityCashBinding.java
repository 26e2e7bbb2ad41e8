/*
 * Wraps the cash layout, a LinearLayout root, and exposes its edit field, back image, two layouts
 * and eight text views as final fields. inflate hands the new tree to bind, which looks up the
 * twelve ids in a fixed order and calls the private constructor only after every one is found, so
 * no public field is ever null.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binds R.layout.activity_cash; bind throws when a required view is missing.
 */
public final class ActivityCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSum1;

  @NonNull
  public final TextView tvSum10;

  @NonNull
  public final TextView tvSum20;

  @NonNull
  public final TextView tvSum5;

  @NonNull
  public final TextView tvSum50;

  @NonNull
  public final TextView tvTiXian;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private ActivityCashBinding(@NonNull LinearLayout rootView, @NonNull EditText etSum,
      @NonNull ImageView imgBack, @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCash, @NonNull TextView tvDetail, @NonNull TextView tvSum1,
      @NonNull TextView tvSum10, @NonNull TextView tvSum20, @NonNull TextView tvSum5,
      @NonNull TextView tvSum50, @NonNull TextView tvTiXian) {
    this.rootView = rootView;
    this.etSum = etSum;
    this.imgBack = imgBack;
    this.llInfo = llInfo;
    this.rlTitle = rlTitle;
    this.tvCash = tvCash;
    this.tvDetail = tvDetail;
    this.tvSum1 = tvSum1;
    this.tvSum10 = tvSum10;
    this.tvSum20 = tvSum20;
    this.tvSum5 = tvSum5;
    this.tvSum50 = tvSum50;
    this.tvTiXian = tvTiXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root view rather
    // than parent, while a non-null parent still shapes the layout params; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails it still names the view that was
    // missing when control leaves the block.
    int id;
    // The labeled block acts as a single exit: any break skips the constructor and falls through
    // to the throw.
    missingId: {
      id = R.id.et_sum;
      // findChildViewById searches the subtrees of rootView's children, so an id placed on
      // rootView itself is not matched.
      EditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_sum1;
      TextView tvSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum1 == null) {
        break missingId;
      }

      id = R.id.tv_sum10;
      TextView tvSum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum10 == null) {
        break missingId;
      }

      id = R.id.tv_sum20;
      TextView tvSum20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum20 == null) {
        break missingId;
      }

      id = R.id.tv_sum5;
      TextView tvSum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum5 == null) {
        break missingId;
      }

      id = R.id.tv_sum50;
      TextView tvSum50 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum50 == null) {
        break missingId;
      }

      id = R.id.tv_ti_xian;
      TextView tvTiXian = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXian == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCashBinding((LinearLayout) rootView, etSum, imgBack, llInfo, rlTitle,
          tvCash, tvDetail, tvSum1, tvSum10, tvSum20, tvSum5, tvSum50, tvTiXian);
    }
    // Turns the numeric id into its full resource name, such as com.drarorel:id/tv_cash, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
