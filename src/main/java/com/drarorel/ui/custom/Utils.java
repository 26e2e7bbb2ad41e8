package com.drarorel.ui.custom;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers for the vertical video pager.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added to another container.
     */
    public static void removeViewFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
