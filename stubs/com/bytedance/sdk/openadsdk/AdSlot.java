/*
 * Stand-in for the ad SDK, which is not served here (an ad service is not rebuilt): a plain
 * placeholder that lets the app's ad code run.
 */
package com.bytedance.sdk.openadsdk;

/** What an ad is asked for: its code id and sizes. */
public class AdSlot {
    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * The sizes and load type are dropped in this stub, while the SDK's AdSlot keeps them for
         * the request.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
