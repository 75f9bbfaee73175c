// Stand-in for com.anythink.nativead.api.ATNativeImageView (AnyThink / TopOn ad SDK, not
// served). This is a stand-in written for this build, not the SDK: a plain ImageView, so the
// native ad layout (layout_native_self_mix) inflates.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATNativeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
