/*
 * Fills ActivityChangCardDiscountBinding from an activity_chang_card_discount view tree and passes
 * rebinding on to the included activity_base binding. Using the static tables, mapBindings fills a
 * three-slot array: slot 0 is the root, slot 1 the include and slot 2 the recycler view. A
 * dirty-flag long, read and written under this object's lock, tracks whether work is pending.
 * executeBindings clears that long and then runs the include.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import tie.battery.qi.BR;
import tie.battery.qi.R;

public class ActivityChangCardDiscountBindingImpl extends ActivityChangCardDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the activity_base include placed in slot 1 from inside slot 0,
        // and my_recycler_view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangCardDiscountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangCardDiscountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed local field, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (tie.battery.qi.view.MyRecyclerView) bindings[2]
            );
        this.setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, so both this binding and the include refresh on the
        // next pass.
        layoutBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a full invalidation (0x2) or an include change (0x1) has not
            // yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            case BR._all:
                {
                    // Sets bit 0x1 only for BR._all; any other field id returns false and requests
                    // no rebind.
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
            // Flags are cleared before the include runs, so a change raised during that run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBack);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
