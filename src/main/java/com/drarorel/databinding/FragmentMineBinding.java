/*
 * Binds the fragment_mine layout, whose ScrollView root contains 34 required child views: four
 * ImageViews, three LinearLayouts, one RecyclerView, one RelativeLayout and 25 TextViews. Both
 * inflate overloads end in bind, which resolves every id in the order of the constructor's
 * parameters and builds the binding only when all 34 are present. The first absent id stops the
 * search and is reported by name in a NullPointerException, so a caller either gets a binding with
 * every field set or no binding at all. All references are final and fixed to the one view tree
 * passed to bind.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final LinearLayout llMyPoints;

  /**
   * FragmentCommendBinding also looks up recycler_view, but each binding searches only under its
   * own root, so the two never share a view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a LinearLayout; the lookup in bind assigns it to that type, so the view under
   * rl_history in the layout must be one.
   */
  @NonNull
  public final LinearLayout rlHistory;

  /**
   * A RelativeLayout, unlike rlHistory; changing either view's type in the layout requires
   * changing this field and its lookup in bind together.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCanCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCash1;

  @NonNull
  public final TextView tvCash2;

  @NonNull
  public final TextView tvCash3;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvFun1;

  @NonNull
  public final TextView tvFun2;

  @NonNull
  public final TextView tvFun3;

  @NonNull
  public final TextView tvFun4;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldAsk;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsAsk;

  @NonNull
  public final TextView tvPro1;

  @NonNull
  public final TextView tvPro2;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * parameter order matches the lookup order there.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgRank, @NonNull ImageView imgVip, @NonNull ImageView ivPromotion,
      @NonNull LinearLayout llMyGold, @NonNull LinearLayout llMyPoints,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlHistory,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCanCash, @NonNull TextView tvCash,
      @NonNull TextView tvCash1, @NonNull TextView tvCash2, @NonNull TextView tvCash3,
      @NonNull TextView tvEquity, @NonNull TextView tvFun1, @NonNull TextView tvFun2,
      @NonNull TextView tvFun3, @NonNull TextView tvFun4, @NonNull TextView tvGold,
      @NonNull TextView tvGoldAsk, @NonNull TextView tvGuide, @NonNull TextView tvMore,
      @NonNull TextView tvMyId, @NonNull TextView tvName, @NonNull TextView tvOpinion,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsAsk, @NonNull TextView tvPro1,
      @NonNull TextView tvPro2, @NonNull TextView tvService, @NonNull TextView tvSettings,
      @NonNull TextView tvUpdate, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRank = imgRank;
    this.imgVip = imgVip;
    this.ivPromotion = ivPromotion;
    this.llMyGold = llMyGold;
    this.llMyPoints = llMyPoints;
    this.recyclerView = recyclerView;
    this.rlHistory = rlHistory;
    this.rlTitle = rlTitle;
    this.tvCanCash = tvCanCash;
    this.tvCash = tvCash;
    this.tvCash1 = tvCash1;
    this.tvCash2 = tvCash2;
    this.tvCash3 = tvCash3;
    this.tvEquity = tvEquity;
    this.tvFun1 = tvFun1;
    this.tvFun2 = tvFun2;
    this.tvFun3 = tvFun3;
    this.tvFun4 = tvFun4;
    this.tvGold = tvGold;
    this.tvGoldAsk = tvGoldAsk;
    this.tvGuide = tvGuide;
    this.tvMore = tvMore;
    this.tvMyId = tvMyId;
    this.tvName = tvName;
    this.tvOpinion = tvOpinion;
    this.tvPoints = tvPoints;
    this.tvPointsAsk = tvPointsAsk;
    this.tvPro1 = tvPro1;
    this.tvPro2 = tvPro2;
    this.tvService = tvService;
    this.tvSettings = tvSettings;
    this.tvUpdate = tvUpdate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind; all 34 bound views lie inside it.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Adding here after inflating yields the same tree as attaching in the inflater, but keeps
      // root as the layout's own ScrollView; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With 34 lookups the exception names only the first missing view: if tv_gold and tv_user were
    // both absent, only tv_gold is reported, and tv_user would be reported by a later call once
    // tv_gold is restored.
    missingId: {
      id = R.id.img_avatar;
      // The generic return is cast to ImageView at this assignment, so a view of another class
      // under img_avatar throws ClassCastException rather than the missing-view error.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.ll_my_gold;
      // ll_my_gold and ll_my_points are both required LinearLayouts; if either is removed from the
      // layout, every bind call on it throws.
      LinearLayout llMyGold = ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
        break missingId;
      }

      id = R.id.ll_my_points;
      LinearLayout llMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMyPoints == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_history;
      LinearLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_can_cash;
      TextView tvCanCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCash == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      // tv_cash1, tv_cash2 and tv_cash3 are ids separate from tv_cash, each checked and reported
      // on its own.
      id = R.id.tv_cash1;
      TextView tvCash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash1 == null) {
        break missingId;
      }

      id = R.id.tv_cash2;
      TextView tvCash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash2 == null) {
        break missingId;
      }

      id = R.id.tv_cash3;
      TextView tvCash3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash3 == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_fun1;
      TextView tvFun1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun1 == null) {
        break missingId;
      }

      id = R.id.tv_fun2;
      TextView tvFun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun2 == null) {
        break missingId;
      }

      id = R.id.tv_fun3;
      TextView tvFun3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun3 == null) {
        break missingId;
      }

      id = R.id.tv_fun4;
      TextView tvFun4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun4 == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_ask;
      TextView tvGoldAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAsk == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_id;
      TextView tvMyId = ViewBindings.findChildViewById(rootView, id);
      if (tvMyId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_ask;
      TextView tvPointsAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAsk == null) {
        break missingId;
      }

      id = R.id.tv_pro1;
      TextView tvPro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPro1 == null) {
        break missingId;
      }

      id = R.id.tv_pro2;
      TextView tvPro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPro2 == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the ScrollView cast still throws
      // ClassCastException if the layout root is another type.
      return new FragmentMineBinding((ScrollView) rootView, imgAvatar, imgRank, imgVip, ivPromotion,
          llMyGold, llMyPoints, recyclerView, rlHistory, rlTitle, tvCanCash, tvCash, tvCash1, tvCash2,
          tvCash3, tvEquity, tvFun1, tvFun2, tvFun3, tvFun4, tvGold, tvGoldAsk, tvGuide, tvMore,
          tvMyId, tvName, tvOpinion, tvPoints, tvPointsAsk, tvPro1, tvPro2, tvService, tvSettings,
          tvUpdate, tvUser);
    }
    // id holds the value assigned just before the failing lookup, since each break follows right
    // after its own lookup; getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
