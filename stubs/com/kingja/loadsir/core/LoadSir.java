// Stand-in for com.kingja.loadsir.core.LoadSir (LoadSir library, not served on Maven Central).
// This is a stand-in written for this build, not the library. LoadSir.Builder (or
// beginBuilder()...commit() for the default instance) collects the page-state callbacks;
// register(target, listener) wraps the target (a View, or an Activity's content view) in a
// LoadLayout and returns the LoadService that switches between the content and the callbacks.
// Only the members that the app calls are here.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir();
                }
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof View) {
            view = (View) target;
        } else if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else {
            throw new IllegalArgumentException(
                    "LoadSir stand-in registers a View or an Activity, not "
                    + (target == null ? "null" : target.getClass().getName()));
        }
        return new LoadService<>(view, onReloadListener, builder);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder() {
        }

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** The state shown right after register (the content when none is set). */
        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes these settings the ones of LoadSir.getDefault(). */
        public void commit() {
            LoadSir.getDefault().builder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        List<Callback> getCallbacks() {
            return Collections.unmodifiableList(callbacks);
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }
    }
}
