// Stand-in for the reader library's small helpers (com.dragon.reader.lib.util.f): refresh, dp to px, date text.
package com.dragon.reader.lib.util;

import android.content.Context;

import com.dragon.reader.lib.widget.PageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class f {
    /** Redraws the page. */
    public static void a(PageView pageView) {
        pageView.invalidate();
    }

    /** dp to whole pixels. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String a(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
