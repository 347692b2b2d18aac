// Plain stand-in of the video SDK's (not rebuilt) trim settings; keeps what its builder is given.
package com.rd.veuisdk.manager;

/**
 * Trim screen settings. Fields are read-only by convention; build with {@link Builder}.
 */
public class TrimConfiguration implements Cloneable {

    public int videoMaxWH;
    public double videoBitRate;
    public boolean default1x1CropMode;
    public boolean enable1x1 = true;
    public int trimReturnMode;
    public int trimType;
    /** Fixed trim length in seconds (single-length mode); 0 means none. */
    public float trimDuration;
    /** Shortest and longest trim in seconds (range mode); 0 means no bound. */
    public float trimMinDuration;
    public float trimMaxDuration;

    TrimConfiguration() {
    }

    TrimConfiguration copy() {
        try {
            return (TrimConfiguration) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        private final TrimConfiguration c = new TrimConfiguration();

        public Builder setVideoMaxWH(int maxWH) {
            c.videoMaxWH = maxWH;
            return this;
        }

        public Builder setVideoBitRate(double bitRate) {
            c.videoBitRate = bitRate;
            return this;
        }

        public Builder setDefault1x1CropMode(boolean square) {
            c.default1x1CropMode = square;
            return this;
        }

        public Builder enable1x1(boolean enable) {
            c.enable1x1 = enable;
            return this;
        }

        public Builder setTrimReturnMode(int mode) {
            c.trimReturnMode = mode;
            return this;
        }

        public Builder setTrimType(int type) {
            c.trimType = type;
            return this;
        }

        public Builder setTrimDuration(float seconds) {
            c.trimDuration = seconds;
            return this;
        }

        public Builder setTrimDuration(float minSeconds, float maxSeconds) {
            c.trimMinDuration = minSeconds;
            c.trimMaxDuration = maxSeconds;
            return this;
        }

        /** A snapshot of the settings given so far. */
        public TrimConfiguration get() {
            return c.copy();
        }
    }
}
