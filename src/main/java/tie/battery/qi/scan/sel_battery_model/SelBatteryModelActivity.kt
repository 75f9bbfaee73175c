/*
 * Lets the user pick a battery model from those in a scanned cabinet, then passes the chosen item
 * to the rental screen. start packs the cabinet, city, package and agent values into the intent.
 * initPageData reads them back into fields, wires the list adapter and asks the view model for the
 * cabinet's items. The observer set in initView then forwards to the rental screen and finishes,
 * or fills the list so the user can choose by hand. The observer and click listeners read those
 * fields, so they are read from the intent before scanRent is called.
 */
package tie.battery.qi.scan.sel_battery_model

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivitySelBatteryModelBinding
import tie.battery.qi.scan.battery_rental.BatteryRentalActivity
import tie.battery.qi.sle_service.evnero.fragment.details.BatteryTypeDetailsActivity

class SelBatteryModelActivity : BaseActivity<ViewModel, ActivitySelBatteryModelBinding>() {

    /** 柜子编号 **/
    private var cabinetNumber = ""

    /** 城市编号 **/
    private var cityCode = ""
    /**
     * Passed unchanged to BatteryRentalActivity.launch, and defaults to 0 when the extra is
     * missing.
     */
    private var packageId = 0
    /**
     * Compared with the item's agentId both in the observer and in the rent-button listener.
     */
    private var packageAgentId = 0

    /** 套餐的类型 */
    private var selPackageType = 0

    /** 所选套餐对应的电池大类 id **/
    private var selPackageLargeTypeId = 0

    /**
     * Built in initPageData. Before that, the observer's safe call skips submitList.
     */
    private var adapter: RvAdapter? = null
    /**
     * Adds a trailing load-state footer around the adapter. Its wrapped adapter, not RvAdapter
     * itself, is the one set on the RecyclerView.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun createViewBinding() =
        ActivitySelBatteryModelBinding.inflate(layoutInflater)

    override var mActivityTag: String = "SelBatteryModelActivity"

    companion object {
        const val CABINET_NUMBER = "cabinet_number"
        const val PACKAGE_AGENT_ID = "package_agent_id"
        const val SEL_PACKAGE_TYPE = "sel_package_type"
        const val SEL_PACKAGE_LARGE_TYPE_ID = "sel_packagelarge_type_id"

        /**
         * A null context does nothing. Otherwise all six values go into extras and the activity is
         * started from that context.
         */
        fun start(context: Context?, cabinetNumber: String, cityCode: String, packageId: Int, packageAgentId: Int, selPackageType: Int,  selPackageLargeTypeId: Int
        ) {
            context?.run {
                val intent = Intent(this, SelBatteryModelActivity::class.java).apply {
                    putExtra(CABINET_NUMBER, cabinetNumber)
                    // "city_code" and "package_id" are literal keys rather than constants, so any
                    // change here must also be made in initPageData.
                    putExtra("city_code", cityCode)
                    putExtra("package_id", packageId)
                    putExtra(PACKAGE_AGENT_ID, packageAgentId)
                    putExtra(SEL_PACKAGE_TYPE, selPackageType)
                    putExtra(SEL_PACKAGE_LARGE_TYPE_ID, selPackageLargeTypeId)
                }
                startActivity(intent)
            }

        }
    }

    /** 页面初始化 **/
    override fun initView() {
        viewModel.rentLiveData.observe(this) {
            // Only the first item's agent is compared, and an empty list skips the check; an agent
            // id of 0 means no agent restriction.
            if (packageAgentId != 0 && it.list.isNotEmpty() && packageAgentId != it.list[0].agentId){
                ToastUtil.showLong(this,"\u4ee3\u7406\u5546\u4e0d\u5339\u914d")
                return@observe
            }
            // With package type 1, the screen forwards only when the cabinet offers exactly one
            // model. With zero or several models, the list is shown for a manual pick.
            if (selPackageType == 1){
                if (it.list.size == 1){
                    BatteryRentalActivity.launch(
                        this,
                        it.list[0],
                        cityCode,
                        packageId, it.list[0].batteryNumber.toString(),
                        it.list[0].largeTypeName.toString()
                    )
                    finish()
                }

            }else{
                // For any other package type, each item whose largeTypeId equals the selected
                // package's large type id is forwarded to the rental screen.
                var matching = false
                for (item in it.list){
                        if (item.largeTypeId == selPackageLargeTypeId){
                            BatteryRentalActivity.launch(
                                this,
                                item,
                                cityCode,
                                packageId, item.batteryNumber.toString(),
                                item.largeTypeName.toString()
                            )
                            finish()
                            matching = true
                        }

                }
                // If no item matched and a large type id was given, the user is told and the
                // screen closes. When the id is 0 and nothing matched, the list stays for a manual
                // choice.
                if (!matching &&selPackageLargeTypeId != 0){
                    ToastUtil.showShort(this,"\u5f53\u524d\u67dc\u5b50\u4e2d\u7535\u6c60\u4e0e\u6240\u9009\u5957\u9910\u5361\u65e0\u5339\u914d\u7535\u6c60")
                    finish()
                }

            }

            // Runs in every case except an agent mismatch, which returns early.
            adapter?.submitList(it.list)
        }
    }

    /** 页面数据初始化 **/
    override fun initPageData(savedInstanceState: Bundle?) {

        viewBinding.titleLayout.titleTv.text = "\u9009\u62e9\u7535\u6c60\u578b\u53f7"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }

        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null", not an empty string.
        cabinetNumber = intent.getStringExtra(CABINET_NUMBER).toString()
        cityCode = intent.getStringExtra("city_code").toString()
        packageId = intent.getIntExtra("package_id", 0)
        packageAgentId = intent.getIntExtra(PACKAGE_AGENT_ID, 0)
        selPackageType = intent.getIntExtra(SEL_PACKAGE_TYPE, 0)
        selPackageLargeTypeId = intent.getIntExtra(SEL_PACKAGE_LARGE_TYPE_ID, 0)

        // A row tap opens the details screen, passing the item's name, memo, mileage range and
        // photo as strings. A null item gives "null" for each.
        adapter = RvAdapter().apply {
            setOnItemClickListener { _, _, position ->
                BatteryTypeDetailsActivity.start(
                    this@SelBatteryModelActivity,
                    this.getItem(position)?.largeTypeName.toString(),
                    this.getItem(position)?.batteryMemo.toString(),
                    this.getItem(position)?.minMileage.toString(),
                    this.getItem(position)?.maxMileage.toString(),
                    this.getItem(position)?.photo.toString()
                )
            }
            // Applies the agent check to the tapped item, then forwards that item and closes this
            // screen. A null item has a null agentId, so it fails the check when an agent id is
            // set.
            addOnItemChildClickListener(R.id.go_to_rent_electricity_tv) { _, _, position ->
                if (packageAgentId != 0 && packageAgentId != adapter!!.getItem(position)?.agentId){
                    ToastUtil.showLong(this@SelBatteryModelActivity,"\u4ee3\u7406\u5546\u4e0d\u5339\u914d")
                    return@addOnItemChildClickListener
                }
                BatteryRentalActivity.launch(
                    this@SelBatteryModelActivity,
                    adapter!!.getItem(position)!!,
                    cityCode,
                    packageId,
                    adapter!!.getItem(position)!!.batteryNumber.toString(),
                    adapter!!.getItem(position)!!.largeTypeName.toString()
                )
                finish()
            }
        }
        // onLoad and onFailRetry do nothing, so the footer never requests more pages. The whole
        // list comes from the single scanRent call.
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                }

                override fun isAllowLoading(): Boolean = true

                override fun onFailRetry() {

                }

            }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)

        // The loading indicator is shown before the request so that it covers the network call.
        showLoadingProgress()
        viewModel.scanRent(cabinetNumber)

    }

    /** 页面状态完成回调 **/
    override fun onPageStateDone() {

    }

    /** 获取页面数据加载目标view **/
    override fun getLoadTargetView() = viewBinding.recyclerView

}
