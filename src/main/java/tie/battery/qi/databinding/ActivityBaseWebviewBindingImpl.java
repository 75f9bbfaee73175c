/*
 * Concrete binding for the webview screen: a LinearLayout root that includes the activity_base
 * title bar as layoutBack (slot 1) and a WebView with id webview (slot 2). layoutBack is
 * registered as a contained binding and observed as local field 0. Its whole-object changes set
 * dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the title bar.
 * executeBindings clears both bits and then rebinds layoutBack. The layout declares no variables,
 * so setVariable stores nothing and returns true.
 */
package tie.battery.qi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.BR;
import tie.battery.qi.R;

public class ActivityBaseWebviewBindingImpl extends ActivityBaseWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots; the include sits inside view 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseWebviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWebviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, layoutBack.
        super(bindingComponent, root, 1
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the title bar's rebinds and lifecycle to this binding.
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the own-invalidation bit, then invalidates the included bar so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks layoutBack dirty; any other field id returns false.
            case BR._all:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the title bar after this binding's own flags are cleared.
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
