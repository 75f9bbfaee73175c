/*
 * Finds every view with an id in an inflated activity_order_details tree, hands them to the parent
 * constructor, and runs the rebind cycle. Its only observed source is the included activity_base
 * binding in layoutBack. A change reported from it, or a call to invalidateAll, sets a bit in
 * mDirtyFlags and asks the library for a rebind. executeBindings then clears the bits and forwards
 * the work to layoutBack. It holds no layout variables and sets no views of its own.
 */
package tie.battery.qi.databinding;

import android.view.View;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * Sized 33, matching the bindings array of slots 0 to 32. Its one entry says the view in slot
     * 0 includes activity_base, whose binding goes into slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; for example, R.id.tv_order_num maps to 2, so bindings[2]
     * becomes tvOrderNum. Slots 0 and 1 are filled from the root and the include instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {tie.battery.qi.R.layout.activity_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tie.battery.qi.R.id.tv_order_num, 2);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_order_status, 3);
        sViewsWithIds.put(tie.battery.qi.R.id.ll_order_battery, 4);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_num, 5);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_type, 6);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_order_car, 7);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_car_num, 8);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_order_time, 9);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_pay_time, 10);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_pay_time, 11);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_rent_date_layout, 12);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_rent_date, 13);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_server_address_layout, 14);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_server_address, 15);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_rent_temp_layout, 16);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_rent_temp, 17);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_rent_money, 18);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_deposit_layout, 19);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_battery_deposit, 20);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_discounts, 21);
        sViewsWithIds.put(tie.battery.qi.R.id.package_card, 22);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_money_total, 23);
        sViewsWithIds.put(tie.battery.qi.R.id.deposit_authorization_layout, 24);
        sViewsWithIds.put(tie.battery.qi.R.id.deposit_authorization_tv, 25);
        sViewsWithIds.put(tie.battery.qi.R.id.ll_pay_type, 26);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_pay_type_rent, 27);
        sViewsWithIds.put(tie.battery.qi.R.id.change_card_pay_type, 28);
        sViewsWithIds.put(tie.battery.qi.R.id.change_tv_pay_type_deposit, 29);
        sViewsWithIds.put(tie.battery.qi.R.id.ll_button, 30);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_cancel_order, 31);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_pay_order, 32);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 33 matches the IncludedLayouts size and leaves room for the highest slot used,
        // 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, id 0, which onFieldChange reads as
        // layoutBack. Arguments follow the parent's parameter order, so bindings[28] becomes
        // changeCardPayType.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Makes this the include's containing binding, so a rebind the include requests is handled
        // through this binding.
        this.setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to find this layout; setRootTag then stores
        // this binding on root for later lookups of the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 marks a change from layoutBack. The
                // include keeps its own flags, so it is invalidated separately.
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
        // The include's pending work counts even when this binding's own flags are clear.
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist here, so any variableId is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the include sets bit 0x1; for example, flags at 0x2 after invalidateAll
     * become 0x3. Other field ids return false.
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
            // Flags are cleared before the work runs, so a change arriving during it sets a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
