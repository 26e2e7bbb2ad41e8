/*
 * Binds the fragment_novel layout: a LinearLayout root with a RadioGroup, a RecyclerView and a
 * SmartRefreshLayout, held under the same field names and types as FragmentFreeDramaBinding but
 * read from a different layout. inflate produces the tree, optionally adds it to the given parent,
 * and passes it to bind. bind resolves the three ids in order and fails on the first absent one.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RecyclerView rvDrama;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentNovelBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgSort,
      @NonNull RecyclerView rvDrama, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rgSort = rgSort;
    this.rvDrama = rvDrama;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own LinearLayout root, not
    // parent; attaching happens by hand just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rg_sort;
      // rg_sort is checked first, so if both it and rv_drama are missing, the message names
      // rg_sort.
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rv_drama;
      RecyclerView rvDrama = ViewBindings.findChildViewById(rootView, id);
      if (rvDrama == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check; a different root type throws
      // ClassCastException after all three children were found.
      return new FragmentNovelBinding((LinearLayout) rootView, rgSort, rvDrama, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
