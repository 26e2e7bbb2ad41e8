// Stand-in for the novel SDK's custom line view base (com.bytedance.sdk.nov.api.widget.AbsNovLineView).
package com.bytedance.sdk.nov.api.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbsNovLineView extends FrameLayout {
    public AbsNovLineView(Context context) {
        super(context);
    }

    /** Reader theme changed (style 1-5). */
    public abstract void updateByTheme(int theme);

    public abstract int getRealMeasureHeight();
}
