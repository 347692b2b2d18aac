// Plain stand-in of the video SDK's (not rebuilt) trim settings; its builder takes the app's settings and keeps none.
package com.rd.veuisdk.manager;

/**
 * Trim screen settings; build with {@link Builder}.
 */
public class TrimConfiguration {

    TrimConfiguration() {
    }

    public static class Builder {
        public Builder setVideoMaxWH(int maxWH) {
            return this;
        }

        public Builder setVideoBitRate(double bitRate) {
            return this;
        }

        public Builder setDefault1x1CropMode(boolean square) {
            return this;
        }

        public Builder enable1x1(boolean enable) {
            return this;
        }

        public Builder setTrimReturnMode(int mode) {
            return this;
        }

        public Builder setTrimType(int type) {
            return this;
        }

        public Builder setTrimDuration(float seconds) {
            return this;
        }

        public Builder setTrimDuration(float minSeconds, float maxSeconds) {
            return this;
        }

        public TrimConfiguration get() {
            return new TrimConfiguration();
        }
    }
}
