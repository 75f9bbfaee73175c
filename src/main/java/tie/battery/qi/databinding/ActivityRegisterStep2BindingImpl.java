/*
 * Resolves the activity_register_step2 views into an eight-slot array and passes them to the
 * superclass in its parameter order, then registers the included activity_base binding as a child
 * observed through local field 0. The constructor finishes with invalidateAll, which sets bit 0x2,
 * invalidates the child and requests a rebind. A child change with fieldId 0 sets bit 0x1;
 * executeBindings clears the flags before rebinding the child, and hasPendingBindings is true
 * while either side has pending work. All reads and writes of mDirtyFlags here happen under
 * synchronized(this).
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityRegisterStep2BindingImpl extends ActivityRegisterStep2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included activity_base binding directly
        // under the root (include index 0), and 2 to 7 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        // Example: rl_next maps to slot 6, which the constructor casts to RelativeLayout for
        // rlNext; changing a number here means changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.tv_title_register, 2);
        sViewsWithIds.put(R.id.tv_rg_content, 3);
        sViewsWithIds.put(R.id.et_rg_account, 4);
        sViewsWithIds.put(R.id.et_rg_pwd, 5);
        sViewsWithIds.put(R.id.rl_next, 6);
        sViewsWithIds.put(R.id.tv_rg_next_step, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterStep2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 is etRgAccount,
        // slot 1 layoutBack, slot 7 tvRgNextStep and slot 2 tvTitleRegister.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Must follow super so layoutBack is set; it fills local field 0 with the child so that
        // its changes arrive in onFieldChange.
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root so
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones start value is replaced by the lone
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
        // Checked second, so a clean parent still reports work while the included layout is dirty.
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
        // Local field 0 is the only observed slot; any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, letting the base class schedule a rebind;
        // other field ids are ignored.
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
            // Clearing before the child runs keeps any change raised during executeBindingsOn from
            // being wiped.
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
