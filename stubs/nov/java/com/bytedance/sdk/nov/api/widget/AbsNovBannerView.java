// Stand-in for the novel SDK's custom banner view base (com.bytedance.sdk.nov.api.widget.AbsNovBannerView).
package com.bytedance.sdk.nov.api.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbsNovBannerView extends FrameLayout {
    public AbsNovBannerView(Context context) {
        super(context);
    }

    /** Reader theme changed (style 1-5). */
    public abstract void updateByTheme(int theme);

    public abstract int getRealMeasureHeight();
}
