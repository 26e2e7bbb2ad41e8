/*
 * Builds a banner view for the novel reader that loads one template-rendered banner ad and places
 * it in the inflated frame layout once the ad has rendered. The two-argument constructor does all
 * of the work in order: it inflates the layout, requests one ad sized to the screen width by 50,
 * and on load sets the carousel interval, the interaction listener and the dislike listener before
 * calling render. The ad view is added only in onRenderSuccess and is removed when the user picks
 * a dislike reason. getRealMeasureHeight reports the same 50 to the host.
 */
package com.drarorel.ui.theater.novel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.djx.utils.UIUtil;
import com.bytedance.sdk.nov.api.widget.AbsNovBannerView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.drarorel.R;
import com.drarorel.utils.ToastUtil;

import java.util.List;

public class BannerAd extends AbsNovBannerView {

    private static final String TAG = "BannerAd";

    /**
     * Only calls the superclass, so no layout is inflated and no ad is requested; the view stays
     * empty.
     */
    public BannerAd(Context context) {
        super(context);
    }

    public BannerAd(Context context, String codeId) {
        super(context);
        Log.i(TAG, "BannerAd: " + codeId);
        // The layout must be inflated first because findViewById on the next line looks up
        // frame_layout inside it, and the async callbacks below capture that frame.
        inflate(getContext(), R.layout.layout_novel_banner, this);
        FrameLayout frameLayout = findViewById(R.id.frame_layout);

        // 模版渲染广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(UIUtil.getScreenWidth(context), 50)
                .build();
        // Loading is asynchronous, so the constructor returns before any callback runs and the
        // view stays empty until onRenderSuccess adds the ad.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load banner error: " + code + ", " + message);
                // The SDK's load error message is shown to the user as a toast as well as logged.
                ToastUtil.show(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result ends silently and nothing is added to the layout.
                if (list == null || list.isEmpty()) {
                    return;
                }
                Log.e(TAG, "load banner success: " + list.size());
                // Only the first ad is used, which matches the single ad requested by
                // setAdCount(1).
                TTNativeExpressAd ad = list.get(0);
                // 30 * 1000 = 30000 ms, so the banner rotates every 30 seconds.
                ad.setSlideIntervalTime(30 * 1000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        Log.e(TAG, "onRenderFail: " + code + ",msg: " + message);
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // This is the only place the ad view is attached, so a render failure
                        // leaves the frame empty.
                        frameLayout.addView(ad.getExpressAdView());
                    }
                });

                // The dislike dialog is bound to whichever activity is on top when the ad finishes
                // loading.
                ad.setDislikeCallback(ActivityUtils.getTopActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Clearing the frame hides the ad, but getRealMeasureHeight still reports
                        // the full height afterwards.
                        frameLayout.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // render is called only after both listeners are set, so the success callback
                // reaches the listener that adds the view.
                ad.render();
            }
        });

    }

    @Override
    public void updateByTheme(int theme) {

    }

    @Override
    public int getRealMeasureHeight() {
        // Returns 50 dp converted to pixels, the same 50 used as the requested express height.
        return UIUtil.dp2px(50);
    }

}
