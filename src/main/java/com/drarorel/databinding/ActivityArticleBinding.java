/*
 * Inflates the article layout, binding its root LinearLayout, a back ImageView, a RecyclerView, a
 * FrameLayout title bar and a SmartRefreshLayout. Both inflate overloads funnel into bind, which
 * resolves the four ids in order and throws NullPointerException naming the first one missing.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed FrameLayout in this layout, though the rl_title id maps to a RelativeLayout in the other
   * bindings shown.
   */
  @NonNull
  public final FrameLayout rlTitle;

  /**
   * The SmartRefreshLayout from the com.scwang refresh library, looked up by the smart_refresh id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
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

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // Attachment happens after inflation, so bind always receives the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // A missing recycler_view stops the search before rl_title or smart_refresh is checked, so
      // only recycler_view is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root element would fail here even when all
      // four children exist.
      return new ActivityArticleBinding((LinearLayout) rootView, imgBack, recyclerView, rlTitle,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the lookup failure as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
