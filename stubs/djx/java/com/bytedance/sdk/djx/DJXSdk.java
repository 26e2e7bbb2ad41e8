// Stand-in for the short-drama SDK's entry point (DJXSdk): start state, the widget factory and the
// catalogue service, served from the bundled /catalog.json.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public final class DJXSdk {
    static Context context;
    static boolean started;
    private static final Catalog SERVICE = new Catalog();
    private static final Factory FACTORY = new Factory();

    public interface StartListener {
        void onStartComplete(boolean isStartSuccess, String message, DJXError error);
    }

    public static class Factory {
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return new DramaFragment(params);
        }
    }

    private DJXSdk() {
    }

    public static void init(Context ctx, String settingsFile, DJXSdkConfig config) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * Always reports success here, with no network setup, so isStartSuccess is true at once; the
     * real SDK's start can fail and report false.
     */
    public static void start(StartListener listener) {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(true, "success", null));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static Factory factory() {
        return FACTORY;
    }

    public static IDJXService service() {
        return SERVICE;
    }
}
