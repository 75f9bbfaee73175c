/*
 * Cabinet list for search or battery-swap suggestions. initPageData reads the city, auth and
 * battery-type extras, wires the filters, search box and list, then starts two requests at once:
 * the battery type list and a single location fix. The list is first loaded by whichever of the
 * two arrives second, because a page needs both the GCJ-02 position and the type names. Each page
 * result is sorted by riding distance when a fix exists, then replaces the list on page 1 or is
 * appended, and pageNum counts up. Filter picks, search, clearing the search and pull-to-refresh
 * all reset to page 1, and the trailing row loads the later pages.
 */
package tie.battery.qi.map.cabinet_list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.XPopup
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.customview.CabinetListScreenDialog
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.DistanceSortUtil
import tie.battery.library_common.utils.LocService
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityCabinetListBinding
import tie.battery.qi.map.cabinet_list.cabinet_info.CabinetInfoActivity

/**
 * 电柜列表（搜索 / 换电推荐）：按距离、电池型号、电量筛选，按骑行距离排序，分页加载。
 */
class CabinetListActivity : BaseActivity<ViewModel, ActivityCabinetListBinding>(), View.OnClickListener {

    override var mActivityTag: String = "CabinetListActivity"

    companion object {
        const val CITY_CODE = "city_code"
        const val CITY_NAME = "city_name"
        const val IS_AUTH = "is_auth"
        const val SHOW_SCREEN = "show_screen"
        const val IS_SEARCH = "is_search"
        const val LARGE_TYPE_ID = "large_type_id"
        const val LARGE_TYPE_NAME = "large_type_name"

        /**
         * @param cityCode 当前城市编码
         * @param cityName 当前城市名称
         * @param isAuth 是否认证
         * @param showScreen 是否显示筛选
         * @param isSearch true 为搜索电柜，false 为换电推荐
         * @param largeTypeId 当前电池大类ID，0 为无电池
         * @param largeTypeName 当前电池大类名称
         */
        fun start(
            context: Context?,
            cityCode: String,
            cityName: String,
            isAuth: Int?,
            showScreen: Boolean,
            isSearch: Boolean,
            largeTypeId: Int,
            largeTypeName: String
        ) {
            val intent = Intent(context, CabinetListActivity::class.java)
            intent.putExtra(CITY_CODE, cityCode)
            intent.putExtra(CITY_NAME, cityName)
            // A null auth flag is stored as 0, so the extra is always an int.
            intent.putExtra(IS_AUTH, isAuth ?: 0)
            intent.putExtra(SHOW_SCREEN, showScreen)
            intent.putExtra(IS_SEARCH, isSearch)
            intent.putExtra(LARGE_TYPE_ID, largeTypeId)
            intent.putExtra(LARGE_TYPE_NAME, largeTypeName)
            context?.startActivity(intent)
        }
    }

    private var cityCode = ""
    private var cityName = ""
    private var isAuth = 0
    private var largeTypeId = 0
    private var largeTypeName = ""

    private var locService: LocService? = null
    private var location: BDLocation? = null
    /**
     * GCJ-02 form of the latest fix, sent with every request; it stays null until the first fix
     * arrives.
     */
    private var gps: Bd09ToGcj02.Gps? = null

    private var cabinetAdapter: RvAdapter? = null
    private lateinit var adapterHelper: QuickAdapterHelper

    // 筛选条件
    private var selDistance: Int? = null
    private var selLargeTypeId: Int? = null
    private var selBatteryLevel: Int? = null
    private val distanceLabels = arrayOf("距离优先", "1KM", "2KM", "3KM", "4KM", "5KM")
    /**
     * Maps each menu label to a radius in metres, e.g. "3KM" to 3000; the first label maps to null
     * and removes the limit.
     */
    private val distanceMap: Map<String, Int?> = mapOf(
        distanceLabels[0] to null,
        distanceLabels[1] to 1000,
        distanceLabels[2] to 2000,
        distanceLabels[3] to 3000,
        distanceLabels[4] to 4000,
        distanceLabels[5] to 5000
    )
    private val batteryLevelLabels = arrayOf("全部可换", "电量>90%")
    /**
     * The first label maps to null (no filter) and the second sends 1.
     */
    private val batteryLevelMap: Map<String, Int?> = mapOf(batteryLevelLabels[0] to null, batteryLevelLabels[1] to 1)
    private val batteryTypeNames = arrayListOf<String>()
    /**
     * Rebuilt from each type-list response as type name to id, with the leading "all" entry mapped
     * to null.
     */
    private val largeTypeListBeanMap: HashMap<String, Int?> = hashMapOf()

    override fun createViewBinding(): ActivityCabinetListBinding {
        return ActivityCabinetListBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    /**
     * An empty first page, a failed load or the last page all end here: the spinner stops and an
     * empty first page clears the list.
     */
    override fun onPageStateDone() {
        viewBinding.refreshLayout.isRefreshing = false
        // Only an empty first page clears the rows and shows the error layout; after a later page
        // the loaded rows stay.
        if (viewModel.pageNum == 1) {
            cabinetAdapter?.submitList(listOf())
            cabinetAdapter?.isStateViewEnable = true
            cabinetAdapter?.stateView = layoutInflater.inflate(
                R.layout.error_list_layout, FrameLayout(this), false
            )
        }
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        cityCode = intent.getStringExtra(CITY_CODE) ?: ""
        cityName = intent.getStringExtra(CITY_NAME) ?: ""
        isAuth = intent.getIntExtra(IS_AUTH, 0)
        largeTypeId = intent.getIntExtra(LARGE_TYPE_ID, 0)
        largeTypeName = intent.getStringExtra(LARGE_TYPE_NAME) ?: ""
        // A missing extra defaults to showing the filters; false hides all three filter buttons.
        if (!intent.getBooleanExtra(SHOW_SCREEN, true)) {
            viewBinding.nearestDistanceBtn.visibility = View.GONE
            viewBinding.batteryTypeBtn.visibility = View.GONE
            viewBinding.batteryLevelBtn.visibility = View.GONE
        }
        viewBinding.titleBackBtn.setOnClickListener(this)
        viewBinding.reloadLayout.setOnClickListener(this)
        viewBinding.cleanUpImg.setOnClickListener(this)
        viewBinding.nearestDistanceBtn.setOnClickListener(this)
        viewBinding.batteryTypeBtn.setOnClickListener(this)
        viewBinding.batteryLevelBtn.setOnClickListener(this)
        viewBinding.searchEd.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                reloadPageList()
                true
            } else {
                false
            }
        }
        if (intent.getBooleanExtra(IS_SEARCH, false)) {
            viewBinding.searchEd.requestFocus()
        }
        viewBinding.refreshLayout.setOnRefreshListener { reloadPageList() }

        cabinetAdapter = RvAdapter()
        cabinetAdapter?.setOnItemClickListener { adapter, _, position ->
            if (location == null) {
                ToastUtil.showShort(this, "获取定位信息失败,请重试")
                return@setOnItemClickListener
            }
            CabinetInfoActivity.launch(
                this, adapter.getItem(position) as CabinetListResponseItemBean,
                location!!, cityCode, cityName, isAuth
            )
        }
        // The navigation target uses the Baidu coordinates as they are, or else converts the
        // GCJ-02 pair to BD-09; with neither, mapGps stays null and both map choices do nothing.
        cabinetAdapter?.addOnItemChildClickListener(R.id.go_navigation_tv) { _, _, position ->
            val item = cabinetAdapter?.getItem(position) ?: return@addOnItemChildClickListener
            var mapGps: Bd09ToGcj02.Gps? = null
            if (item.bdLat != null && item.bdLon != null) {
                mapGps = Bd09ToGcj02.Gps(item.bdLon?.toDouble()!!, item.bdLat?.toDouble()!!)
            } else if (item.gdLat != null && item.gdLon != null) {
                mapGps = Bd09ToGcj02.gcj02_To_Bd09(item.gdLon?.toDouble()!!, item.gdLat?.toDouble()!!)
            }
            showMapSelDialog(mapGps)
        }
        adapterHelper = QuickAdapterHelper.Builder(cabinetAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    requestCabinetList()
                }

                // No trailing load while a page-1 reload is running.
                override fun isAllowLoading(): Boolean {
                    return !viewBinding.refreshLayout.isRefreshing
                }

                override fun onLoad() {
                    requestCabinetList()
                }
            }).build()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapterHelper.adapter

        // Both start at once; whichever of these finishes second triggers the first page.
        viewModel.largeTypeList(cityCode)
        startLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewModel.cabinetListResponseItemBean.observe(this) { data ->
            viewBinding.refreshLayout.isRefreshing = false
            // Read before the count-up at the end of this observer, so the sort callback still
            // knows whether to replace or append.
            val firstPage = viewModel.pageNum == 1
            if (location == null) {
                if (firstPage) cabinetAdapter?.submitList(data) else cabinetAdapter?.addAll(data)
            } else {
                DistanceSortUtil.sort(data.toMutableList(), location!!,
                    object : DistanceSortUtil.CabinetListSortListener {
                        override fun onSortSuccess(sortedList: List<CabinetListResponseItemBean>?, errorDistanceCount: Int) {
                            // Some distances failed, but the sorted page is still shown after the
                            // toast.
                            if (errorDistanceCount > 0) {
                                ToastUtil.showShort(this@CabinetListActivity, "部分电柜距离获取失败")
                            }
                            if (firstPage) {
                                cabinetAdapter?.submitList(sortedList.orEmpty())
                            } else {
                                cabinetAdapter?.addAll(sortedList.orEmpty())
                            }
                        }

                        override fun onSortFail() {
                            // If the sort fails, the page is shown in server order.
                            if (firstPage) cabinetAdapter?.submitList(data) else cabinetAdapter?.addAll(data)
                        }
                    })
            }
            // The end of the list comes from the view model's flag, e.g. with no more data the row
            // shows the end state and stops loading.
            adapterHelper.trailingLoadState = LoadState.NotLoading(!viewModel.hasMoreCabinetListData)
            viewModel.pageNum += 1
        }

        viewModel.largeTypeList.observe(this) { data ->
            largeTypeListBeanMap.clear()
            batteryTypeNames.clear()
            largeTypeListBeanMap["全部类型"] = null
            batteryTypeNames.add("全部类型")
            data.list.forEach { res ->
                // The battery in use preselects its own type.
                if (largeTypeId != 0 && largeTypeId == res.id) {
                    selLargeTypeId = largeTypeId
                    viewBinding.batteryTypeBtn.text = largeTypeName
                }
                largeTypeListBeanMap[res.name] = res.id
                batteryTypeNames.add(res.name)
            }
            // With a fix already in, the list loads now; otherwise the location listener loads it
            // when the fix arrives.
            if (location != null) reloadPageList()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titleBackBtn -> finish()

            R.id.reloadLayout -> {
                rotateView(viewBinding.reloadImg)
                // Only relocates; the new fix reloads page 1 once the type list is in.
                startLocation()
            }

            R.id.cleanUpImg -> {
                // The search box is cleared first, so the reload is sent with an empty keyword.
                viewBinding.searchEd.setText("")
                reloadPageList()
            }

            R.id.nearestDistanceBtn -> {
                showScreenDialog(viewBinding.nearestDistanceBtn, distanceLabels.toList()) { data ->
                    viewBinding.nearestDistanceBtn.text = data
                    selDistance = distanceMap[data]
                }
            }

            R.id.batteryTypeBtn -> {
                showScreenDialog(viewBinding.batteryTypeBtn, batteryTypeNames.toList()) { data ->
                    viewBinding.batteryTypeBtn.text = data
                    // A name missing from the map gives null, the same as "all types".
                    selLargeTypeId = largeTypeListBeanMap[data]
                }
            }

            R.id.batteryLevelBtn -> {
                showScreenDialog(viewBinding.batteryLevelBtn, batteryLevelLabels.toList()) { data ->
                    viewBinding.batteryLevelBtn.text = data
                    selBatteryLevel = batteryLevelMap[data]
                }
            }
        }
    }

    /**
     * Shows a filter menu under [targetView]; picking an entry applies it and reloads page 1.
     */
    private fun showScreenDialog(targetView: View, items: List<String>, onSelected: (String) -> Unit) {
        XPopup.Builder(this)
            .atView(targetView)
            .asCustom(CabinetListScreenDialog(this, items, object : CabinetListScreenDialog.CallBack {
                override fun call(type: String) {
                    onSelected(type)
                    reloadPageList()
                }
            }))
            .show()
    }

    private fun showMapSelDialog(mapGps: Bd09ToGcj02.Gps?) {
        ShowCustomDialogUtil.show(this, MapSelDialog(this, object : MapSelDialog.Listener {
            override fun baidu() {
                // Navigation only starts when the item had coordinates.
                mapGps?.let { MapNaviUtils.goToBaiduMap(this@CabinetListActivity, it.lon, it.lat) }
            }

            override fun gaoDe() {
                mapGps?.let { MapNaviUtils.goToGaoDeMap(this@CabinetListActivity, it.lon, it.lat) }
            }
        }), false, true)
    }

    /**
     * Locates once more; the list is (re)loaded from the new position.
     */
    private fun startLocation() {
        locService = BaseApplication.locService
        locService?.registerListener()
        locService?.start(object : LocService.LocationListener {
            override fun listener(location: BDLocation) {
                this@CabinetListActivity.location = location
                // The fix arrives as BD-09 and is converted to GCJ-02 for the requests, while the
                // raw fix is kept for sorting and the detail screen.
                gps = Bd09ToGcj02.bd09_To_Gcj02(location.longitude, location.latitude)
                viewBinding.locationTv.text = location.address?.address
                // One fix is enough: the listener is removed and the service stopped after the
                // first callback.
                locService?.unregisterListener()
                locService?.stop()
                // Before the type list is in, its observer loads the list (once, with this
                // position).
                if (batteryTypeNames.isNotEmpty()) reloadPageList()
            }
        })
    }

    private fun reloadPageList() {
        viewModel.pageNum = 1
        // Resets page and trailing state before the request, so the observer replaces the list
        // with page 1.
        adapterHelper.trailingLoadState = LoadState.None
        viewBinding.refreshLayout.isRefreshing = true
        requestCabinetList()
    }

    /**
     * Sends the GCJ-02 position with the filters and the search text as the location keyword.
     */
    private fun requestCabinetList() {
        viewModel.getCabinetList(
            selLargeTypeId, selBatteryLevel, selDistance,
            viewBinding.searchEd.text.toString().trim(),
            gps?.lon?.toString(), gps?.lat?.toString()
        )
    }

    private fun rotateView(view: View) {
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One half-second turn that ends at its starting angle.
        animation.duration = 500
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    override fun onDestroy() {
        // Stops the shared location service in case the screen closes before a fix arrived.
        locService?.unregisterListener()
        locService?.stop()
        super.onDestroy()
    }
}
