// Stand-in for the novel SDK's reader settings (com.bytedance.sdk.nov.api.params.NovReaderConfig).
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;

public class NovReaderConfig {
    /** MODE_CUSTOM: locked pages are unlocked through the app's own ad (INovUnlockListener.onShowCustomAd). */
    public enum NovRewardAdMode {
        MODE_CUSTOM
    }

    private NovRewardAdMode rewardAdMode;
    private INovUnlockListener unlockListener;
    private INovLockerInterceptor lockerInterceptor;
    private INovReaderListener readerListener;

    public void setRewardAdMode(NovRewardAdMode mode) {
        rewardAdMode = mode;
    }

    public NovRewardAdMode getRewardAdMode() {
        return rewardAdMode;
    }

    public void setUnlockListener(INovUnlockListener listener) {
        unlockListener = listener;
    }

    public INovUnlockListener getUnlockListener() {
        return unlockListener;
    }

    public void setLockerInterceptor(INovLockerInterceptor interceptor) {
        lockerInterceptor = interceptor;
    }

    public INovLockerInterceptor getLockerInterceptor() {
        return lockerInterceptor;
    }

    public void setReaderListener(INovReaderListener listener) {
        readerListener = listener;
    }

    public INovReaderListener getReaderListener() {
        return readerListener;
    }
}
