/*
 * Starts the ad SDK and three content SDKs (short drama, novel and short video) and lets callers
 * wait until they are up. Each init method first checks that SDK's own started flag and returns at
 * once if it is set. Otherwise it calls init with a settings file name built from appId, then
 * start, and turns the start result into InitCallback calls. initContentSdk runs the drama and
 * novel starts together and joins their results, while the check methods poll a started flag every
 * 500 ms until it turns true.
 */
package com.drarorel.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.MetaDataUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.NovSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class InitUtils {

    private static final String TAG = "InitUtils";

    private static final String appId="YOUR_APP_ID";
    /**
     * Passed to every SDK builder, so it switches debug mode for all four SDKs at once.
     */
    public static final boolean debug=true;

    public interface InitCallback{
        void success();
        void fail(int code,String msg);
    }

    /**
     * Used by the polling check methods, which only report success and never give up.
     */
    public interface CheckCallback{
        void success();
    }

    /**
     * Reports success right away if TTAdSdk is already ready, so repeated calls do not initialize
     * it again; otherwise init must come before start, and the result arrives later through the
     * start callback.
     */
    public static void csj(Context context,InitCallback callback){
        if (TTAdSdk.isSdkReady()) {
            callback.success();
            return;
        }
        // The app name is read from the app's manifest meta-data under the key appName.
        String appName = MetaDataUtils.getMetaDataInApp("appName");
        Log.i(TAG, "csj: "+appName);
        Log.i(TAG, "csj: "+appId);
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .appName(appName)
                        .useMediation(true)
                        .debug(debug)
                        .themeStatus(0)
                        .build());

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "穿山甲广告初始化成功");
                callback.success();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "穿山甲广告初始化失败"+msg);
                callback.fail(code,msg);
            }
        });;
    }

    /**
     * Both starts run at once: index 0 holds the drama result and index 1 the novel result.
     * Whichever success arrives second finds the other flag already set and calls success. For
     * example, if the novel succeeds first the flags become false,true with no call; when the
     * drama then succeeds they become true,true and success fires. A failure from either SDK goes
     * straight to the caller.
     */
    public static void initContentSdk(Context context,InitCallback callback) {
        final boolean[] initSuccess = {false, false};
        initShortDramaSdk(context, new InitCallback() {
            @Override
            public void success() {
                initSuccess[0] = true;
                if (initSuccess[1]) {
                    callback.success();
                }
            }

            @Override
            public void fail(int code, String msg) {
                callback.fail(code, msg);
            }
        });
        initNovelSdk(context, new InitCallback() {
            @Override
            public void success() {
                initSuccess[1] = true;
                if (initSuccess[0]) {
                    callback.success();
                }
            }

            @Override
            public void fail(int code, String msg) {
                callback.fail(code, msg);
            }
        });
    }

    public static void initShortDramaSdk(Context context, InitCallback callback) {
        if (DJXSdk.isStartSuccess()) {
            callback.success();
            return;
        }
        // The file name joins a fixed prefix, appId and .json, and the novel and short video SDKs
        // use the same name.
        DJXSdk.init(context, "SDK_Setting_" + appId + ".json", new DJXSdkConfig.Builder()
                .debug(debug)
                .build());

        DJXSdk.start((isStartSuccess, message, e) -> {
            Log.i(TAG, "onStartComplete: "+isStartSuccess+"——"+message);
            Log.i(TAG, "onStartComplete: "+e);
            if (isStartSuccess) {
                callback.success();
                Log.i(TAG, "短剧初始化成功");
            } else {
                // The start callback can supply no error object, so a code 1 error is built to
                // give fail a code and a message.
                if (e == null) {
                    e = DJXError.build(1, "DJXSdk start fail");
                }
                callback.fail(e.code, e.msg);
                Log.e(TAG, "短剧初始化失败: " + e.msg);
            }
        });
    }

    public static void initNovelSdk(Context context, InitCallback callback) {
        if (NovSdk.INSTANCE.isStartSuccess()) {
            callback.success();
            return;
        }
        NovSdk.init(context,"SDK_Setting_" + appId + ".json",new NovSdkConfig.Builder()
                .debug(debug)
                .build());
        NovSdk.start((isStartSuccess, message, error) -> {
            if (isStartSuccess) {
                callback.success();
                Log.i(TAG, "小说初始化成功");
            } else {
                if (error != null) {
                    Log.e(TAG, "小说初始化失败: " + error.msg);
                }
                // Failures always report code -1 with the start message; the error object is only
                // logged.
                callback.fail(-1, message);
            }
        });
    }

    /**
     * Takes no callback and only logs the outcome, so callers learn of readiness through
     * checkVideo.
     */
    public static void initSmallVideoSdk(Context context){
        if (DPSdk.isStartSuccess()) {
            return;
        }
        DPSdk.init(context, "SDK_Setting_" + appId + ".json", new DPSdkConfig.Builder()
                .debug(debug)
                .build());
        DPSdk.start((isStartSuccess, message) -> {
            if (isStartSuccess) {
                Log.i(TAG, "短视频初始化成功");
            } else {
                Log.i(TAG, "短视频初始化失败" + message);
            }
        });
    }

    /**
     * Re-posts itself every 500 ms until the SDK is ready, with no timeout. The no-argument
     * Handler binds to the calling thread's Looper, so these check methods must be called on a
     * thread that has one.
     */
    public static void checkCSJ(CheckCallback callback){
        if (TTAdSdk.isSdkReady()) {
            callback.success();
            return;
        }
        new Handler().postDelayed(() -> checkCSJ(callback),500);
    }
    public static void checkShortDrama(CheckCallback callback){
        if (DJXSdk.isStartSuccess()) {
            callback.success();
            return;
        }
        new Handler().postDelayed(() -> checkShortDrama(callback),500);
    }
    public static void checkNovel(CheckCallback callback){
        if (NovSdk.INSTANCE.isStartSuccess()) {
            callback.success();
            return;
        }
        new Handler().postDelayed(() -> checkNovel(callback),500);
    }
    public static void checkVideo(CheckCallback callback){
        if (DPSdk.isStartSuccess()) {
            callback.success();
            return;
        }
        new Handler().postDelayed(() -> checkVideo(callback),500);
    }

}
