/*
 * Concrete binding for activity_battery_details: one walk of the view tree collects 24 slots that
 * become the parent's fields, and a dirty-flag word tracks pending rebinds. It has no expressions
 * of its own, so a rebind clears the flags and runs the nested activity_base binding. The events
 * that mark it dirty are invalidateAll and changes reported by that nested binding.
 */
package tie.battery.qi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityBatteryDetailsBindingImpl extends ActivityBatteryDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include, activity_base, whose binding goes to slot 1. The value
    // 24 is the slot count that is also passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base"},
        new int[] {1},
        new int[] {R.layout.activity_base});
    // Views found by id take slots 2 through 23. The private constructor casts these same slots,
    // so any renumbering here must be matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bmapView, 2);
    sViewsWithIds.put(R.id.sliding_drawer, 3);
    sViewsWithIds.put(R.id.ll_top, 4);
    sViewsWithIds.put(R.id.img_open_status, 5);
    sViewsWithIds.put(R.id.rl_battery_name, 6);
    sViewsWithIds.put(R.id.tv_battery_num, 7);
    sViewsWithIds.put(R.id.tv_battery_type, 8);
    sViewsWithIds.put(R.id.img_battery_power, 9);
    sViewsWithIds.put(R.id.tv_battery_power, 10);
    sViewsWithIds.put(R.id.img_battery_date, 11);
    sViewsWithIds.put(R.id.tv_battery_date, 12);
    sViewsWithIds.put(R.id.rl_lock, 13);
    sViewsWithIds.put(R.id.tv_lock_status, 14);
    sViewsWithIds.put(R.id.img_lock_status, 15);
    sViewsWithIds.put(R.id.rl_bell, 16);
    sViewsWithIds.put(R.id.rl_exit_rent, 17);
    sViewsWithIds.put(R.id.rl_pay, 18);
    sViewsWithIds.put(R.id.deposit_layout, 19);
    sViewsWithIds.put(R.id.ll_content, 20);
    sViewsWithIds.put(R.id.rl_to_map, 21);
    sViewsWithIds.put(R.id.rl_call, 22);
    sViewsWithIds.put(R.id.img_me_call, 23);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks a change from layoutBack and bit 0x2 a full invalidation. Starting at -1L sets
   * every bit, so the binding counts as dirty before its first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityBatteryDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityBatteryDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.baidu.mapapi.map.MapView) bindings[2]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[5]
        , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[21]
        , (tie.battery.qi.view.MySlidingDrawer) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        );
    // This must follow super, which stores layoutBack, so that the nested binding routes its
    // rebind requests through this one.
    setContainedBinding(this.layoutBack);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tag on the root view; setRootTag then stores this binding on the root so
    // it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, dropping bit 0x1, because a full rebind covers that case.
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
    // A pending change in the included layout counts even when this object's own flags are 0.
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
    // Forwarded so the included layout observes the same lifecycle as this binding.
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
   * Only fieldId 0 sets bit 0x1 and returns true to request a rebind. For example, 0x2 after
   * construction becomes 0x3, and executeBindings then resets it to 0. Any other id returns false
   * and leaves the flags alone.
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
        mDirtyFlags = 0;
    }
    // Flags are cleared before the nested call, so a change raised while that call runs is kept
    // for the next pass.
    executeBindingsOn(layoutBack);
  }
}
