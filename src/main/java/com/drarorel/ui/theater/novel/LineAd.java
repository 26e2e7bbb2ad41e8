/*
 * Builds an in-text feed ad view for the novel reader whose height can be configured. The
 * three-argument constructor keeps a positive height or falls back to 300, then uses that value
 * both for the requested ad size and for getRealMeasureHeight. The ad load is asynchronous: the
 * first returned ad gets a dislike callback and an interaction listener, and then render is
 * called. The rendered view is added to the frame only on render success and is removed when the
 * user picks a dislike reason.
 */
package com.drarorel.ui.theater.novel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.djx.utils.UIUtil;
import com.bytedance.sdk.nov.api.widget.AbsNovLineView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.drarorel.R;
import com.drarorel.utils.ToastUtil;

import java.util.List;

public class LineAd extends AbsNovLineView {

    private static final String TAG = "LineAd";
    /**
     * Shared by the ad request and by getRealMeasureHeight. It is replaced only by a positive
     * constructor argument.
     */
    private int height = 300;

    public LineAd(Context context) {
        // Only calls the superclass, so no layout is inflated, no ad is loaded, and the measured
        // height stays at dp2px(300).
        super(context);
    }

    public LineAd(Context context, String positionId,int height) {
        super(context);
        Log.i(TAG, "LineAd: " + positionId);
        // Zero or negative values keep the default. For example, passing 0 requests an ad 300 high
        // and measures dp2px(300).
        if (height > 0) {
            this.height = height;
        }
        inflate(getContext(), R.layout.layout_novel_line, this);
        // Captured by the callbacks below, which add the ad view to this frame and clear it again.
        FrameLayout frameLayout = findViewById(R.id.fl_middle_page);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(UIUtil.getScreenWidth(context), this.height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // Requests a native express ad with load type LOAD. The constructor returns before the
        // result arrives, and nothing is shown until onRenderSuccess.
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ",msg: " + message);
                ToastUtil.show(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result is logged and ends the load, leaving the frame empty.
                if (list == null || list.isEmpty()) {
                    Log.e(TAG, "onNativeExpressAdLoad: list == null");
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // The dislike dialog is attached to the activity that is on top when the ad loads;
                // only onSelected changes the view.
                ad.setDislikeCallback(ActivityUtils.getTopActivity(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                        Log.i(TAG, "onShow: ");
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.i(TAG, "onSelected: ");
                        frameLayout.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "onCancel: ");
                    }
                });

                // Uses the AdInteractionListener variant, which adds onAdDismiss to the express
                // callbacks.
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Logs the eCPM that the mediation manager reports for this impression.
                        Log.i(TAG, "onAdShow: " + ad.getMediationManager().getShowEcpm());
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The express view is attached only after rendering succeeds; onRenderFail
                        // leaves the frame empty.
                        frameLayout.addView(ad.getExpressAdView());
                    }
                });
                // Called last so that both callbacks are registered before rendering can report a
                // result.
                ad.render();
            }
        });
    }

    @Override
    public void updateByTheme(int theme) {

    }

    @Override
    public int getRealMeasureHeight() {
        // Converts the stored height from dp to pixels; with the default this is dp2px(300).
        return SizeUtils.dp2px(height);
    }

}
