// Stand-in for the novel SDK's custom reward ad result (com.bytedance.sdk.nov.api.NovRewardAdResult).
package com.bytedance.sdk.nov.api;

public class NovRewardAdResult {
    public final boolean verify;

    public NovRewardAdResult(boolean verify) {
        this.verify = verify;
    }
}
