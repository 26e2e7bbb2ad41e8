// Stand-in for the short-drama SDK's reward result (DJXRewardAdResult) the app reports after its ad.
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    final boolean verify;

    public DJXRewardAdResult(boolean verify) {
        this.verify = verify;
    }
}
