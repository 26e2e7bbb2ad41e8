/*
 * Binds the fragment_theater layout to typed fields: a LinearLayout root holding five ImageViews,
 * two LinearLayouts, a TextView, a material TabLayout and an androidx ViewPager. inflate creates
 * the tree and forwards its root to bind, which resolves all ten children by ID in a fixed order
 * and returns an instance only when every one is found, otherwise throwing with the first missing
 * ID.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drarorel.R;

public final class FragmentTheaterBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field, so the layout's top element must be a
   * LinearLayout; the cast runs only after all ten lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgKf;

  @NonNull
  public final ImageView imgOpenBox;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * findChildViewById's generic result is assigned straight to library widget types such as this
   * one, so an element with a matching ID but a different class fails with a ClassCastException in
   * bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTheaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArticle,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgHistory, @NonNull ImageView imgKf,
      @NonNull ImageView imgOpenBox, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.imgAvatar = imgAvatar;
    this.imgHistory = imgHistory;
    this.imgKf = imgKf;
    this.imgOpenBox = imgOpenBox;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, which bind expects; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    // parent must be non-null when attachToParent is true, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_kf;
      ImageView imgKf = ViewBindings.findChildViewById(rootView, id);
      if (imgKf == null) {
        break missingId;
      }

      id = R.id.img_open_box;
      ImageView imgOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenBox == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // If img_article through ll_title are present but tab_layout is absent, the break leaves id
      // equal to R.id.tab_layout, and the message names tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTheaterBinding((LinearLayout) rootView, imgArticle, imgAvatar, imgHistory,
          imgKf, imgOpenBox, llSearch, llTitle, tabLayout, tvSearch, viewPager);
    }
    // Only reached through a break; getResourceName turns the integer ID into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
