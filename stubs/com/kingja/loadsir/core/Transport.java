// Stand-in for the Transport interface of LoadSir (com.kingja.loadsir, not served on Maven
// Central). This is a stand-in written for this build, not the library: LoadService.setCallBack
// hands it a callback's state view, to change that view (texts, images) in code.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
