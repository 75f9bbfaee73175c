/*
 * Binds the auth screen layout: a RelativeLayout root that includes the activity_base title bar as
 * layoutBack and holds a TextView with id tv_auth. The constructor maps the views into three slots
 * (0 root, 1 included binding, 2 text view), registers the included binding as contained and
 * schedules a first rebind. Dirty bit 0x1 is set when the included binding reports a change, and
 * bit 0x2 is set by invalidateAll. executeBindings clears both bits and then rebinds layoutBack.
 * The layout declares no variables, so setVariable stores nothing.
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

public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots; the include sits inside view 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        // tv_auth is not part of the include and is found by id into slot 2.
        sViewsWithIds.put(R.id.tv_auth, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: layoutBack is observed as local field 0.
        super(bindingComponent, root, 1
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the included binding ties its rebinds and lifecycle to this one.
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the own-invalidation bit, then invalidates the title bar as well
                // so both rebind.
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
        // Pending work in the included title bar also counts, so the answer covers the whole tree.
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
        // Forwards the owner so the included binding observes LiveData under the same lifecycle.
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutBack; other ids report no change.
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks layoutBack dirty; any other field id
            // returns false and leaves the bits alone.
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
        // Runs pending bindings of the title bar after this binding's own flags are cleared.
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
