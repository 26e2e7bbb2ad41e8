/*
 * Holds typed references to the views of the fragment_commend layout: a ScrollView root containing
 * a Banner and two RecyclerViews. Either inflate overload creates the view tree and passes it to
 * bind, which looks up each child by id under the root and constructs the object only when all
 * three are found. bind can also be called on a view inflated elsewhere. Every field is final, so
 * one instance stays tied to one view tree.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;
import com.youth.banner.Banner;

public final class FragmentCommendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvNov;

  private FragmentCommendBinding(@NonNull ScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvNov) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.rvNov = rvNov;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, while parent still supplies layout parameters; attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in constructor order, so if banner is present and recycler_view is absent, id is
    // left holding recycler_view's value and that name is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_nov;
      RecyclerView rvNov = ViewBindings.findChildViewById(rootView, id);
      if (rvNov == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is another type, even
      // after all three children were found.
      return new FragmentCommendBinding((ScrollView) rootView, banner, recyclerView, rvNov);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
