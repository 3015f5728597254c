/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): it shows no ad; init and start succeed and
 * every ad load reports "no ad" through the listener's error path, posted on the main looper.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private final String data;

    private TTAdConfig(Builder builder) {
        data = builder.data;
    }

    /** The JSON data string, e.g. [{"name":"personal_ads_type","value":"1"}]. */
    public String getData() {
        return data;
    }

    public static final class Builder {
        private String data;

        public Builder appId(String appId) {
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
