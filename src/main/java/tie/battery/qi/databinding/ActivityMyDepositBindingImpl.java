/*
 * Builds the my deposit binding from 11 indexed views. The root LinearLayout is at 0, a storage
 * notice include at 1, the activity_base include at 2 (exposed as layoutBack), and id-bearing
 * views fill 3 to 10. Only layoutBack is observed and forwarded to. The storage notice binding is
 * created once in the constructor and is not touched by invalidation, pending checks or rebinds
 * here.
 */
package tie.battery.qi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.BR;

public class ActivityMyDepositBindingImpl extends ActivityMyDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The activity_base include is declared on slot 0 at index 2. Slot 1 appears in neither
        // table, and the constructor checks it for null.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {2},
            new int[] {tie.battery.qi.R.layout.activity_base});
        // Each id maps to the slot cast below. For example, storage_fees_tv is slot 7 and
        // call_customer_service_layout is slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tie.battery.qi.R.id.hint_layout, 3);
        sViewsWithIds.put(tie.battery.qi.R.id.hint_tv, 4);
        sViewsWithIds.put(tie.battery.qi.R.id.number_of_days_stored_tv, 5);
        sViewsWithIds.put(tie.battery.qi.R.id.total_number_of_days_that_can_be_stored_tv, 6);
        sViewsWithIds.put(tie.battery.qi.R.id.storage_fees_tv, 7);
        sViewsWithIds.put(tie.battery.qi.R.id.scan_confirm_release_deposit_layout, 8);
        sViewsWithIds.put(tie.battery.qi.R.id.go_to_the_navigation_battery_exchange_cabinet_layout, 9);
        sViewsWithIds.put(tie.battery.qi.R.id.call_customer_service_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final tie.battery.qi.databinding.StorageNoticeLayoutBinding mboundView01;

    public ActivityMyDepositBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyDepositBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's order, not slot order, starting with
        // bindings[10] and ending with bindings[6].
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When slot 1 holds a view, StorageNoticeLayoutBinding.bind wraps it. Otherwise
        // mboundView01 stays null, which matches its @Nullable mark.
        this.mboundView01 = (bindings[1]!=null) ? tie.battery.qi.databinding.StorageNoticeLayoutBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit. mboundView01 is not invalidated here.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only layoutBack receives the owner. mboundView01 is not given one here.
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
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is set only for BR._all, and returning true requests a rebind.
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
            // Only layoutBack's bindings are executed after the flags are cleared.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
