package com.ms_square.etsyblur;

/**
 * Stand-in for EtsyBlur's blur settings: the async policy and the downscale factor.
 */
public class BlurConfig {

    final SmartAsyncPolicy asyncPolicy;
    final int downScaleFactor;

    BlurConfig(SmartAsyncPolicy asyncPolicy, int downScaleFactor) {
        this.asyncPolicy = asyncPolicy;
        this.downScaleFactor = downScaleFactor;
    }

    public static class Builder {
        private SmartAsyncPolicy asyncPolicy;

        public Builder asyncPolicy(SmartAsyncPolicy asyncPolicy) {
            this.asyncPolicy = asyncPolicy;
            return this;
        }

        public BlurConfig build() {
            return new BlurConfig(asyncPolicy, 8);
        }
    }
}
