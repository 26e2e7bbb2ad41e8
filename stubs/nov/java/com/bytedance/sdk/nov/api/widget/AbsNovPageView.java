// Stand-in for the novel SDK's custom page view base (com.bytedance.sdk.nov.api.widget.AbsNovPageView).
package com.bytedance.sdk.nov.api.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbsNovPageView extends FrameLayout {
    public AbsNovPageView(Context context) {
        super(context);
    }

    /** Reader theme changed (style 1-5). */
    public abstract void updateByTheme(int theme);
}
