// Stand-in for com.kingja.loadsir.core.LoadService (LoadSir library, not served on Maven Central).
// This is a stand-in written for this build, not the library: what LoadSir.register returns, the
// handle on one LoadLayout (the wrapped view's new place) that switches its page state.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService<T> {

    private final LoadLayout loadLayout;

    /**
     * Wraps the target view: the view's parent gets a LoadLayout in its place (same index and
     * layout params) and the view moves into it. A view without a parent stays where it is and
     * only the LoadLayout holds it; the caller then puts getLoadLayout() on screen.
     */
    LoadService(View targetView, Callback.OnReloadListener onReloadListener,
            LoadSir.Builder builder) {
        Context context = targetView.getContext();
        ViewGroup parent = targetView.getParent() instanceof ViewGroup
                ? (ViewGroup) targetView.getParent() : null;
        int index = 0;
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(targetView);
            parent.removeView(targetView);
        }
        loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(targetView, context, onReloadListener));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        List<Callback> callbacks = builder.getCallbacks();
        for (Callback callback : callbacks) {
            loadLayout.setupCallback(callback);
        }
        Class<? extends Callback> defaultCallback = builder.getDefaultCallback();
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    /** Hands the callback's state view to the transport, to change it in code. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
