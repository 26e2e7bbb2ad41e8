// Stand-in for the short-video feed SDK's entry point (DPSdk): start state and the feed factory.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    static Context context;
    static boolean started;
    private static final Factory FACTORY = new Factory();

    public interface StartListener {
        void onStartComplete(boolean isStartSuccess, String message);
    }

    public static class Factory {
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DrawFragment(params);
        }
    }

    private DPSdk() {
    }

    public static void init(Context ctx, String settingsFile, DPSdkConfig config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * Always reports success here; the real SDK's start can fail and report false.
     */
    public static void start(StartListener listener) {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(true, "success"));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static Factory factory() {
        return FACTORY;
    }
}
