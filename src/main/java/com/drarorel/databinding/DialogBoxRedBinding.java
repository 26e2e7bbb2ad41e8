/*
 * Keeps the tvMoney and tvMoneyTop TextViews of dialog_box_red along with its LinearLayout root.
 * Inflation runs through bind, which looks both up in that order and throws NullPointerException
 * naming the first absent id, so a built instance never holds a null view.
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
 * Binding for R.layout.dialog_box_red.
 */
public final class DialogBoxRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTop;

  /**
   * Private; bind is the only caller and passes already-checked views.
   */
  private DialogBoxRedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTop) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoneyTop = tvMoneyTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the returned view; attaching is done afterwards
    // with addView.
    View root = inflater.inflate(R.layout.dialog_box_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Only reached when tv_money was found; if tv_money_top is missing, id now equals
      // R.id.tv_money_top, which the message then names.
      id = R.id.tv_money_top;
      TextView tvMoneyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogBoxRedBinding((LinearLayout) rootView, tvMoney, tvMoneyTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
