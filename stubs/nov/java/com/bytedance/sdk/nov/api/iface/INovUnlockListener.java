// Stand-in for the novel SDK's unlock flow listener (com.bytedance.sdk.nov.api.iface.INovUnlockListener).
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;

public interface INovUnlockListener {
    void onUnlockStart(NovStory story, NovPage page);

    void onShowCustomAd(CustomAdCallback callback);

    void onUnlockEnd(boolean isSuccess, UnlockErrorStatus errorStatus, NovStory story, NovPage page);

    /** Given to the app with onShowCustomAd; the app reports its ad through it. */
    interface CustomAdCallback {
        void onShow(String msg);

        void onRewardVerify(NovRewardAdResult result);
    }

    enum UnlockErrorStatus {
        REWARD_NOT_VERIFIED
    }
}
