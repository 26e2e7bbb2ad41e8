/*
 * Holds the TextViews tvLineMoney, tvName and tvPayMoney from the item_member layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves tv_line_money, tv_name and tv_pay_money in that order and builds the binding only when
 * all three exist; the first missing one produces a NullPointerException naming its id.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binding for R.layout.item_member.
 */
public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineMoney,
      @NonNull TextView tvName, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.tvLineMoney = tvLineMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the view returned is this layout's root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the id that was searched, so the code after
    // the block knows which view to report.
    missingId: {
      id = R.id.tv_line_money;
      TextView tvLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new ItemMemberBinding((LinearLayout) rootView, tvLineMoney, tvName, tvPayMoney);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
