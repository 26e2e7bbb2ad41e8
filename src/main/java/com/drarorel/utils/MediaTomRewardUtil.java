/*
 * Shows a rewarded video ad after checking the user's ad view count for the day on the server.
 * show requests the count and, if it is under UNLOCK_LIMIT, calls showYdVideo. showYdVideo builds
 * a YdVideo tagged with the user id and a custom-data JSON that holds the stored uuid and a fresh
 * transaction id, then requests the ad. The listener drives the rest: the ad is shown once
 * prepared, verify is cleared when the ad appears and set when the reward arrives, and onAdClose
 * passes verify on so the caller knows whether the reward was earned.
 */
package com.drarorel.utils;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarorel.ConstantsKt;
import com.drarorel.bean.CheckNumBean;
import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdVideo;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.UUID;

public class MediaTomRewardUtil {

    private static final String TAG = "MediaTomRewardUtil";

    /**
     * Kept static so the listener can reach the built ad; each showYdVideo call replaces it.
     */
    public static YdVideo ydVideo;

    /**
     * Shared by all shows; onAdShow clears it and onVideoReward sets it.
     */
    private static boolean verify;

    public static void show(Callback callback){
        NetUtils.getInstance().get("/api/v1/ad/check/num", CheckNumBean.class, new NetUtils.NetCallback() {
            @Override
            public void netSuccess(Object o) {
                CheckNumBean bean=(CheckNumBean) o;
                int data=bean.getData();
                // A count equal to the limit is rejected too: with a limit of 5, a count of 4 goes
                // on to load the ad and a count of 5 ends with an error.
                if (data >= ConstantsKt.UNLOCK_LIMIT){
                    callback.onError(-1,"今日观看广告次数已达上限，请次日再试");
                    return;
                }
                showYdVideo(callback);
            }

            @Override
            public void netError(Throwable throwable) {
                // A network error goes to the callback's onError with code -1.
                callback.onError(-1,throwable.getMessage()==null?"请求异常":throwable.getMessage());
            }

            @Override
            public void netDisposable(Disposable disposable) {

            }
        });
    }

    private static void showYdVideo(Callback callback){
        Activity activity= ActivityUtils.getTopActivity();
        String userId=""+ UserUtils.INSTANCE.getUserinfo().getId();
        String uuid= SPUtils.getInstance().getString("uuid");
        // A new random transaction id for each show. It goes into customData and comes back to the
        // caller in onRewardArrived, so the reward can be matched to this request.
        String transId=UUID.randomUUID().toString();
        // A hand-built JSON object with two string fields, uuid and transId.
        String customData="{\"uuid\":\""+uuid+"\",\"transId\":\""+transId+"\"}";

        final String[] currentTransId={transId};

        ydVideo = new YdVideo.Builder(activity)
                .setKey("YOUR_MEDIATOM_KEY") // 此处请填写 予之接口口令
                .setUserId(userId)
                .setCustomData(customData)
                .setAdViewVideoCheckListener(new AdViewVideoCheckListener() {
                    @Override
                    public void onVideoCheckReward(String result) {

                    }
                })
                .setVideoListener(new AdViewVideoListener() {
                    @Override
                    public void onVideoPrepared() {
                        callback.onVideoPrepared();
                        // The prepared event is passed on first; the ad is shown only if the field
                        // is set and the SDK reports the ad ready.
                        if (ydVideo == null || !ydVideo.isReady()) return;
                        ydVideo.show();
                    }

                    @Override
                    public void onVideoCompleted() {
                        Log.i("RewardVideoActivity", "onVideoCompleted");
                    }

                    @Override
                    public void onAdShow() {
                        // Cleared on each display so a reward from an earlier ad does not carry
                        // over to this ad's close.
                        verify=false;
                        int ecpm = ydVideo.getECPM();
                        callback.onAdShow(ecpm+"");
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        callback.onError(-1,"广告加载失败");
                    }

                    @Override
                    public void onAdClick(String msg) {

                    }

                    @Override
                    public void onAdClose() {
                        // verify tells the caller whether onVideoReward ran after the ad appeared.
                        callback.onAdClose("广告已关闭",verify);
                    }

                    @Override
                    public void onVideoReward(double value) {
                        Log.i("RewardVideoActivity", "onVideoReward");
                        verify=true;
                        callback.onRewardArrived(true,currentTransId[0]);
                    }

                    @Override
                    public void onSkipVideo() {

                    }
                })
                .build();

        // Only starts loading; the ad is displayed later, in onVideoPrepared.
        ydVideo.requestRewardVideo();
    }

    /**
     * Events reported to the caller of show. The daily-limit, network and load failures all use
     * code -1.
     */
    public interface Callback{
        void onError(int code,String msg);

        void onVideoPrepared();

        void onRewardArrived(boolean isReward,String transId);

        void onAdShow(String ecpm);

        void onAdClose(String msg,boolean verify);

    }

}
