/*
 * Shows one cabinet as a bottom popup: its location, cycling time, address, service badges,
 * per-battery-type counts and a battery-level strip for each grid. The views come from the layout
 * that getImplLayoutId returns. initPopupContent fills them from the constructor values and wires
 * the buttons, each of which dismisses the popup before calling the Listener. It then hands the
 * bean's lists to the companion addView, which inflates rows and appends them to the containers it
 * is given.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.ExtraInfoBean
import tie.battery.library_common.bean.response.TopThreeGrids
import tie.battery.library_common.utils.DensityUtil

/**
 * Every value shown is fixed when the popup is built, so changed cabinet data needs a new
 * instance.
 */
@SuppressLint("ViewConstructor")
class MapBottomCabinetDialog(
    context: Context,
    private val itemBean: CabinetListResponseItemBean,
    private val cyclingTime: String,
    private val address: String,
    private val listener: Listener
) : BottomPopupView(context) {

    @SuppressLint("CutPasteId")
    public override fun initPopupContent() {

        // The super call comes first, so the base popup does its own setup before any view is
        // looked up here.
        super.initPopupContent()


        findViewById<TextView>(R.id.location_tv).text = itemBean.location
        findViewById<TextView>(R.id.cycling_time_tv).text = cyclingTime
        findViewById<TextView>(R.id.info_location_tv).text = address
        // The badge is hidden only when hasPb is exactly false, so a null hasPb still shows it.
        if (itemBean.hasPb == false){
            findViewById<TextView>(R.id.power_bank_tv).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.power_bank_tv).visibility = View.VISIBLE
        }
        if (itemBean.canRent){
            findViewById<TextView>(R.id.leas_able_tv).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.leas_able_tv).visibility = View.GONE
        }



        if (itemBean.canReturn){
            findViewById<TextView>(R.id.be_returned_tv).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.be_returned_tv).visibility = View.GONE
        }
        if (itemBean.canStorage){
            findViewById<TextView>(R.id.can_be_stored_tv).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.can_be_stored_tv).visibility = View.GONE
        }
        // The arrow only closes the popup and notifies no listener.
        findViewById<ImageView>(R.id.down_load_arrow_img_btn).setOnClickListener {
            dismiss()
        }
        // Each action dismisses first and then notifies, so a listener that opens another screen
        // finds this popup already closing.
        findViewById<TextView>(R.id.info_tv).setOnClickListener {
            dismiss()
            listener.onInfo()
        }
        findViewById<TextView>(R.id.by_package_card_tv).setOnClickListener {
            dismiss()
            listener.onByPackageCard()
        }
        findViewById<Button>(R.id.navigation_btn).setOnClickListener {
            dismiss()
            listener.onNavigation()
        }

        findViewById<Button>(R.id.scan_btn).setOnClickListener {
            dismiss()
            listener.onScan()
        }


        // Only an explicit false counts as offline here, but addView fills counts and grids only
        // for an explicit true. A null onLine therefore shows the usable layout with zero counts
        // and no grid views.
        if (itemBean.onLine == false) {
            findViewById<LinearLayout>(R.id.battery_usable_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.offline_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.battery_usable_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.offline_layout).visibility = View.GONE
        }
        // The nullable onLine is passed through unchanged, so addView applies its own true-only
        // check.
        addView(
            context,
            itemBean.onLine,
            itemBean.extraInfo,
            itemBean.topThreeGrids,
            findViewById(R.id.battery_usable_layout),
            findViewById(R.id.parent_layout),
            findViewById(R.id.cabinet_adapter_battery_type_item_layout)
        )
    }


    companion object {
        /**
         * Fills two containers. One gets a row per battery type with counts, and the other gets a
         * level strip per grid, shown only when online. Rows are appended and never cleared, so
         * calling this twice on the same layouts duplicates them.
         */
        @SuppressLint("MissingInflatedId")
        fun addView(
            context: Context,
            online: Boolean?,
            extraInfo: List<ExtraInfoBean>? = null,
            topThreeGrids: List<TopThreeGrids>? = null,
            batteryUsableLayout: LinearLayout,
            parent: LinearLayout,
            cabinetAdapterBatteryTypeItemLayout: LinearLayout
        ) {
            // A null or empty extraInfo adds no type rows.
            if (null != extraInfo) {
                for (index in extraInfo.indices) {
                    val bean = extraInfo[index]
                    // parent is passed only to build layout params. With attachToRoot false the
                    // row is attached later to cabinetAdapterBatteryTypeItemLayout, not to parent.
                    val inflate = LayoutInflater.from(context)
                        .inflate(
                            R.layout.cabinet_adapter_battery_type_item_layout,
                            parent,
                            false
                        )
                    val layout = inflate.findViewById<LinearLayout>(R.id.layout)
                    val params = layout.layoutParams
                    // Each type row fills the width and has a fixed height of 36dp.
                    params.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
                    params.height = DensityUtil.dip2px(context.applicationContext, 36f)
                    layout.layoutParams = params
                    val batteryTypeTv = inflate.findViewById<TextView>(R.id.battery_type_tv)
                    val replaceableBatteryTv =
                        inflate.findViewById<TextView>(R.id.replaceable_battery_tv)
                    val allBatteryTv = inflate.findViewById<TextView>(R.id.all_battery_tv)
                    batteryTypeTv.text = bean.largeTypeName
                    // Real counts appear only when online is true. A false or null online shows
                    // "0" for both counts.
                    if (online == true) {
                        allBatteryTv.text = "${bean.allCount}"
                        replaceableBatteryTv.text = "${bean.changeCount}"
                    } else {
                        allBatteryTv.text = "0"
                        replaceableBatteryTv.text = "0"
                    }
                    cabinetAdapterBatteryTypeItemLayout.addView(inflate)
                }
            }

            // Grid strips are built only for an online cabinet with a non-null list.
            if (online == true && null != topThreeGrids) {
                for (index in topThreeGrids.indices) {
                    val gridBatteryInfoBean = topThreeGrids[index]
                    // With no parent at inflation there are no usable layout params, so they are
                    // built by hand below.
                    val inflate =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.cabinet_list_item_userd_battery_background_layout,
                                null,
                                false
                            )
                    val batteryBackground =
                        inflate.findViewById<FrameLayout>(R.id.battery_background)
                    // Each strip is 38dp by 17dp, with 6dp margins on both sides and 12dp on top.
                    val params = ViewGroup.MarginLayoutParams(
                        DensityUtil.dip2px(context.applicationContext, 38f),
                        DensityUtil.dip2px(context.applicationContext, 17f)
                    )
                    params.setMargins(
                        DensityUtil.dip2px(context.applicationContext, 6f),
                        DensityUtil.dip2px(context.applicationContext, 12f),
                        DensityUtil.dip2px(context.applicationContext, 6f),
                        0
                    )
                    batteryBackground.layoutParams = params
                    val electricQuantityLayout =
                        inflate.findViewById<TextView>(R.id.electric_quantity_layout)
                    val electricityTv = inflate.findViewById<TextView>(R.id.electricity_tv)
                    // toInt truncates, so only percents from 100.0 up to just under 101 are
                    // highlighted. For example, 99.9 becomes 99 and takes the green branch
                    // instead.
                    var highLight: Boolean = gridBatteryInfoBean.batteryCapacityPercent?.toInt() == 100
                    if (highLight) {
                        batteryBackground.setBackgroundResource(R.drawable.cabinet_list_usable_battery_all_green_background)
                        electricQuantityLayout.visibility = View.GONE
                    }
                    // The three ranges do not overlap, so at most one branch runs. A value of 100
                    // matches none of them and keeps the all-green background. A value above 100
                    // or below 0 keeps the default background. For example, 79.5 truncates to 79
                    // and is yellow.
                    if (gridBatteryInfoBean.batteryCapacityPercent?.toInt() in 80..99) {
                        batteryBackground.setBackgroundResource(R.drawable.cabinet_list_usable_battery_green_background)
                        electricQuantityLayout.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.color25C789))
                    }
                    if (gridBatteryInfoBean.batteryCapacityPercent?.toInt() in 21..79) {
                        batteryBackground.setBackgroundResource(R.drawable.cabinet_list_usable_battery_yellow_background)
                        electricQuantityLayout.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.colorFAAD14))
                    }
                    if (gridBatteryInfoBean.batteryCapacityPercent?.toInt() in 0..20) {
                        batteryBackground.setBackgroundResource(R.drawable.cabinet_list_usable_battery_red_background)
                        electricQuantityLayout.backgroundTintList =
                            ColorStateList.valueOf(context.resources.getColor(R.color.colorFF3B30))
                    }
                    if (!highLight && gridBatteryInfoBean.batteryCapacityPercent != null) {
                        // Runs only when not highlighted and the percent is known; a null percent
                        // matches none of the ranges and keeps the bar's default width.
                        // Fill width scales 35dp by the percent, e.g. 60% gives 21dp, leaving room
                        // inside the 38dp background.
                        val size = 35f * (gridBatteryInfoBean.batteryCapacityPercent?.toDouble()!! / 100.0)
                        val layoutParams = electricQuantityLayout.layoutParams
                        layoutParams.width = DensityUtil.dip2px(context.applicationContext, size.toFloat())
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        electricQuantityLayout.layoutParams = layoutParams
                    }

                    // The label uses the truncated integer, so 85.7 shows as 85%.
                    electricityTv.text = "${gridBatteryInfoBean.batteryCapacityPercent?.toInt()}%"
                    // Strips are appended in list order to batteryUsableLayout, after any children
                    // it already holds.
                    batteryUsableLayout.addView(inflate)
                }
            }
        }

    }

    /**
     * initPopupContent calls each callback only after the popup has been dismissed.
     */
    interface Listener {
        fun onInfo()
        fun onByPackageCard()
        fun onNavigation()
        fun onScan()
    }


    /**
     * Every id that initPopupContent looks up must exist in this layout, or findViewById returns
     * null and the call on it fails.
     */
    public override fun getImplLayoutId(): Int {
        return R.layout.map_bottom_cabinet_dialog_layout
    }
}
