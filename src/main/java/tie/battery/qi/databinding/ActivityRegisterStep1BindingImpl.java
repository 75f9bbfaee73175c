/*
 * Resolves the activity_register_step1 views into an eleven-slot array and passes them to the
 * superclass, then registers the included activity_base binding as a child observed through local
 * field 0. The constructor's final invalidateAll sets bit 0x2, invalidates the child and requests
 * a rebind. When the child reports fieldId 0, onChangeLayoutBack sets bit 0x1; executeBindings
 * clears the flags and then rebinds the child. hasPendingBindings is true while either the local
 * flags or the child have work, and every access to mDirtyFlags here is inside synchronized(this).
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityRegisterStep1BindingImpl extends ActivityRegisterStep1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 the included activity_base binding directly
        // under the root (include index 0), and 2 to 10 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        // Example: tv_title_register maps to slot 2, which the constructor casts to TextView for
        // tvTitleRegister, the last superclass parameter; renumbering a slot here requires
        // changing the matching cast.
        sViewsWithIds.put(R.id.tv_title_register, 2);
        sViewsWithIds.put(R.id.tv_rg_content, 3);
        sViewsWithIds.put(R.id.et_rg_account, 4);
        sViewsWithIds.put(R.id.et_rg_yqm, 5);
        sViewsWithIds.put(R.id.tv_rg_step1_code, 6);
        sViewsWithIds.put(R.id.img_agreement, 7);
        sViewsWithIds.put(R.id.tv_rg_text1, 8);
        sViewsWithIds.put(R.id.tv_rg_book, 9);
        sViewsWithIds.put(R.id.tv_rg_text2, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterStep1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 is etRgAccount,
        // slot 9 tvRgBook, slot 10 tvRgText2 and slot 2 comes last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Runs after super so layoutBack is already set; fills local field 0 with the child so its
        // changes reach onFieldChange.
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root so
        // bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges, so the all-ones start value is replaced by the
                // single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Forwarding the invalidation keeps the child in step; without it the included layout
        // would keep stale bindings.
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
        // Checked after the local flags, so the method is still true when only the included layout
        // is dirty.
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
        // Only local field 0, the contained layoutBack, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other ids change nothing.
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
            // Reset before the child runs, so a change raised during executeBindingsOn sets new
            // bits instead of being cleared.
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
