// Stand-in for the short-drama SDK's unlock request (DJXDramaUnlockInfo) the app confirms with.
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    public final long dramaId;
    /** How many episodes, from the locked one on, this unlock opens. */
    public final int unlockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean cancel;

    public DJXDramaUnlockInfo(long dramaId, int unlockSet, DJXDramaUnlockMethod method, boolean showDialog,
                              Object extra, boolean cancel, DJXUnlockModeType modeType) {
        this.dramaId = dramaId;
        this.unlockSet = unlockSet;
        this.method = method;
        this.cancel = cancel;
    }
}
