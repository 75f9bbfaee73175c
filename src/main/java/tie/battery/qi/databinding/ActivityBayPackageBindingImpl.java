/*
 * Concrete binding for the activity_bay_package layout: one tree walk fills an 8-slot array whose
 * entries become the parent's fields, and a dirty-flag word tracks pending rebinds. With no
 * expressions of its own, a rebind only clears the flags and runs the nested activity_base
 * binding. Invalidation and changes from that nested binding are the two events that mark it
 * dirty.
 */
package tie.battery.qi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityBayPackageBindingImpl extends ActivityBayPackageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 8 slots: 0 is the root RelativeLayout, 1 is the included activity_base binding,
    // and 2 through 7 are the views listed below. The constructor's casts depend on this
    // numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base"},
        new int[] {1},
        new int[] {R.layout.activity_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.horn_layout, 2);
    sViewsWithIds.put(R.id.rv_layout, 3);
    sViewsWithIds.put(R.id.price_tv, 4);
    sViewsWithIds.put(R.id.read_ed_img, 5);
    sViewsWithIds.put(R.id.rent_tv, 6);
    sViewsWithIds.put(R.id.pay_btn, 7);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bit 0x1 means layoutBack changed and bit 0x2 means a full invalidation. The value -1L marks
   * everything dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityBayPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityBayPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    // This must follow super, which stores layoutBack, so that the nested binding routes its
    // rebind requests through this one.
    setContainedBinding(this.layoutBack);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any earlier 0x1 bit is replaced by the full-invalidation
            // bit.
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
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
   * fieldId 0 ORs in 0x1 and returns true to request a rebind; for example, 0x2 becomes 0x3, and
   * executeBindings then resets it to 0. Other ids return false.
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
        // Cleared before the nested call, so a change raised while that call runs is kept for the
        // next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutBack);
  }
}
