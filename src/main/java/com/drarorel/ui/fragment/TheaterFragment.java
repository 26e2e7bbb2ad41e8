/*
 * Hosts the theater screen: a title bar over a three-page ViewPager linked to a tab layout, plus
 * buttons that open search, VIP, profile editing, history, customer service chat and articles.
 * initView builds the pager, initListener wires the page-change and click handlers, and presenter
 * results arrive in viewSuccess, which shows a reward dialog or a new avatar. The resume and
 * visible flags are shared by onResume, onPause and setUserVisibleHint so that the avatar reloads
 * only when the fragment is both resumed and visible.
 */
package com.drarorel.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.R;
import com.drarorel.base.BaseMVPFragment;
import com.drarorel.bean.AdOrderAddBean;
import com.drarorel.bean.UserInfoBean;
import com.drarorel.databinding.DialogBoxRedBinding;
import com.drarorel.databinding.DialogLookDramaRedPacketBinding;
import com.drarorel.databinding.FragmentTheaterBinding;
import com.drarorel.ui.activity.ArticleActivity;
import com.drarorel.ui.mine.EditDataActivity;
import com.drarorel.ui.mine.VipActivity;
import com.drarorel.ui.theater.activity.HistoryActivity;
import com.drarorel.ui.theater.activity.SearchActivity;
import com.drarorel.ui.theater.fragment.CommendFragment;
import com.drarorel.ui.theater.fragment.FreeDramaFragment;
import com.drarorel.ui.theater.fragment.NovelFragment;
import com.drarorel.utils.ToastUtil;
import com.drarorel.utils.UserUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class TheaterFragment extends BaseMVPFragment<FragmentTheaterBinding> {
    private static final String TAG = "TheaterFragment";
    /**
     * Tab titles in pager order; getPageTitle indexes this array by position, so it must stay as
     * long as the fragment list built in initView.
     */
    private final String[] tabName = {"推荐", "短剧", "小说"};
    /**
     * Set by onResume and onPause and read with visible in onVisible; both start false, so nothing
     * loads until each has been set true.
     */
    private boolean resume = false;
    private boolean visible = false;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Adds a top margin equal to the status bar height so the title bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(vb.llTitle);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CommendFragment());
        fragments.add(new FreeDramaFragment());
        fragments.add(new NovelFragment());
        // A limit of 3 with 3 pages keeps every child fragment alive while swiping, so no page is
        // destroyed and rebuilt on a tab change.
        vb.viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter hands out the pre-built instances from the list, and it uses the child
        // fragment manager so the pages belong to this fragment.
        vb.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabName[position];
            }
        });
        vb.tabLayout.setupWithViewPager(vb.viewPager);
    }

    @Override
    protected void initListener() {
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 both show the drama search label and page 2 the novel one; until a
                // page is selected, the label keeps its earlier text.
                switch (position) {
                    case 0:
                    case 1:
                        vb.tvSearch.setText("短剧搜索");
                        break;
                    case 2:
                        vb.tvSearch.setText("小说搜索");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vb.llSearch.setOnClickListener(view -> {
            Intent intent = new Intent(context, SearchActivity.class);
            // Passes the page index (0, 1 or 2), not the label, as the search type.
            intent.putExtra("type", vb.viewPager.getCurrentItem());
            startActivity(intent);
        });
        vb.imgOpenBox.setOnClickListener(view -> {
            // VIP, profile editing and history open only when checkLogin returns true; the
            // customer service and article buttons have no such check.
            if (UserUtils.INSTANCE.checkLogin()) {
                Intent intent = new Intent(context, VipActivity.class);
                startActivity(intent);
            }
        });
        vb.imgAvatar.setOnClickListener(view -> {
            if (UserUtils.INSTANCE.checkLogin()) {
                startActivity(new Intent(context, EditDataActivity.class));
            }
        });
        vb.imgHistory.setOnClickListener(view -> {
            if (UserUtils.INSTANCE.checkLogin()) {
                startActivity(new Intent(context, HistoryActivity.class));
            }
        });
        vb.imgKf.setOnClickListener(view -> {
            // Creates a new WeChat API object on each tap and sends it an open customer service
            // chat request carrying the enterprise id and the service URL.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        });
        vb.imgArticle.setOnClickListener(view -> {
            startActivity(new Intent(context, ArticleActivity.class));
        });
    }

    /**
     * Shows a top-centered dialog whose get button only shows a toast; an outside touch or the
     * back key dismisses it.
     */
    private void showRewardDialog() {
        Log.i(TAG, "showRewardDialog: ");

        DialogLookDramaRedPacketBinding dialogBinding = DialogLookDramaRedPacketBinding.inflate(getLayoutInflater());
        Dialog rewardDialog = new Dialog(context, R.style.DialogTheme);
        dialogBinding.tvGet.setOnClickListener(v -> {
            ToastUtil.show("点了showRewardDialog");
        });
        rewardDialog.setContentView(dialogBinding.getRoot());
        rewardDialog.setCanceledOnTouchOutside(true);
        rewardDialog.setCancelable(true);
        Window window = rewardDialog.getWindow();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        rewardDialog.show();
    }

    @Override
    public void viewSuccess(Object result) {
        // Results are told apart by type, and each is acted on only when its code is 1; other
        // codes and types are ignored.
        if (result instanceof AdOrderAddBean) {
            AdOrderAddBean bean = (AdOrderAddBean) result;
            if (bean.getCode() == 1) {
                DialogBoxRedBinding dialogBinding = DialogBoxRedBinding.inflate(getLayoutInflater());
                // The same amount fills both text views with the 元 suffix, so an amount of 0.5
                // reads 0.5元 in each.
                dialogBinding.tvMoney.setText(bean.getData().getShow_amount() + "元");
                dialogBinding.tvMoneyTop.setText(bean.getData().getShow_amount() + "元");
                Dialog rewardDialog = new Dialog(context, R.style.DialogTheme);
                dialogBinding.getRoot().setOnClickListener(v -> {
                    rewardDialog.dismiss();
                });
                rewardDialog.setContentView(dialogBinding.getRoot());
                rewardDialog.setCanceledOnTouchOutside(true);
                rewardDialog.setCancelable(true);
                Window window = rewardDialog.getWindow();
                window.setGravity(Gravity.CENTER);
                rewardDialog.show();
            }
        } else if (result instanceof UserInfoBean) {
            UserInfoBean bean = (UserInfoBean) result;
            if (bean.getCode() == 1) {
                Glide.with(context).load(bean.getData().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(99))))
                        .into(vb.imgAvatar);
            }
        }
    }

    @Override
    public void viewError(Throwable throwable) {

    }

    /**
     * Loads only when both flags are true, so whichever of onResume or setUserVisibleHint sets the
     * second flag triggers it. It calls getInfo, then loads the avatar from getUserinfo with a
     * 99dp corner radius and shows the default avatar until the load ends.
     */
    private void onVisible() {
        if (resume && visible) {
            UserUtils.INSTANCE.getInfo();
            UserInfoBean.DataBean userinfo = UserUtils.INSTANCE.getUserinfo();
            Glide.with(context).load(userinfo.getAvatar()).placeholder(R.mipmap.avatar_def)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(99))))
                    .into(vb.imgAvatar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resume = true;
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops a later visibility change from loading while the fragment is
        // paused.
        resume = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored before the check, so a fragment that is already resumed reloads the
        // avatar as soon as it becomes visible.
        visible = isVisibleToUser;
        onVisible();
    }
}
