/*
 * Concrete binding for activity_rent: it maps the view tree once into 26 slots. Slot 0 is the
 * root, slot 1 is the included activity_base binding, and slots 2 to 25 are views found by id. The
 * constructor passes these slots to the superclass in its parameter order, registers layoutBack as
 * a contained binding, and marks everything dirty. The layout declares no variables, so the dirty
 * flags only follow layoutBack. Invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRentBindingImpl extends ActivityRentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 26 equals 25 view fields plus the root view, and must match the count given to
        // mapBindings. setIncludes(0, ...) places the activity_base include directly under the
        // root, in slot 0, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {tie.battery.qi.R.layout.activity_base});
        // Each id gets one slot from 2 to 25. For example, R.id.tv_battery_num goes to slot 2, and
        // bindings[2] is the seventeenth superclass argument, so it becomes tvBatteryNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_num, 2);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_size, 3);
        sViewsWithIds.put(tie.battery.qi.R.id.rent_cycle_tv, 4);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_month_rent, 5);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_deposit, 6);
        sViewsWithIds.put(tie.battery.qi.R.id.sub_add_layout, 7);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_sub, 8);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_date, 9);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_add, 10);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_rent_temp, 11);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_rent_money, 12);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_deposit_no, 13);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_deposit_result, 14);
        sViewsWithIds.put(tie.battery.qi.R.id.ll_discount, 15);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_discount, 16);
        sViewsWithIds.put(tie.battery.qi.R.id.package_card_layout, 17);
        sViewsWithIds.put(tie.battery.qi.R.id.package_card_tv, 18);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_ali_auth, 19);
        sViewsWithIds.put(tie.battery.qi.R.id.img_alipay_check, 20);
        sViewsWithIds.put(tie.battery.qi.R.id.recommendation_code_tv, 21);
        sViewsWithIds.put(tie.battery.qi.R.id.recommendation_code_ed, 22);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_money_total, 23);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_hf_rent, 24);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_rent, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. bindings[20]
        // (img_alipay_check) comes first and bindings[1] (the include) comes second. A layout
        // change that moves slots has to be matched here, or a field will point at the wrong view
        // or the cast will fail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root has no field in the superclass. Clearing its tag removes the marker used
        // to find it while mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the owner of layoutBack, so the include runs as part of this
        // binding's passes.
        setContainedBinding(this.layoutBack);
        setRootTag(root);
        // Called last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it. It only makes the binding count
                // as pending until the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutBack.invalidateAll();
        // layoutBack is invalidated first, so both bindings are dirty before a rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include also counts, even when this binding's own flags are
        // zero.
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, because activity_rent declares no binding
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding, and the include is given the same owner
        // so that both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutBack. Other ids are not observed and return false.
            case 0 :
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            // A change to field id 0 sets flag 0x1 and is reported. Any other field id is ignored.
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // There is nothing to set on this layout's own views, so executing the included binding is
        // the whole pass.
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
