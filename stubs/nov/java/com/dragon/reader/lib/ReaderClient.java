// Stand-in for the reader library's reader client (the settings a page decorator reads through h.c()).
package com.dragon.reader.lib;

import android.graphics.Color;

public class ReaderClient {
    /** Theme style 1-5: white, yellow, green, blue, black. */
    private int theme = 1;

    /** Scroll (up-down) mode: pages have no footer. */
    public boolean h() {
        return false;
    }

    /** Footer text colour for the theme. */
    public int n() {
        return theme == 5 ? Color.rgb(0x99, 0x99, 0x99) : Color.rgb(0x33, 0x33, 0x33);
    }

    public int c() {
        return theme;
    }
}
