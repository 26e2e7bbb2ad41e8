// Stand-in for the reader's page decorator base (com.bytedance.sdk.djx.proguard2.ac.h): the hooks a footer
// decorator overrides (attach, detach, page rect, layout, draw) and the helpers it uses.
package com.bytedance.sdk.djx.proguard2.ac;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.bytedance.sdk.djx.proguard2.z.v;
import com.dragon.reader.lib.ReaderClient;
import com.dragon.reader.lib.widget.PageView;

public class h {
    /** The decorator's area on the page. */
    protected Rect c = new Rect();
    /** Theme style the decorator last drew with. */
    protected int e_3;
    private final ReaderClient client = new ReaderClient();

    public void a(PageView pageView) {
    }

    public void b(PageView pageView) {
    }

    /** May shrink the page's content rect. */
    public void a(PageView pageView, Rect pageRect) {
    }

    /** Lays out within c. */
    public void c(PageView pageView) {
    }

    public void a(v chapter, Canvas canvas, Rect rect, FrameLayout pageView, Paint paint) {
    }

    /** true: no decoration for this chapter. */
    public boolean a(v chapter) {
        return false;
    }

    protected ReaderClient c() {
        return client;
    }

    protected void a(Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Footer text size in px (12sp). */
    protected float a(Context context) {
        return 12 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Page number text, e.g. "2/3". */
    protected String a(Context context, v chapter) {
        return (chapter.pageIndex + 1) + "/" + chapter.pageCount;
    }
}
