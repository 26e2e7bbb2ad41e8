// Stand-in for the short-drama SDK's screen helpers (UIUtil).
package com.bytedance.sdk.djx.utils;

import android.content.Context;
import android.content.res.Resources;

public class UIUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
