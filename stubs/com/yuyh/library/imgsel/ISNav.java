// Stand-in for com.yuyh.library.imgsel.ISNav (yuyh ImageSelector: an album picker and a camera
// screen, UIs that a user drives; not served on Maven Central). This is a stand-in written for
// this build, not the library: it keeps the image loader it is given, and toListActivity /
// toCameraActivity open no picker, so no picture comes back (as when the user backs out).
// Only the members that the app calls are here. Older generation only.
package com.yuyh.library.imgsel;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public void toListActivity(Object source, ISListConfig config, int reqCode) {
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int reqCode) {
    }
}
