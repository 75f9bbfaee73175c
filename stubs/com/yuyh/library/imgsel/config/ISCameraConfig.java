// Stand-in for com.yuyh.library.imgsel.config.ISCameraConfig (yuyh ImageSelector, not served on
// Maven Central). This is a stand-in written for this build, not the library: the camera screen's
// settings (crop or not, crop aspect and output size), kept as given.
// Only the members that the app calls are here. Older generation only.
package com.yuyh.library.imgsel.config;

public class ISCameraConfig {
    public boolean needCrop;
    public int aspectX, aspectY, outputX, outputY;

    public static class Builder {
        private final ISCameraConfig config = new ISCameraConfig();

        public Builder needCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return config;
        }
    }
}
