/*
 * Builds a bottom filter popup with two grids of selectable chips, one for battery level and one
 * for large product type, and returns the chosen pair through CallBack. The constructor's
 * selPowerLevel and selLargeTypeId decide which chip starts selected. initPopupContent fills both
 * grids, then wires the confirm button. Each grid's click handler updates the SelBean items and a
 * private field, and confirm reads those fields. Level titles are turned into numbers through
 * batteryLevelMap only at confirm time.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.core.BottomPopupView
import tie.battery.library_common.R
import tie.battery.library_common.bean.request.SelBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.databinding.ItemGroupTypeBinding

/*
 * 地图--筛选弹窗
 * */
class MapBottomScreenDialog(
    context: Context,
    private var selPowerLevel: Int?,
    private var selLargeTypeId: Int?,
    private var largeTypeListBean: LargeTypeListBean,
    private var callBack: CallBack
) :
    BottomPopupView(context) {

    /**
     * Both init methods assign this field, each time wrapping the adapter it just built. The
     * RecyclerView gets helper.adapter rather than the bare RvAdapter.
     */
    private lateinit var helper: QuickAdapterHelper
    private var mBatteryLevelAdapter: RvAdapter? = null
    private var mLargeTypeAdapter: RvAdapter? = null
    /**
     * Display order for the default list when no level is preselected; the first entry is the one
     * selected by default.
     */
    private val batteryLevels = arrayOf("全部", "电量>90%")
    /**
     * Turns a level title into the value sent to CallBack: "全部" gives null, "电量>90%" gives 1.
     */
    private var batteryLevelMap = mapOf(
        "全部" to null,
        "电量>90%" to 1
    )
    /**
     * Holds the chosen title, not its numeric value, so that batteryLevelMap can resolve it at
     * confirm; null also resolves to null there.
     */
    private var mSelLBatteryLevels: String? = null  // 选中的电量
    /**
     * Stays null unless a chip carrying a non-null id is selected.
     */
    private var mSelLargeTypeId: Int? = null  // 选中的商品大类


    // 电量
    @SuppressLint("NotifyDataSetChanged")
    fun initBatteryLevelAdapter() {
        mBatteryLevelAdapter = RvAdapter()
        val recyclerView: RecyclerView = findViewById(R.id.battery_level_recycler_view)
        // The trailing load-state listener allows loading but does nothing on load or retry.
        helper = QuickAdapterHelper.Builder(mBatteryLevelAdapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onFailRetry() {
            }

            override fun onLoad() {
            }

        }).build()
        recyclerView.adapter = helper.adapter
        // A four-column grid with scrolling switched off.
        recyclerView.layoutManager = CustomLayoutManager(recyclerView.context)
        (recyclerView.layoutManager as CustomLayoutManager).setScrollEnabled(false)
        val dataList = ArrayList<SelBean>()
        // With selPowerLevel = 1 the loop marks "电量>90%" selected and stores it as the title. A
        // value found nowhere in the map leaves every chip unselected and the title null.
        if (selPowerLevel != null) {
            for ((key, value) in batteryLevelMap) {
                if (selPowerLevel == value) {
                    mSelLBatteryLevels = key
                    dataList.add(SelBean(true, key))
                    continue
                }
                dataList.add(SelBean(false, key))
            }
        } else {
            // With no preselection, index 0 ("全部") is marked selected, but mSelLBatteryLevels
            // stays null, which still resolves to null at confirm.
            for ((i, item) in batteryLevels.withIndex()) {
                if (i == 0) {
                    dataList.add(SelBean(true, item))
                } else {
                    dataList.add(SelBean(false, item))
                }
            }
        }
        mBatteryLevelAdapter?.submitList(dataList)
        // Records the clicked title, then makes the clicked chip the only one selected.
        mBatteryLevelAdapter?.setOnItemClickListener { _, _, position ->
            mSelLBatteryLevels = null  // 选中的电量
            mSelLBatteryLevels =
                mBatteryLevelAdapter?.getItem(position)?.title.toString() // 记录选中的 电量

            for (i in mBatteryLevelAdapter?.items!!) {
                i.sel = false
            }
            mBatteryLevelAdapter?.getItem(position)?.sel = true
            // Rebinding every row lets RvAdapter restyle both the chip that lost selection and the
            // one that gained it.
            mBatteryLevelAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initLargeTypeAdapter() {
        mLargeTypeAdapter = RvAdapter()
        val recyclerView: RecyclerView = findViewById(R.id.battery_type_recycler_view)
        helper = QuickAdapterHelper.Builder(mLargeTypeAdapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onFailRetry() {
            }

            override fun onLoad() {
            }

        }).build()
        recyclerView.adapter = helper.adapter
        recyclerView.layoutManager = CustomLayoutManager(recyclerView.context)
        (recyclerView.layoutManager as CustomLayoutManager).setScrollEnabled(false)

        val dataList = ArrayList<SelBean>()

        // "全部" is always the first chip and is selected only when no type was passed in.
        if (selLargeTypeId != null) { // 不为 null 就用选中的
            dataList.add(SelBean(false, "全部"))
        } else {
            dataList.add(SelBean(true, "全部"))
        }

        // 格式化 获取到的服务器的集合 → SelBean 类
        for ((index, item) in largeTypeListBean.list.withIndex()) {
            // 判断 mSelLargeTypeId 的值 与 服务器返回的数据的 id 是否一致(如果 mSelLargeTypeId != null)
            // 如果传入的大类id不为 null 则 mSelLargeTypeId 记录 为 传入的大类id
            // 且用 mSelLargeTypeId 与列表中对应下标的大类id判断选中的
            // like→ mSelLargeTypeId 存的数据与服务器返回的数据里的 index 一致时，默认选中本条数据
            if (selLargeTypeId != null && largeTypeListBean.list[index].id == selLargeTypeId) {
                // For example, selLargeTypeId = 5 with id 5 at list index 2 marks dataList[3]
                // selected, because "全部" sits in front. If no id matches, no chip starts selected
                // and mSelLargeTypeId stays null.
                mSelLargeTypeId = selLargeTypeId
                dataList.add(SelBean(true, item.name, item.id))
            } else {
                dataList.add(SelBean(false, item.name, item.id))
            }
        }
        mLargeTypeAdapter?.submitList(dataList)

        // Clears the id first so that picking a chip with a null id, such as "全部", reports no type
        // at confirm.
        mLargeTypeAdapter?.setOnItemClickListener { _, _, position ->
            // 商品大类
            mSelLargeTypeId = null  // 选中的商品大类id
            for (i in mLargeTypeAdapter?.items!!) {
                i.sel = false
            }
            mLargeTypeAdapter?.getItem(position)?.sel = true


            // 遍历集合，用当前选中的 id 与 大类对应的id 格式化→记录对应的大类 id → 最后提交使用
            for (i in mLargeTypeAdapter?.items!!) {
                if (i.sel && i.id != null) {
                    mSelLargeTypeId = i.id
                }
            }
            mLargeTypeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Both grids must be filled before confirm is wired, since confirm reads the fields their
     * setup and click handlers write.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initLargeTypeAdapter()
        initBatteryLevelAdapter()
        findViewById<Button>(R.id.ok_btn).setOnClickListener {
            // Sends the current selections, then closes the popup.
            callBack.call(mSelLargeTypeId, batteryLevelMap[mSelLBatteryLevels])
            dismiss()
        }
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.map_bottom_screen_dialog_layout

    /**
     * A null argument means no type or no level is chosen, which is also what "全部" gives.
     */
    interface CallBack {
        fun call(largeTypeId: Int?, powerLevel: Int?)
    }

    /**
     * A grid with a fixed span of four whose scrolling can be switched off.
     */
    class CustomLayoutManager(context: Context?) :
        GridLayoutManager(context, 4) {
        private var isScrollEnabled = true
        /**
         * Scrolls only when enabled and when the grid itself could scroll in that direction.
         */
        override fun canScrollHorizontally(): Boolean {
            //返回false表示不能横向滚动
            return isScrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            //返回false表示不能竖向滚动
            return isScrollEnabled && super.canScrollVertically()
        }

        fun setScrollEnabled(flag: Boolean) {
            //设置是否可以滚动的开关
            this.isScrollEnabled = flag
        }
    }

    /**
     * Draws each SelBean as a chip whose background, weight and colour show whether it is
     * selected.
     */
    class RvAdapter : BaseQuickAdapter<SelBean, RvAdapter.VH>() {
        @SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
        override fun onBindViewHolder(holder: VH, position: Int, item: SelBean?) {
            holder.viewBinding.tvTitle.text = item?.title.toString()
            // Both branches set background, typeface and colour, so a recycled view never keeps
            // the previous item's style. A null item is drawn as unselected.
            if (item != null && item.sel) {
                holder.viewBinding.backLayout.background =
                    context.resources.getDrawable(R.drawable.shape_radius_18_background)
                val typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                holder.viewBinding.tvTitle.typeface = typeface
                holder.viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color416CFF
                    )
                )

            } else {
                holder.viewBinding.backLayout.background =
                    context.resources.getDrawable(R.drawable.shape_radius_18_white_background)
                val typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                holder.viewBinding.tvTitle.typeface = typeface
                holder.viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color262626
                    )
                )
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * The default argument inflates the item layout against the parent without attaching it;
         * RecyclerView attaches the view itself.
         */
        class VH(
            parent: ViewGroup,
            val viewBinding: ItemGroupTypeBinding = ItemGroupTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(viewBinding.root)
    }
}
