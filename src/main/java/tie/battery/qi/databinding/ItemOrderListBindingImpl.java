/*
 * Concrete binding for item_order_list that finds its views once and has no variables or
 * expressions to evaluate. A static table maps each view id to a slot in the array that
 * mapBindings fills by walking the root, and the private constructor reads those slots into the
 * parent's fields. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set. The flag is the only state that
 * changes after construction.
 */
package tie.battery.qi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, and the twelve ids take slots 1 to 12, so the bindings array
        // needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_no, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.tv_order_type, 5);
        sViewsWithIds.put(R.id.tv_rent_title, 6);
        sViewsWithIds.put(R.id.tv_order_rent, 7);
        sViewsWithIds.put(R.id.order_deposit_layout, 8);
        sViewsWithIds.put(R.id.tv_order_deposit, 9);
        sViewsWithIds.put(R.id.ll_order_discount, 10);
        sViewsWithIds.put(R.id.tv_order_discount, 11);
        sViewsWithIds.put(R.id.tv_order_total, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; slots go in the parent's parameter order, not numeric
        // order, so slot 10 (ll_order_discount) comes first as llOrderDiscount.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root, which the layout makes a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so one flag covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, whose invalidateAll then sets the value to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
