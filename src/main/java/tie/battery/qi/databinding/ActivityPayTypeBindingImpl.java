/*
 * Resolves the activity_pay_type views into an eight-slot array and hands them to the superclass
 * in its parameter order, with the included activity_base binding registered as a child. The
 * constructor ends with invalidateAll, which sets bit 0x2, invalidates the child and requests a
 * rebind. A child change with fieldId 0 sets bit 0x1; executeBindings clears the flags and rebinds
 * the child, and hasPendingBindings reports true while this binding or the child still has work.
 * The flags are only read or written inside synchronized(this).
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityPayTypeBindingImpl extends ActivityPayTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 the included activity_base binding placed
        // directly under the root (include index 0), and 2 to 7 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_pay_money goes to slot 2, which the constructor casts to
        // TextView for the tvPayMoney parameter; changing a slot number here means changing the
        // matching cast.
        sViewsWithIds.put(R.id.tv_pay_money, 2);
        sViewsWithIds.put(R.id.img_pay_wx_check, 3);
        sViewsWithIds.put(R.id.img_pay_wx, 4);
        sViewsWithIds.put(R.id.img_pay_ali_check, 5);
        sViewsWithIds.put(R.id.img_pay_ali, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPayTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 becomes
        // imgPayAli, slot 1 layoutBack and slot 2 tvPayMoney.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Must run after super so layoutBack is set; it fills local field 0 with the child so its
        // notifications reach onFieldChange.
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after capture; setRootTag then stores this binding on root so bind
        // on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, replacing even the all-ones start value, with the single
                // invalidate bit 0x2.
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
        // A clean parent still reports pending work while the included layout has unexecuted
        // bindings.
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
        // Local field 0 is the only observed slot; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class request a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while executeBindingsOn runs leaves new bits
            // set rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
