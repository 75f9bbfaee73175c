/*
 * Builds the my account binding from an inflated tree of 22 indexed views. The root RelativeLayout
 * is at 0, a LinearLayout at 1 holds the activity_base include at 2, and id-bearing views fill 3
 * to 21. The constructor hands these to the parent by index and marks everything dirty. No view is
 * bound to data, so the dirty flags only track layoutBack, and each lifecycle, invalidation and
 * rebind call is forwarded to it.
 */
package tie.battery.qi.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.BR;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots, one per index 0 to 21. The include is declared on slot 1, not on the root, so
        // the included layout sits inside the LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"activity_base"},
            new int[] {2},
            new int[] {tie.battery.qi.R.layout.activity_base});
        // Each id maps to the slot the private constructor reads. Changing an index here means
        // changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tie.battery.qi.R.id.img_icon_bg, 3);
        sViewsWithIds.put(tie.battery.qi.R.id.img_icon, 4);
        sViewsWithIds.put(tie.battery.qi.R.id.ll_edit_name, 5);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_nick_name, 6);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_account_tel, 7);
        sViewsWithIds.put(tie.battery.qi.R.id.img_account_tel, 8);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_user_tel, 9);
        sViewsWithIds.put(tie.battery.qi.R.id.img_account_tel_next, 10);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_account_wx, 11);
        sViewsWithIds.put(tie.battery.qi.R.id.img_account_wx, 12);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_wx_bind_status, 13);
        sViewsWithIds.put(tie.battery.qi.R.id.img_account_wx_next, 14);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_account_zfb, 15);
        sViewsWithIds.put(tie.battery.qi.R.id.img_account_zfb, 16);
        sViewsWithIds.put(tie.battery.qi.R.id.img_account_zfb_next, 17);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_account_delete_user, 18);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_account_change_pwd, 19);
        sViewsWithIds.put(tie.battery.qi.R.id.rl_account_exit, 20);
        sViewsWithIds.put(tie.battery.qi.R.id.tv_version, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, imgAccountTel
        // takes bindings[8], the slot sViewsWithIds gives R.id.img_account_tel, and tvVersion
        // takes bindings[21] for R.id.tv_version.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (tie.battery.qi.view.BitmapShaderCircularView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (tie.battery.qi.databinding.ActivityBaseBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        setContainedBinding(this.layoutBack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not in sViewsWithIds. It is the include's container and is kept only in this
        // private field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, marking the whole binding dirty.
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
        // Pending work in layoutBack makes this binding report pending too.
        if (layoutBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        layoutBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed slot, given by the count of 1 passed to the
                // parent. Any other id returns false.
                return onChangeLayoutBack((tie.battery.qi.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(tie.battery.qi.databinding.ActivityBaseBinding LayoutBack, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets bit 0x1 only for BR._all. Finer field changes in layoutBack return
                        // false here.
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
            // Clearing the flags is all this layout needs. The included binding then runs its own
            // pending work.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBack
        flag 1 (0x2L): null
    flag mapping end*/
}
