/*
 * Holds typed references into the history layout: a LinearLayout root with a clear-all TextView, a
 * back ImageView, a RecyclerView, a FrameLayout title bar and a SmartRefreshLayout. The inflate
 * overloads create the tree and delegate to bind, which looks up the five children in a fixed
 * order and jumps out of the labeled block at the first null, so the constructor only ever
 * receives non-null views. Callers reach the views through the public final fields and the root
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView clearAll,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rlTitle, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and lands on the name lookup below. The lookup
    // order decides which ID is named: with both clear_all and smart_refresh absent, clear_all is
    // reported.
    missingId: {
      TextView clearAll = ViewBindings.findChildViewById(rootView, R.id.clear_all);
      if (clearAll == null) {
        id = R.id.clear_all;
        break missingId;
      }

      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }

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

      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, R.id.smart_refresh);
      if (smartRefresh == null) {
        id = R.id.smart_refresh;
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, clearAll, imgBack, recyclerView,
          rlTitle, smartRefresh);
    }
    // getResourceName returns the full package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
