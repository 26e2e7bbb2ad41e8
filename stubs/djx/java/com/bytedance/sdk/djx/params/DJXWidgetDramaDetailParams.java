// Stand-in for the short-drama SDK's player parameters (DJXWidgetDramaDetailParams).
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public final long dramaId;
    /** Episode to start from, 1-based. */
    public final int playSet;
    public final DJXDramaDetailConfig config;
    /** Start position in seconds. */
    public int currentDuration;

    private DJXWidgetDramaDetailParams(long dramaId, int playSet, DJXDramaDetailConfig config) {
        this.dramaId = dramaId;
        this.playSet = playSet;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int playSet, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(dramaId, playSet, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int seconds) {
        currentDuration = seconds;
        return this;
    }
}
