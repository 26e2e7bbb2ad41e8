// Stand-in for the novel SDK's entry point (com.bytedance.sdk.nov.api.NovSdk): init keeps the context,
// start reports success on the main thread, service() serves the bundled catalogue, factory() opens the reader.
package com.bytedance.sdk.nov.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXError;

public class NovSdk {
    public static final NovSdk INSTANCE = new NovSdk();

    public interface StartListener {
        void onStartComplete(boolean isStartSuccess, String message, DJXError error);
    }

    private static Context context;
    private static NovService service;
    private static NovWidgetFactory factory;
    private static volatile boolean started;

    private NovSdk() {
    }

    public boolean isStartSuccess() {
        return started;
    }

    public static void init(Context ctx, String settingsFile, NovSdkConfig config) {
        context = ctx;
        service = new NovService();
        factory = new NovWidgetFactory(ctx);
    }

    public static void start(StartListener listener) {
        boolean ok = context != null;
        started = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                listener.onStartComplete(true, "NovSdk start success", null);
            } else {
                listener.onStartComplete(false, "NovSdk not init", DJXError.build(-1, "NovSdk not init"));
            }
        });
    }

    public static NovWidgetFactory factory() {
        return factory;
    }

    public static NovService service() {
        return service;
    }
}
