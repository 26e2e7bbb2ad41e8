// Stand-in for the novel SDK's init settings (com.bytedance.sdk.nov.api.NovSdkConfig).
package com.bytedance.sdk.nov.api;

public class NovSdkConfig {
    public final boolean debug;

    private NovSdkConfig(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public NovSdkConfig build() {
            return new NovSdkConfig(debug);
        }
    }
}
