/*
 * Concrete binding for the release-storage screen's layout: it maps the view tree once into nine
 * slots, one of which is the binding of an included activity_base layout, exposed as layoutBack.
 * The constructor passes the mapped slots to the superclass, registers layoutBack as a contained
 * binding, and marks everything dirty. The layout declares no variables, so the dirty flags only
 * record layoutBack changes. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all forwarded to that included binding.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityReleaseStorageBindingImpl extends ActivityReleaseStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the slot count given to mapBindings. setIncludes(1, ...) says the
        // view in slot 1 (mboundView1) contains an activity_base include, and that its binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"activity_base"},
            new int[] {2},
            new int[] {tie.battery.qi.R.layout.activity_base});
        // Maps view ids to slots 3 to 8. For example, R.id.pay_status_img lands in bindings[3],
        // which the constructor hands to the superclass as the ImageView argument. Slots 0 to 2
        // are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tie.battery.qi.R.id.pay_status_img, 3);
        sViewsWithIds.put(tie.battery.qi.R.id.pay_status_tv, 4);
        sViewsWithIds.put(tie.battery.qi.R.id.cabinet_number_tv, 5);
        sViewsWithIds.put(tie.battery.qi.R.id.battery_num_tv, 6);
        sViewsWithIds.put(tie.battery.qi.R.id.hint_tv, 7);
        sViewsWithIds.put(tie.battery.qi.R.id.tel_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReleaseStorageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseStorageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is layoutBack, as local field
        // 0. The casts follow the superclass parameter order, not slot order. For example,
        // bindings[6] (battery_num_tv) comes first, and bindings[2] (the include) is the fourth
        // argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        // Clearing the tags removes the marker that was used to find these two layouts while
        // mapping. After that, the views carry no tag of their own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the owner of layoutBack, so the include's bindings run inside this
        // binding's passes instead of scheduling on their own.
        setContainedBinding(this.layoutBack);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no variable. Any nonzero value is enough for
                // hasPendingBindings to report true and for the next pass to run.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the include also counts, even when this binding's own flags are zero.
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutBack. Any other id is not observed and returns false.
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks flag 0x1 dirty and reports a change. Other field ids are
            // ignored.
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
            // The flags are cleared under the lock before running, so a change that arrives during
            // the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
