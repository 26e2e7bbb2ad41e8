/*
 * Loads a rewarded video for the top activity and shows it as soon as it loads, passing show,
 * close, error and reward events to a caller-supplied Callback. The static verify flag links these
 * callbacks: onAdShow resets it to false, onRewardArrived stores the arrival result, and onAdClose
 * hands the flag to the caller with the eCPM. Because the flag is static, every call to show reads
 * and writes the same value. The current user's id is sent with the request.
 */
package com.drarorel.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class CSJRewardUtil {
    private static final String TAG = "CSJRewardUtil" ;

    private static boolean verify = false;//是否已经看完 激励视频



    public static void show(String id, Callback callback) {
        // Fetched once and used both to create the ad loader and to show the ad, so the video
        // appears over whichever activity was on top when show was called.
        Activity top = ActivityUtils.getTopActivity();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(top);
        Log.i(TAG, "show ID: "+ UserUtils.INSTANCE.getUserinfo().getId());
        // The slot carries the caller's code id, load type LOAD, and the user id turned into a
        // string by appending an empty string.
        adNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(id)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setUserID(UserUtils.INSTANCE.getUserinfo().getId()+"")
                .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        //添加广告展示错误回调
                        Log.i(TAG, "onError: " + code + ":" + message);
                        // Load failures are forwarded with the SDK's own code and message.
                        callback.onError(code, message);
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        //添加广告展示回调
                        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                // Resetting here means a reward from an earlier ad cannot carry
                                // over into this ad's close report.
                                verify = false;
                                // The eCPM is read from the mediation manager at show time and
                                // passed on to the caller.
                                MediationAdEcpmInfo showEcpm = ttRewardVideoAd.getMediationManager().getShowEcpm();
                                Log.i(TAG, "onAdShow: " + showEcpm.getEcpm());
                                callback.onAdShow(showEcpm);
                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }

                            @Override
                            public void onAdClose() {
                                MediationAdEcpmInfo showEcpm = ttRewardVideoAd.getMediationManager().getShowEcpm();
                                // verify is true here only if onRewardArrived reported true after
                                // this ad's onAdShow.
                                callback.onAdClose(showEcpm, verify);
                            }

                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onVideoError() {
                                Log.e(TAG, "onVideoError: ");
                                // Playback errors reach the same onError as load errors, marked
                                // with the fixed code -1 and message "onVideoError".
                                callback.onError(-1, "onVideoError");
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                            }

                            @Override
                            public void onSkippedVideo() {

                            }

                            @Override
                            public void onRewardArrived(boolean arrived, int rewardType, Bundle extra) {
                                Log.i(TAG, "onRewardArrived: " + arrived);
                                // Stored so that onAdClose can report it, and also passed straight
                                // to the caller.
                                verify = arrived;
                                callback.onRewardArrived(arrived);
                            }
                        });
                        // Shown directly from the load callback; neither cache callback is waited
                        // for.
                        ttRewardVideoAd.showRewardVideoAd(top);
                    }
                });
    }


    /**
     * onAdClose's verify argument carries the shared flag, and onError can be raised by either a
     * load failure or a playback failure.
     */
    public interface Callback {
        void onAdShow( MediationAdEcpmInfo ecpmInfo);

        void onAdClose( MediationAdEcpmInfo ecpmInfo, boolean verify);

        void onError(int code, String message);

        void onRewardArrived(boolean arrived);
    }

}
