// Stand-in for com.yuyh.library.imgsel.common.ImageLoader (yuyh ImageSelector, not served on Maven
// Central). This is a stand-in written for this build, not the library: the app's way of drawing
// a picture from a path into a view. Older generation only.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
