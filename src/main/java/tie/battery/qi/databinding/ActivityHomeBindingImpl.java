/*
 * Concrete binding for activity_home. A static table gives each view with an id a numbered slot,
 * the library fills a slot array from the inflated tree, and the private constructor casts each
 * slot into the matching field of the abstract parent. The layout declares no variables and no
 * observed fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets that bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. mDirtyFlags is the only mutable state, and every shown read and write of it happens under
 * the instance lock.
 */
package tie.battery.qi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import tie.battery.qi.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * The layout includes no sub-layouts, so null stands in for an include table when mapBindings
     * runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids take slots 1 through 71.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need only agree with the constructor's reads. For example, rl_map is stored
        // at 1 and read back as the rlMap argument, so renumbering an entry here means changing
        // the matching cast too.
        sViewsWithIds.put(R.id.rl_map, 1);
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.rl_map_content, 3);
        sViewsWithIds.put(R.id.img_main_hfdl, 4);
        sViewsWithIds.put(R.id.unrecognized_name_layout, 5);
        sViewsWithIds.put(R.id.tv_main_battery_name, 6);
        sViewsWithIds.put(R.id.immediate_authentication_btn, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.bay_package_img, 9);
        sViewsWithIds.put(R.id.get_location_icon, 10);
        sViewsWithIds.put(R.id.ll_me, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.rl_user, 13);
        sViewsWithIds.put(R.id.img_icon_background, 14);
        sViewsWithIds.put(R.id.rl_ttt, 15);
        sViewsWithIds.put(R.id.img_icon, 16);
        sViewsWithIds.put(R.id.tv_me_nick_name, 17);
        sViewsWithIds.put(R.id.tv_me_tel, 18);
        sViewsWithIds.put(R.id.ll_my_battery, 19);
        sViewsWithIds.put(R.id.tv_me_battery_num, 20);
        sViewsWithIds.put(R.id.img_me_battery_next, 21);
        sViewsWithIds.put(R.id.my_circle_progress_layout, 22);
        sViewsWithIds.put(R.id.my_circle_progress, 23);
        sViewsWithIds.put(R.id.deposit_tv, 24);
        sViewsWithIds.put(R.id.tv_me_battery_rent_date_layout, 25);
        sViewsWithIds.put(R.id.tv_me_battery_rent_date, 26);
        sViewsWithIds.put(R.id.tv_scan_battery, 27);
        sViewsWithIds.put(R.id.ll_my_car, 28);
        sViewsWithIds.put(R.id.tv_me_car_num, 29);
        sViewsWithIds.put(R.id.img_me_car_next, 30);
        sViewsWithIds.put(R.id.my_circle_progress_car, 31);
        sViewsWithIds.put(R.id.tv_me_car_rent_date, 32);
        sViewsWithIds.put(R.id.tv_scan_car, 33);
        sViewsWithIds.put(R.id.my_change_battery_set_meal_layout, 34);
        sViewsWithIds.put(R.id.my_change_battery_set_meal_num_tv, 35);
        sViewsWithIds.put(R.id.charge_for_renewal_tv, 36);
        sViewsWithIds.put(R.id.my_change_battery_set_meal_tv, 37);
        sViewsWithIds.put(R.id.ll_money, 38);
        sViewsWithIds.put(R.id.tv_me_money, 39);
        sViewsWithIds.put(R.id.ll_deposit, 40);
        sViewsWithIds.put(R.id.tv_me_deposit, 41);
        sViewsWithIds.put(R.id.ll_discount, 42);
        sViewsWithIds.put(R.id.tv_me_discount, 43);
        sViewsWithIds.put(R.id.rl_msg, 44);
        sViewsWithIds.put(R.id.more_mess_layout, 45);
        sViewsWithIds.put(R.id.not_99_tv, 46);
        sViewsWithIds.put(R.id.is_99_tv, 47);
        sViewsWithIds.put(R.id.add_white_tv, 48);
        sViewsWithIds.put(R.id.rl_auth, 49);
        sViewsWithIds.put(R.id.rl_order, 50);
        sViewsWithIds.put(R.id.rl_invite, 51);
        sViewsWithIds.put(R.id.dcjc_layout, 52);
        sViewsWithIds.put(R.id.kcqd_layout, 53);
        sViewsWithIds.put(R.id.rl_agree, 54);
        sViewsWithIds.put(R.id.img_me_agree, 55);
        sViewsWithIds.put(R.id.img_me_agree_next, 56);
        sViewsWithIds.put(R.id.rl_agree1, 57);
        sViewsWithIds.put(R.id.img_me_agree1, 58);
        sViewsWithIds.put(R.id.rl_feedback, 59);
        sViewsWithIds.put(R.id.img_me_feed, 60);
        sViewsWithIds.put(R.id.img_me_feed_next, 61);
        sViewsWithIds.put(R.id.rl_call, 62);
        sViewsWithIds.put(R.id.img_me_call, 63);
        sViewsWithIds.put(R.id.rl_bottom, 64);
        sViewsWithIds.put(R.id.rl_scan, 65);
        sViewsWithIds.put(R.id.tv_scan_btn, 66);
        sViewsWithIds.put(R.id.rl_location, 67);
        sViewsWithIds.put(R.id.rl_more_layout, 68);
        sViewsWithIds.put(R.id.rl_more, 69);
        sViewsWithIds.put(R.id.mess_img, 70);
        sViewsWithIds.put(R.id.inviting_with_courtesy_icon_button, 71);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point. mapBindings walks root and returns the filled slot array, which the
     * private constructor unpacks.
     */
    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the array size: 71 table entries plus slot 0 for the root. It must be larger than
        // the highest slot number, which is 71 (inviting_with_courtesy_icon_button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first view argument, addWhiteTv, is bindings[48], which the static table gave to
        // add_white_tv. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[9]
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (tie.battery.qi.view.BitmapShaderCircularView) bindings[16]
            , (tie.battery.qi.view.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[71]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (tie.battery.qi.view.MyCircleProgress) bindings[23]
            , (tie.battery.qi.view.MyCircleProgress) bindings[31]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Slot 0 is the root RelativeLayout, which has no field in the parent and is kept
        // privately; its plain tag is reset to null.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view
        // itself.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with the single bit 0x1, the only flag this layout uses.
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts out true, because mDirtyFlags begins as all ones and the constructor sets 0x1. It
     * turns false only after executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout defines no variables, so nothing is stored. The method returns true for every
     * variableId and never reads variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are registered (the count passed up is 0), so no observable reports here,
     * and returning false means no change ever forces a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so a pass only resets the flags to 0. hasPendingBindings
     * then reports false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
