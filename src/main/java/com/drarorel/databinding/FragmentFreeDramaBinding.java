/*
 * Binds the fragment_free_drama layout, a LinearLayout root holding a RadioGroup, a RecyclerView
 * and a SmartRefreshLayout. The inflate overloads create the view tree without letting the
 * inflater attach it, optionally add it to the parent by hand, and pass it to bind. bind searches
 * for the three children in order and returns a binding only if each one exists; otherwise it
 * throws, naming the first id not found.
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

public final class FragmentFreeDramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RecyclerView rvDrama;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentFreeDramaBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgSort,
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
  public static FragmentFreeDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_free_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeDramaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rg_sort;
      // A view found under this id but of another class fails the implicit cast at this assignment
      // with ClassCastException, rather than producing the missing-view error.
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

      return new FragmentFreeDramaBinding((LinearLayout) rootView, rgSort, rvDrama, smartRefresh);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
