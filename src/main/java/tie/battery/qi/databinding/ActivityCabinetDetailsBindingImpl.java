/*
 * Concrete binding for activity_cabinet_details with no includes, no observed fields and no
 * expressions, so its only state is a single dirty flag. The constructor collects 14 views in one
 * tree walk, passes slots 1 through 13 to the parent and keeps slot 0 as the root. invalidateAll
 * raises the flag and schedules a rebind, and executeBindings only lowers it.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityCabinetDetailsBindingImpl extends ActivityCabinetDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings receives null for includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.ll_back, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.rl_bottom, 6);
    sViewsWithIds.put(R.id.tv_can_use, 7);
    sViewsWithIds.put(R.id.ll_content, 8);
    sViewsWithIds.put(R.id.tv_max_peak, 9);
    sViewsWithIds.put(R.id.line_chart, 10);
    sViewsWithIds.put(R.id.tv_cabinet_address, 11);
    sViewsWithIds.put(R.id.mapView, 12);
    sViewsWithIds.put(R.id.rl_to_dh, 13);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Only bit 0x1 is used, for invalidation. Starting at -1L makes the binding count as dirty until
   * the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCabinetDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of 14 is the root at slot 0 plus the 13 ids mapped above; the casts below read
    // slots 1 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityCabinetDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.github.mikephil.charting.charts.LineChart) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (com.baidu.mapapi.map.MapView) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change callback can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind, since no view here is driven by an expression.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
