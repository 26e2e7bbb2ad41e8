/*
 * Binds the self drama detail layout, whose FrameLayout root holds one VerticalViewPager. inflate
 * creates the tree and bind looks the pager up by id, returning an instance only if it is found.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;
import com.drarorel.ui.custom.VerticalViewPager;

/**
 * Binds R.layout.activity_self_drama_detail; bind throws when a required view is missing.
 */
public final class ActivitySelfDramaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalViewPager vvp;

  private ActivitySelfDramaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout itself. Attaching to parent happens on
    // the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_self_drama_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDramaDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure path leaves id at R.id.vvp.
    missingId: {
      id = R.id.vvp;
      VerticalViewPager vvp = ViewBindings.findChildViewById(rootView, id);
      if (vvp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySelfDramaDetailBinding((FrameLayout) rootView, vvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
