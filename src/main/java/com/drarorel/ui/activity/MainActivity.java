/*
 * Hosts the app's five-page home screen: a ViewPager of fragments driven by a TabLayout whose
 * icons switch between normal and selected variants as tabs change. initView builds the pages and
 * tabs, initListener keeps the icons in step with selection, and initData asks the server for
 * system settings. Replies reach viewSuccess, which dispatches on the result type to show banner
 * image dialogs, an update dialog that downloads and installs an APK, or a forced notice with a
 * countdown that leads to a one-time first-install prompt. A token result is saved to shared
 * preferences.
 */
package com.drarorel.ui.activity;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.drarorel.R;
import com.drarorel.base.BaseMVPActivity;
import com.drarorel.bean.BannerListBean;
import com.drarorel.bean.RefreshTokenBean;
import com.drarorel.bean.SystemBean;
import com.drarorel.databinding.ActivityMainBinding;
import com.drarorel.databinding.DialogImgBinding;
import com.drarorel.databinding.DialogMainBinding;
import com.drarorel.databinding.DialogUpdateBinding;
import com.drarorel.ui.fragment.MineFragment;
import com.drarorel.ui.fragment.SideJobFragment;
import com.drarorel.ui.fragment.TheaterFragment;
import com.drarorel.ui.fragment.VideoFragment;
import com.drarorel.ui.fragment.WelfareFragment;
import com.drarorel.utils.DownloadUtils;
import com.drarorel.utils.PermissionUtil;
import com.drarorel.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMVPActivity<ActivityMainBinding> {
    /**
     * Titles in page order; index i here, in tabIcon, in tabIconSelect and in the fragment list of
     * initView must all describe the same page, and the margin loops iterate over this array's
     * length.
     */
    private final String[] tabName = {"剧场", "短视频", "增收副业", "福利", "我的"};
    private final int[] tabIcon = {R.mipmap.tab_theater, R.mipmap.tab_recommend, R.mipmap.tab_side_job,
            R.mipmap.tab_welfare,
            R.mipmap.tab_mine};
    /**
     * Selected-state icons, swapped in by onTabSelected; tabIcon holds the icons that
     * onTabUnselected restores.
     */
    private final int[] tabIconSelect = {R.mipmap.tab_theater_select, R.mipmap.tab_recommend_select,
            R.mipmap.tab_side_job1, R.mipmap.tab_welfare_select, R.mipmap.tab_mine_select};

    @Override
    protected void initView() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TheaterFragment());
        fragments.add(new VideoFragment());
        fragments.add(new SideJobFragment());
        fragments.add(new WelfareFragment());
        fragments.add(new MineFragment());
        // With a limit equal to the page count (5), every fragment stays created while the user
        // switches pages, rather than being destroyed and rebuilt.
        vb.viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter hands back the same prebuilt fragment instances by position, and
        // getPageTitle supplies each tab's text from tabName.
        vb.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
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
        // Creates one tab per adapter page with the titles from getPageTitle, so icons can only be
        // set after this call.
        vb.tabLayout.setupWithViewPager(vb.viewPager);
        // Page 0 is shown first, so only its tab starts with the selected icon; the others keep
        // the normal icon until onTabSelected swaps them.
        setIcon(0, R.mipmap.tab_theater_select);
        setIcon(1, R.mipmap.tab_recommend);
        setIcon(2, R.mipmap.tab_side_job);
        setIcon(3, R.mipmap.tab_welfare);
        setIcon(4, R.mipmap.tab_mine);
        // Clear the default margins of each tab's first child view
        LinearLayout tabStrip = (LinearLayout) vb.tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is its tab strip; each tab view's first child gets wrap-content
        // params with all margins zero. This casts each tab view to LinearLayout and expects the
        // strip to hold tabName.length tab views.
        for (int i = 0; i < tabName.length; i++) {
            View tabView = tabStrip.getChildAt(i);
            View tabTextView = ((LinearLayout) tabView).getChildAt(0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            tabTextView.setLayoutParams(params);
        }
        PermissionUtil.requestPermissionIfNeed(this);
    }

    @Override
    protected void initListener() {
        // Extending ViewPagerOnTabSelectedListener and calling super keeps tab taps moving the
        // pager, while the overrides only add icon swapping.
        vb.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vb.viewPager) {
            @Override
            public void onTabSelected(TabLayout.@NotNull Tab tab) {
                super.onTabSelected(tab);
                // Swaps in the selected icon by position, then reapplies the same zero-margin
                // params as initView to every tab's first child after the icon change.
                tab.setIcon(tabIconSelect[tab.getPosition()]);
                LinearLayout tabStrip = (LinearLayout) vb.tabLayout.getChildAt(0);
                for (int i = 0; i < tabName.length; i++) {
                    View tabView = tabStrip.getChildAt(i);
                    View tabTextView = ((LinearLayout) tabView).getChildAt(0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    tabTextView.setLayoutParams(params);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.@NotNull Tab tab) {
                super.onTabUnselected(tab);
                tab.setIcon(tabIcon[tab.getPosition()]);
            }
        });
    }

    @Override
    protected void initData() {
        // The SystemBean.class argument matches the SystemBean branch of viewSuccess, where the
        // update check and the forced notice are decided.
        presenter.get("/api/v1/system/setting", SystemBean.class);
    }

    /**
     * getTabAt returns null for an index with no tab, in which case nothing is set.
     */
    private void setIcon(int index, int resId) {
        TabLayout.Tab tab = vb.tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setIcon(resId);
        }
    }

    /**
     * Lets other components switch pages; setupWithViewPager links the pager back to the
     * TabLayout, so the matching tab is selected and its icon swapped too.
     */
    public void selectTab(int pos) {
        vb.viewPager.setCurrentItem(pos);
    }

    @Override
    public void viewSuccess(Object result) {
        // Results are told apart by runtime type; any other type, or a code other than 200, is
        // ignored.
        if (result instanceof BannerListBean) {
            BannerListBean bean = (BannerListBean) result;
            if (bean.getCode() == 200) {
                // One dialog is built and shown per banner item, so several items open stacked
                // dialogs; each closes on a tap on its image, a tap outside it, or back.
                for (int i = 0; i < bean.getData().size(); i++) {
                    BannerListBean.DataBean item = bean.getData().get(i);
                    DialogImgBinding dialogBinding = DialogImgBinding.inflate(getLayoutInflater());
                    Dialog dialog = new Dialog(this, R.style.DialogTheme);
                    dialog.setContentView(dialogBinding.getRoot());
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Glide.with(this).load(item.getAvatar_url()).into(dialogBinding.img);
                    dialogBinding.getRoot().setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                    dialog.show();
                }
            }
        } else if (result instanceof SystemBean) {
            SystemBean bean = (SystemBean) result;
            if (bean.getCode() == 200) {
                int versionCode = bean.getData().getVideo_version();
                // The server's video_version is compared with the installed version code: for
                // example, 12 from the server against 11 installed opens the update dialog, while
                // 11 against 11 falls through to the forced-notice check.
                if (versionCode > AppUtils.getAppVersionCode()) {
                    DialogUpdateBinding dialogBinding = DialogUpdateBinding.inflate(getLayoutInflater());
                    Dialog dialog = new Dialog(this, R.style.DialogTheme);
                    dialog.setContentView(dialogBinding.getRoot());
                    // The update dialog ignores back and outside taps; it closes only when the
                    // download succeeds.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialogBinding.tvContent.setText("更新内容：\n" + bean.getData().getVideo_version_desc());
                    dialogBinding.tvConfirm.setOnClickListener(view -> {
                        dialogBinding.progressBar.setVisibility(View.VISIBLE);
                        // The APK URL comes from the drarorel.updateUrl system property, falling
                        // back to a fixed default, and the file is saved in the app's external
                        // files directory.
                        DownloadUtils.get().download(System.getProperty("drarorel.updateUrl", "https://updates.example/video.apk"), PathUtils.getExternalAppFilesPath(), new DownloadUtils.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                // Dismisses the dialog before handing the downloaded file to the
                                // system installer.
                                dialog.dismiss();
                                AppUtils.installApp(file);
                            }

                            @Override
                            public void onDownloading(long progress, long total) {
                                dialogBinding.progressBar.setProgress((int) progress, true);
                            }

                            @Override
                            public void onDownloadFailed() {
                                // On failure the dialog stays open with the progress bar visible,
                                // so the user can tap confirm again to retry.
                                ToastUtil.show("下载失败，请稍后再试……");
                            }
                        });
                    });
                    dialog.show();
                } else if (bean.getData().isVideo_is_force()) {
                    DialogMainBinding dialogBinding = DialogMainBinding.inflate(getLayoutInflater());
                    dialogBinding.tvContent.setText(bean.getData().getVideo_force_desc());
                    Dialog dialog = new Dialog(this, R.style.DialogTheme);
                    dialog.setContentView(dialogBinding.getRoot());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    int sec = bean.getData().getVideo_force_sec();
                    dialogBinding.tvConfirm.setText(String.format("关闭（%s）", sec));
                    // Counts down sec seconds with one tick per second: sec = 5 starts at 关闭（5）,
                    // and a tick with 3999 ms left shows 关闭（3） because the division truncates.
                    new CountDownTimer(sec * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long seconds = millisUntilFinished / 1000;
                            // A tick with less than a second left would show 0, so the plain label
                            // is used instead.
                            if (seconds == 0) {
                                dialogBinding.tvConfirm.setText("关闭");
                            } else {
                                dialogBinding.tvConfirm.setText(String.format("关闭（%s）", seconds));
                            }
                        }

                        @Override
                        public void onFinish() {
                            dialogBinding.tvConfirm.setText("关闭");
                            // Only now can the dialog be closed; closing it leads to the one-time
                            // first-install prompt, which is reached only through this path.
                            dialogBinding.tvConfirm.setOnClickListener(view -> {
                                dialog.dismiss();
                                handleFirstInstallDialog();
                            });
                        }
                    }.start();
                }
            }
        } else if (result instanceof RefreshTokenBean) {
            RefreshTokenBean bean = (RefreshTokenBean) result;
            if (bean.getCode() == 200) {
                // Stores the refreshed token under the "token" key of the default SPUtils
                // preferences.
                SPUtils.getInstance().put("token", bean.getData());
            }
        }
    }

    @Override
    public void viewError(Throwable e) {
    }

    private void handleFirstInstallDialog() {
        // firstInstall defaults to true and is set to false before the dialog shows, so the prompt
        // appears at most once, whichever button is chosen.
        if (SPUtils.getInstance().getBoolean("firstInstall", true)) {
            SPUtils.getInstance().put("firstInstall", false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("您是首次登录，是否先查看赚钱攻略？");
            builder.setPositiveButton("立即阅读", (dialogInterface, which) -> {
                dialogInterface.dismiss();
                // The positive answer opens ArticleActivity on top of this screen.
                startActivity(new Intent(this, ArticleActivity.class));
            });
            builder.setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
            AlertDialog dialog = builder.create();
            // AlertDialog buttons exist only once the dialog is shown, so their color and size are
            // styled in the show listener rather than right after create.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.primary));
                    positiveButton.setTextSize(18);
                    negativeButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_999));
                }
            });
            dialog.show();
        }
    }
}
