/*
 * Binds an inflated activity_package_card tree: the root LinearLayout in slot 0, the activity_base
 * include in slot 1, the TabLayout in slot 2 and the ViewPager in slot 3. The include is its only
 * observed source. Its changes, or a call to invalidateAll, set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits and runs the include's bindings.
 */
package tie.battery.qi.databinding;

import android.view.View;

public class ActivityPackageCardBindingImpl extends ActivityPackageCardBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers slots 0 to 3; the view in slot 0 includes activity_base, whose binding is
        // placed in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {tie.battery.qi.R.layout.activity_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // table_layout maps to slot 2 and view_page to slot 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(tie.battery.qi.R.id.table_layout, 2);
        sViewsWithIds.put(tie.battery.qi.R.id.view_page, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityPackageCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 matches the IncludedLayouts size and the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPackageCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, id 0, which onFieldChange reads as layoutBack.
        super(bindingComponent, root, 1
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, replacing the all-ones value from the field
                // initializer.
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
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so every id is accepted and ignored.
        return true;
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
    /**
     * Field id 0 from the include sets bit 0x1, so 0x2 becomes 0x3; other ids return false.
     */
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // Cleared before the work runs, so a change during it is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
