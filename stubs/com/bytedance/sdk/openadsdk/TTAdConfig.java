// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk (not served): only what the app calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {}

    /**
     * All settings are dropped here; the built config holds none, unlike the SDK's.
     */
    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
