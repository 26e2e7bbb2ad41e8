/*
 * Launch screen whose initView makes the status bar transparent, then goes straight to
 * MainActivity and finishes itself. Two ad paths are also defined. loadSplashAd requests a
 * full-screen TTAdNative splash ad with a 4000 ms timeout and proceeds to MainActivity on load or
 * render failure or when the ad closes. loadAd requests a YdSpread ad sized to the container and
 * routes its close and failure events through jumpToMain. That method works with onPause and
 * onResume through the canJump flag, so navigation happens only while the activity is in the
 * foreground.
 */
package com.drarorel.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.drarorel.base.BaseActivity;
import com.drarorel.databinding.ActivitySplashAdBinding;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.ydsdk.YdSpread;

public class SplashADActivity extends BaseActivity<ActivitySplashAdBinding> {
    private static final String TAG = "SplashADActivity";
    private YdSpread ydSpread;
    /**
     * Set to true by onResume and by a jumpToMain call that finds it false, and cleared by
     * onPause; when true, the next jumpToMain or onResume opens MainActivity.
     */
    private boolean canJump = false;

    @Override
    protected void initView() {
        BarUtils.transparentStatusBar(this);
        // Opens MainActivity at once and finishes this activity, so no ad request is started from
        // this method.
        startMain();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    private void loadSplashAd() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // The accepted ad image size is the full screen width and height.
        AdSlot splashSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // 4000 is the load timeout in ms; a load or render failure goes straight to MainActivity,
        // and only a successful render shows the ad in the frame layout.
        adNative.loadSplashAd(splashSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                showSplashAd(ad, vb.frameLayout);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                startMain();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                startMain();
            }
        }, 4000);
    }

    private void showSplashAd(CSJSplashAd splashAd, FrameLayout group) {
        // The listener is attached before showSplashView so that the close event, which leads to
        // MainActivity, is not missed.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                MediationBaseManager mediationManager = splashAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo bestEcpm = mediationManager.getShowEcpm();
                    double ecpm = bestEcpm.getEcpm();
                    String sdkName = bestEcpm.getSdkName();
                    String slotId = bestEcpm.getSlotId();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.i(TAG, "onSplashAdClick: ");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Log.i(TAG, "onSplashAdClose: ");
                startMain();
            }
        });
        splashAd.showSplashView(group);
    }

    private void loadAd() {
        // Posting to the frame layout runs the request after layout, so getHeight returns the
        // measured container height rather than 0.
        vb.frameLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = DeviceUtil.getMobileHeight();
                // Share of the screen the ad container takes, kept between 0.7 and 1.0
                float percentage = (float) vb.frameLayout.getHeight() / height;
                // For example, an 1800 px container on a 2400 px screen gives 0.75 and is kept,
                // while 1200 px gives 0.5 and is raised to 0.7.
                if (percentage < 0.7) {
                    percentage = 0.7f;
                } else if (percentage > 1.0) {
                    percentage = 1.0f;
                }
                ydSpread = new YdSpread.Builder(SplashADActivity.this).setKey("YOUR_YD_SPREAD_KEY")
                        .setScreenPercentage(percentage)
                        .setSpreadLoadListener(new SpreadLoadListener() {
                            @Override
                            public void onADLoaded(SpreadAd spreadAd) {
                                // A loaded ad is shown in the same frame layout that was measured.
                                spreadAd.show(vb.frameLayout);
                            }
                        }).setSpreadListener(new AdViewSpreadListener() {
                            @Override
                            public void onAdDisplay() {

                            }

                            @Override
                            public void onAdClose() {
                                jumpToMain();
                            }

                            @Override
                            public void onAdClick(String msg) {

                            }

                            @Override
                            public void onAdFailed(YdError ydError) {
                                jumpToMain();
                            }
                        })
                        .build();
                ydSpread.requestSpread();
            }
        });
    }

    /**
     * A two-step gate: in the foreground canJump is already true, so MainActivity opens now; while
     * paused, for example after an ad click has left the app, it only sets canJump so that
     * onResume opens MainActivity on return.
     */
    private void jumpToMain() {
        if (canJump) {
            startMain();
        } else {
            canJump = true;
        }
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag while paused makes a later ad close defer navigation to onResume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // canJump is false on the first resume, so nothing happens; it is true here only when
        // jumpToMain ran while the activity was paused.
        if (canJump) {
            startMain();
        }
        canJump = true;
    }
}
