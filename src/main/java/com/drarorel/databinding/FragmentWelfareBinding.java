/*
 * Holds typed references to the children of the fragment_welfare layout so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds every required child by id in a fixed order and only then builds the instance
 * through the private constructor. The first id not found under the root aborts binding with a
 * NullPointerException naming that id, so a binding object exists only when all of its children
 * were found. All fields are final and set once.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binding for R.layout.fragment_welfare.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  /**
   * The ScrollView that bind received; getRoot returns it, and it is the same object as the public
   * scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of seven LinearLayouts, llSign1 to llSign7, each bound from the id with the same number
   * (ll_sign1 to ll_sign7); the tvGold and tvSign groups follow the same numbering.
   */
  @NonNull
  public final LinearLayout llSign1;

  @NonNull
  public final LinearLayout llSign2;

  @NonNull
  public final LinearLayout llSign3;

  @NonNull
  public final LinearLayout llSign4;

  @NonNull
  public final LinearLayout llSign5;

  @NonNull
  public final LinearLayout llSign6;

  @NonNull
  public final LinearLayout llSign7;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot() return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvGold4;

  @NonNull
  public final TextView tvGold5;

  @NonNull
  public final TextView tvGold6;

  @NonNull
  public final TextView tvGold7;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSign3;

  @NonNull
  public final TextView tvSign4;

  @NonNull
  public final TextView tvSign5;

  @NonNull
  public final TextView tvSign6;

  @NonNull
  public final TextView tvSign7;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references.
   */
  private FragmentWelfareBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llSign1,
      @NonNull LinearLayout llSign2, @NonNull LinearLayout llSign3, @NonNull LinearLayout llSign4,
      @NonNull LinearLayout llSign5, @NonNull LinearLayout llSign6, @NonNull LinearLayout llSign7,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView tvBalance, @NonNull TextView tvCash, @NonNull TextView tvGold1,
      @NonNull TextView tvGold2, @NonNull TextView tvGold3, @NonNull TextView tvGold4,
      @NonNull TextView tvGold5, @NonNull TextView tvGold6, @NonNull TextView tvGold7,
      @NonNull TextView tvRule, @NonNull TextView tvSign, @NonNull TextView tvSign1,
      @NonNull TextView tvSign2, @NonNull TextView tvSign3, @NonNull TextView tvSign4,
      @NonNull TextView tvSign5, @NonNull TextView tvSign6, @NonNull TextView tvSign7,
      @NonNull TextView tvSignDay, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.llSign1 = llSign1;
    this.llSign2 = llSign2;
    this.llSign3 = llSign3;
    this.llSign4 = llSign4;
    this.llSign5 = llSign5;
    this.llSign6 = llSign6;
    this.llSign7 = llSign7;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvCash = tvCash;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvGold4 = tvGold4;
    this.tvGold5 = tvGold5;
    this.tvGold6 = tvGold6;
    this.tvGold7 = tvGold7;
    this.tvRule = tvRule;
    this.tvSign = tvSign;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSign4 = tvSign4;
    this.tvSign5 = tvSign5;
    this.tvSign6 = tvSign6;
    this.tvSign7 = tvSign7;
    this.tvSignDay = tvSignDay;
    this.tvYuan = tvYuan;
  }

  /**
   * Typed as ScrollView rather than View because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without a parent, so no
   * container supplies its layout params and nothing attaches it.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the root is also added to
   * parent, which must then be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater can build layout params from
    // parent while still returning the layout's own root; with true it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      // addView without an index appends the root after any children parent already has.
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree; rootView must be a ScrollView that contains every id
   * looked up below, or an exception is thrown.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so when a lookup fails it still names the missing
    // view once control leaves the block.
    int id;
    // Each null lookup breaks out of this labeled block, and only full success reaches the return
    // inside it. Lookups stop at the first miss: if tv_cash and tv_rule were both absent, only
    // tv_cash would be reported.
    missingId: {
      id = R.id.ll_sign1;
      LinearLayout llSign1 = ViewBindings.findChildViewById(rootView, id);
      if (llSign1 == null) {
        break missingId;
      }

      id = R.id.ll_sign2;
      LinearLayout llSign2 = ViewBindings.findChildViewById(rootView, id);
      if (llSign2 == null) {
        break missingId;
      }

      id = R.id.ll_sign3;
      LinearLayout llSign3 = ViewBindings.findChildViewById(rootView, id);
      if (llSign3 == null) {
        break missingId;
      }

      id = R.id.ll_sign4;
      LinearLayout llSign4 = ViewBindings.findChildViewById(rootView, id);
      if (llSign4 == null) {
        break missingId;
      }

      id = R.id.ll_sign5;
      LinearLayout llSign5 = ViewBindings.findChildViewById(rootView, id);
      if (llSign5 == null) {
        break missingId;
      }

      id = R.id.ll_sign6;
      LinearLayout llSign6 = ViewBindings.findChildViewById(rootView, id);
      if (llSign6 == null) {
        break missingId;
      }

      id = R.id.ll_sign7;
      LinearLayout llSign7 = ViewBindings.findChildViewById(rootView, id);
      if (llSign7 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_gold1;
      TextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold3;
      TextView tvGold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tv_gold4;
      TextView tvGold4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold4 == null) {
        break missingId;
      }

      id = R.id.tv_gold5;
      TextView tvGold5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold5 == null) {
        break missingId;
      }

      id = R.id.tv_gold6;
      TextView tvGold6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold6 == null) {
        break missingId;
      }

      id = R.id.tv_gold7;
      TextView tvGold7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold7 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign1;
      TextView tvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = R.id.tv_sign2;
      TextView tvSign2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = R.id.tv_sign3;
      TextView tvSign3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign3 == null) {
        break missingId;
      }

      id = R.id.tv_sign4;
      TextView tvSign4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign4 == null) {
        break missingId;
      }

      id = R.id.tv_sign5;
      TextView tvSign5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign5 == null) {
        break missingId;
      }

      id = R.id.tv_sign6;
      TextView tvSign6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign6 == null) {
        break missingId;
      }

      id = R.id.tv_sign7;
      TextView tvSign7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign7 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ScrollView throws
      // ClassCastException here, but only after all child lookups succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // The same cast root fills both rootView and scrollView.
      return new FragmentWelfareBinding((ScrollView) rootView, llSign1, llSign2, llSign3, llSign4,
          llSign5, llSign6, llSign7, recyclerView, scrollView, tvBalance, tvCash, tvGold1, tvGold2,
          tvGold3, tvGold4, tvGold5, tvGold6, tvGold7, tvRule, tvSign, tvSign1, tvSign2, tvSign3,
          tvSign4, tvSign5, tvSign6, tvSign7, tvSignDay, tvYuan);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example one ending in id/tv_balance when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failing view can be identified without mapping
    // numbers back to ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
