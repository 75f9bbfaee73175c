// Stand-in for com.kingja.loadsir.callback.Callback (LoadSir library, not served on Maven
// Central). This is a stand-in written for this build, not the library. A page state ("loading",
// "empty", "error", ...) that a LoadLayout shows over or instead of the wrapped content: a
// subclass names its layout in onCreateView() (or builds a view in onBuildView). A tap on the
// state view calls onReloadEvent(context, view); when that returns false the OnReloadListener
// given to LoadSir.register is called. Each LoadLayout works on its own copy (copy()).
// Only the members that the app calls are here.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;

public abstract class Callback implements Serializable {

    /** Called with the state view that was tapped. */
    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The state view, inflated (or built) on the first call; taps on it reload. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View built = onBuildView(context);
        if (built == null) {
            built = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        rootView = built;
        final View view = built;
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, view)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }

    /** The state view without the reload wiring (builds it when needed). */
    public View obtainRootView() {
        // Goes through getRootView, so a first build here also gets the click listener and
        // onViewCreate, whereas LoadSir's obtainRootView only inflates the layout.
        return getRootView();
    }

    /** A view built in code instead of onCreateView()'s layout; null uses the layout. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** The layout id of the state view. */
    protected abstract int onCreateView();

    /** A tap on the state view; true when the callback handled it (no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the wrapped content stays visible under this state view. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** Once, after the state view was made. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Each time the state view is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Each time the state view is taken away. */
    public void onDetach() {
    }

    /** A fresh instance of the same callback, for one LoadLayout. */
    public Callback copy() {
        // Tries a no-argument constructor first and copies only the success-visible flag, so all
        // other fields take that constructor's values. LoadSir copies through Java serialization
        // alone and returns null when that fails, whereas this throws IllegalStateException.
        try {
            Constructor<? extends Callback> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            Callback copy = c.newInstance();
            copy.successViewVisible = successViewVisible;
            return copy;
        } catch (ReflectiveOperationException | RuntimeException noDefaultConstructor) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(this);
                }
                try (ObjectInputStream in = new ObjectInputStream(
                        new ByteArrayInputStream(bytes.toByteArray()))) {
                    return (Callback) in.readObject();
                }
            } catch (Exception notSerializable) {
                throw new IllegalStateException("LoadSir stand-in cannot copy "
                        + getClass().getName() + ": give it a no-argument constructor",
                        notSerializable);
            }
        }
    }
}
