/*
 * Shows the details of one battery cabinet, which is passed in through the intent that launch
 * builds. initPageData reads the cabinet item, location and city extras, fills two fields from the
 * list item and requests the cabinet details from the view model. initView observes the result
 * and, on each emission, sets the availability and online views, plots the hourly exchange
 * forecast, sets the navigation target and builds the photo banner. The navigation button depends
 * on targetGps, which only that observer sets, so it does nothing until the first result has
 * arrived.
 */
package tie.battery.qi.map.cabinet_list.cabinet_info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.baidu.location.BDLocation
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.listener.OnPageChangeListener

import analytics.EventBus2

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MapBottomCabinetDialog
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.ActivityManager
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityCabinetInfoBinding
import tie.battery.qi.main.MainActivity
import tie.battery.qi.sle_service.evnero.SelBatteryTypeActivity

class CabinetInfoActivity : BaseActivity<ViewModel, ActivityCabinetInfoBinding>() {
    // 定时器及其任务
    private var refreshTimer: Timer? = null
    private var refreshTask: TimerTask? = null

    override var mActivityTag: String = "CabinetInfoActivity"

    override fun initPageData(savedInstanceState: Bundle?) {
        // Registers the page with the shared screen manager, so that popAllActivityExceptOne in
        // returnToMainScan can close it along with the other screens.
        ActivityManager.getScreenManager().pushActivity(this)
        // From API 33 the typed getParcelableExtra overload is used, because the untyped one is
        // deprecated there; both branches read the same keys that launch writes.
        if (Build.VERSION.SDK_INT >= 33) {
            cabinetItem = intent.getParcelableExtra(CABINET_LIST_RESPONSE_ITEM_BEAN, CabinetListResponseItemBean::class.java)
            location = intent.getParcelableExtra(BD_LOCATION, BDLocation::class.java)
        } else {
            cabinetItem = intent.getParcelableExtra(CABINET_LIST_RESPONSE_ITEM_BEAN)
            location = intent.getParcelableExtra(BD_LOCATION)
        }
        // These two fields come straight from the list item, so they show before the detail
        // request returns.
        viewBinding.cyclingTimeTv.text = cabinetItem?.cyclingTime
        viewBinding.infoLocationTv.text = cabinetItem?.infoLocation
        cityName = intent.getStringExtra("city_name")
        cityCode = intent.getStringExtra("city_code")
        auth = intent.getIntExtra("is_auth", 0)
        viewBinding.backView.setOnClickListener {
            finishOnBack(it)
        }
        showLoadingProgress()
        // Calling toString() on a nullable value gives the text "null" when the item or the field
        // is missing, rather than throwing.
        viewModel.getCabinetInfo(cabinetItem?.id.toString(), cabinetItem?.number.toString())

        // Resets the collapsed title colour on every offset change; the colour is a constant, so
        // repeated calls change nothing.
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            updateTitleColor()
        })
        viewBinding.goNavigationTv.setOnClickListener {
            showMapSelDialog(it)
        }
        viewBinding.byPackageCardTv.setOnClickListener {
            openBatteryTypePage(it)
        }
        viewBinding.scanLayout.setOnClickListener {
            returnToMainScan(it)
        }
    }

    /**
     * 页面销毁时，取消任务和定时器
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshTimer?.cancel()
        refreshTimer = null
        refreshTask?.cancel()
        refreshTask = null
    }

    override fun onPageStateDone() {}

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun createViewBinding(): ActivityCabinetInfoBinding {
        return ActivityCabinetInfoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Runs once for each emission. Each flag prefers the detail value and falls back to the
        // list item only when the detail value is null. The power bank view is hidden only on an
        // explicit false, while the other three show only on an explicit true; with both values
        // null, hasPb gives VISIBLE and canRent gives GONE.
        viewModel.cabinetInfo.observe(this) { cabinetInfo ->
            viewBinding.powerBankTv.visibility =  if ((cabinetInfo.cabinet.hasPb ?: cabinetItem?.hasPb) == false) View.GONE else View.VISIBLE
            // 可租
            viewBinding.leasAbleTv.visibility =  if ((cabinetInfo.cabinet.canRent ?: cabinetItem?.canRent) == true) View.VISIBLE else View.GONE
            // 可还
            viewBinding.beReturnedTv.visibility =  if ((cabinetInfo.cabinet.canReturn ?: cabinetItem?.canReturn) == true) View.VISIBLE else View.GONE
            // 可存
            viewBinding.canBeStoredTv.visibility =  if ((cabinetInfo.cabinet.canStorage ?: cabinetItem?.canStorage) == true) View.VISIBLE else View.GONE
            // 离线
            if (!cabinetInfo.cabinet.onLine) {
                viewBinding.batteryUsableLayout.visibility = View.GONE
                viewBinding.offlineLayout.visibility = View.VISIBLE
            } else {
                viewBinding.batteryUsableLayout.visibility = View.VISIBLE
                viewBinding.offlineLayout.visibility = View.GONE
            }
            // Passes the online flag and the list item's extraInfo and topThreeGrids, not detail
            // data, together with the three containers it may fill.
            MapBottomCabinetDialog.addView(this, cabinetInfo.cabinet.onLine, cabinetItem?.extraInfo, cabinetItem?.topThreeGrids, viewBinding.batteryUsableLayout, viewBinding.parentPlayout, viewBinding.cabinetAdapterBatteryTypeItemLayout)
            // --------------------------------图表曲线图---start------------------------------------------------------------------
            // 表格曲线图动态数据
            val cabinetExchangeForecast = cabinetInfo.cabinetExchangeForecast
            // 初始化数据：0-24小时，初始值为0
            val entries = ArrayList<Entry>()
            // hourLabels holds 25 labels, so the chart gets points x = 0..24, all starting at y =
            // 0; hours that are absent from the forecast stay at 0.
            for (i in hourLabels.indices) {
                entries.add(Entry(i.toFloat(), 0f)) // x轴是小时索引，y轴是初始值设为0
            }
            // 2. 处理HTTP请求传过来的动态value数据，更新到对应hh小时
            for (item in cabinetExchangeForecast) {
                // "07" gives 7, while null or "" gives -1; text that is not a number makes toInt
                // throw.
                val hourIndex = parseHour(item.hh) // 将hh字符串转换为小时索引
                // Drops -1 and any hour past 24, such as "25", so the entries list is never
                // indexed out of range.
                if (hourIndex !in entries.indices) continue
                // If two items share an hour, the later one overwrites the earlier one.
                entries[hourIndex].y = item.count // 更新对应小时的value
                // 记录峰值以获取最大的 和对应的时间
                if (peakCount < item.count) {
                    // peakCount and peakTime are fields kept across emissions, and the strict <
                    // keeps the first hour on ties. For counts 3 at "08" and 5 at both "17" and
                    // "18", the peak is 5 at "17:00". If no count is above 0, the label stays "-".
                    peakCount = item.count
                    peakTime = hourLabels[hourIndex]
                }
            }
            viewBinding.expectedPeakPowerChangeTv.text = peakTime
            // 3. 渲染图表
            renderForecastChart(entries)
            // --------------------------------图表曲线图---end------------------------------------------------------------------
            // 电柜地址
            viewBinding.locationTv.text = cabinetInfo.cabinet.location
            // 电柜编号·
            viewBinding.batteryCabinetNumberTv.text = cabinetInfo.cabinet.number
            // 用于地图的跳转 生成Gps 百度的高德的
            if (cabinetInfo.cabinet.bdLat == null || cabinetInfo.cabinet.bdLon == null) {
                // 高德的
                val latitude = cabinetInfo.cabinet.gdLat.toDouble()
                val longitude = cabinetInfo.cabinet.gdLon.toDouble()
                // The gd pair is used when either bd coordinate is null; only it needs converting
                // to Baidu's system.
                targetGps = Bd09ToGcj02.gcj02_To_Bd09(longitude, latitude)

            } else {
                // 百度的Gps
                val latitude = cabinetInfo.cabinet.bdLat.toDouble()
                val longitude = cabinetInfo.cabinet.bdLon.toDouble()
                // The Gps constructor takes longitude before latitude; Baidu coordinates are used
                // unchanged, so targetGps is always in Baidu's system.
                targetGps = Bd09ToGcj02.Gps(longitude, latitude)
            }

            // --------------------------------照片---start------------------------------------------------------------------
            // 照片数据源
            val bannerDataBean = java.util.ArrayList<BannerDataBean>()
            val imageSources = java.util.ArrayList<AppImageLoader.ImageSource>()
            // requestNo is random and createTime is the current time, so each emission builds new
            // URLs; only the photo index differs between the photos of one emission.
            val base =
                GlobalConstant.BASE_URL + "cabinet/photo?requestNo=" +
                    RandomNumUtils.getRandomNum() +
                    "&createTime=" + SelTimePickerUtil.getSimpleDateFormatYYYYMdHms() +
                    "&id=" + cabinetInfo.cabinet.id
            // Captures both lists. It skips null or empty photo fields and uses the slot number,
            // not the list position, so if only photo2 is set, the first banner page requests
            // photo=2.
            fun addPhotoBanner(photo: String?, index: Int) {
                if (photo.isNullOrEmpty()) return
                val photoUrl = "$base&photo=$index"
                bannerDataBean.add(BannerDataBean(photoUrl))
                imageSources.add(
                    AppImageLoader.source(
                        AppImageLoader.Scene.CABINET_DETAIL,
                        index.toString(),
                        photoUrl,
                        cabinetInfo.cabinet.id,
                        index
                    )
                )
            }
            addPhotoBanner(cabinetInfo.cabinet.photo1, 1)
            addPhotoBanner(cabinetInfo.cabinet.photo2, 2)
            addPhotoBanner(cabinetInfo.cabinet.photo3, 3)
            // Preloading runs even when no photo was added.
            AppImageLoader.preload(this, imageSources)
            // Without photos the banner is not set up, and the page counter keeps its earlier
            // text.
            if (bannerDataBean.isNotEmpty()) {
                //  初始化 更新文字提示  总共多少张图
                viewBinding.viewPagerIndexTv.text = "1" + "/" + bannerDataBean.size
                //  图片适配器
                val imageAdapter = ImageAdapter(
                    bannerDataBean,
                    this,
                    MMkvUtil.decodeString("token_info").toString(),
                    object : ImageAdapter.TouchCallback {
                        // Touch state reported by the adapter is ignored.
                        override fun call(enable: Boolean) {
                        }
                    },
                    AppImageLoader.Scene.CABINET_DETAIL,
                    cabinetInfo.cabinet.id.toString()
                ) { data, position -> "${AppImageLoader.Scene.CABINET_DETAIL.prefix}|${cabinetInfo.cabinet.id}|${position + 1}" }
                //  绑定适配器
                viewBinding.banner
                    .setAdapter(imageAdapter)
                    .addBannerLifecycleObserver(this)
                    .setOnBannerListener { data: Any, position: Int ->
                        // 不处理点击事件
                    }
                    .setIndicatorPageChange()
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            i: Int,
                            v: Float,
                            i1: Int,
                        ) {
                            // The counter is rewritten from the scrolled page index while the user
                            // swipes; on the second of three photos it reads "2/3".
                            viewBinding.viewPagerIndexTv.text =
                                (i + 1).toString() + "/" + bannerDataBean.size
                        }

                        override fun onPageSelected(i: Int) {
                        }

                        override fun onPageScrollStateChanged(i: Int) {
                        }
                    })
            }
            // --------------------------------照片---end------------------------------------------------------------------
        }
    }

    /**
     * 渲染预估曲线图
     */
    private fun renderForecastChart(entries: ArrayList<Entry>) {
        // The label is empty because the legend is disabled below.
        val dataSet = LineDataSet(entries, "")
        val lineData = LineData(dataSet)

        // 设置 LineChart 显示的数据
        viewBinding.line.data = lineData
        viewBinding.line.getXAxis().setDrawGridLines(false) // x轴网格
        viewBinding.line.getAxisLeft().setDrawGridLines(false) // y轴网格
        // Turning values off on the LineData applies to every data set it holds, so no number is
        // drawn above each point.
        viewBinding.line.data.setDrawValues(false) // 正中间不显示数值
        // 设置是否在 LineChart 上显示图例
        viewBinding.line.legend.isEnabled = false
        // 设置 LineChart 的描述
        viewBinding.line.description.isEnabled = false

        // 设置 X 轴
        val xAxis = viewBinding.line.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.axisLineColor = getColor(R.color.color_999fa5)
        xAxis.axisLineWidth = 1.5f
        xAxis.position = XAxis.XAxisPosition.BOTTOM // 将 X 轴移动到底部
        xAxis.textSize = 2f // 轴标签字体大小
        xAxis.textColor = getColor(R.color.color_cad0d9) // 标签颜色
        // Only about seven labels are drawn across the 25 points, so formatHourLabel runs for the
        // chosen x values, not for every hour.
        xAxis.labelCount = 7 // 设置显示的标签数量
        // xAxis格式化
        xAxis.setValueFormatter { value, _ ->
            formatHourLabel(value)
        }

        // 设置 Y 轴
        val leftAxis = viewBinding.line.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.textSize = 9f // 设置 y 轴数字的字体大小
        leftAxis.textColor = getColor(tie.battery.library_common.R.color.color4E5969)
        // 禁用右侧轴
        viewBinding.line.axisRight.isEnabled = false

        // 设置数据集的颜色和样式
        dataSet.setDrawFilled(true) // 填充线下颜色
        // The styling is applied after line.data was set. It still takes effect because the chart
        // holds this same dataSet object, and the later notifyDataSetChanged and invalidate redraw
        // the chart with it.
        dataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.chart_effect)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER // 设置为贝塞尔曲线
        dataSet.color = getColor(R.color.color_447AFE) // 设置线条颜色
        dataSet.setCircleColor(getColor(tie.battery.library_common.R.color.color447afe)) // 节点颜色
        // 设置点的大小
        dataSet.circleRadius = 4f
        // 绘制点的内孔
        dataSet.setDrawCircleHole(true)
        dataSet.lineWidth = 3f

        // 刷新图表
        viewBinding.line.notifyDataSetChanged()
        // 刷新图表
        viewBinding.line.invalidate()
    }

    /**
     * 将 X 轴标签的值转换为 "xx:xx" 格式的时间字符串
     */
    private fun formatHourLabel(value: Float): String {
        // toInt truncates, so 6.5 maps to "06:00"; the index only stays valid while the axis value
        // lies within 0..24.
        return hourLabels[value.toInt()]
    }

    // 解析 "hh" 字符串为对应的小时索引
    private fun parseHour(hh: String?): Int {
        // TextUtils.isEmpty treats null and "" alike, and the -1 is rejected by the range check in
        // initView.
        if (TextUtils.isEmpty(hh)) {
            return -1
        }
        // 去除 hh 字符串的前缀 0
        val cleanHh = if (hh!!.startsWith("0")) {
            // Removes only one leading zero: "07" becomes "7" and "00" becomes "0".
            hh.substring(1)
        } else {
            hh
        }
        // 最后的值
        return cleanHh.toInt()
    }

    private fun finishOnBack(view: View) {
        finish()
    }

    // 单位地址的位置
    private var targetGps: Bd09ToGcj02.Gps? = null

    // 显示选择地图的弹窗对话框
    private fun showMapSelDialog(view: View) {
        // Returns without a dialog until the first cabinet result has set targetGps.
        if (targetGps == null) return
        MapSelDialog(this, object : MapSelDialog.Listener {
            override fun baidu() {
                // 调用百度地图
                targetGps?.let {
                    // Both map choices get the same lon/lat pair in Baidu's system, passed
                    // longitude first.
                    MapNaviUtils.goToBaiduMap(this@CabinetInfoActivity, it.lon, it.lat)
                }
            }

            override fun gaoDe() {
                // 调用高德地图
                targetGps?.let {
                    MapNaviUtils.goToGaoDeMap(this@CabinetInfoActivity, it.lon, it.lat)
                }
            }

        }).let {
            ShowCustomDialogUtil.show(
                this, it, false, true
            )
        }

    }

    private fun openBatteryTypePage(v: View?) {
        // The !! throws if the city extras are missing; launch always puts both of them.
        SelBatteryTypeActivity.start(this, cityName!!, cityCode!!, auth, 0)
    }

    private fun returnToMainScan(view: View?) {
        // Closes every registered screen except MainActivity, then posts a "scan" event with an
        // empty payload on EventBus2.
        ActivityManager.getScreenManager().popAllActivityExceptOne(MainActivity::class.java)
        EventBus2.postEvent("scan", "")
    }

    private fun updateTitleColor() {
        // The alpha is 200 out of 255, so the black title is slightly transparent.
        viewBinding.collapsingToolbar.setCollapsedTitleTextColor(Color.argb(200, 0, 0, 0)) // 黑色，半透明
    }

    /**
     * Filled from the intent in initPageData, and used as a fallback for the detail flags.
     */
    private var cabinetItem: CabinetListResponseItemBean?= null
    private var location: BDLocation?= null
    // 是否认证
    var auth = 0
    // 当前城市信息
    var cityName: String? = null
    var cityCode: String? = null
    // 峰值
    private var peakCount: Float = 0f
    // 时间
    private var peakTime = "-"

    companion object {
        const val BD_LOCATION = "bd_location"
        const val CABINET_LIST_RESPONSE_ITEM_BEAN = "cabinet_list_response_item_bean"

        /**
         * The 25 labels run from "00:00" to "24:00", so an hour number works directly as an index
         * into this array and into the chart entries.
         */
        val hourLabels = arrayOf(
            "00:00", "01:00", "02:00", "03:00", "04:00",
            "05:00", "06:00", "07:00", "08:00", "09:00",
            "10:00", "11:00", "12:00", "13:00", "14:00",
            "15:00", "16:00", "17:00", "18:00", "19:00",
            "20:00", "21:00", "22:00", "23:00", "24:00"
        )

        /**
         * @param context 上下文对象
         * @param cabinetListResponseItemBean 电池柜信息
         * @param cityName 当前城市名称
         * @param cityCode 当前城市CODE
         * @param isAuth 是否认证
         */
        fun launch(context: Context?, cabinetListResponseItemBean: CabinetListResponseItemBean, mLocation: BDLocation, cityCode: String, cityName: String, isAuth: Int?) {
            // If context is null, the intent is built but never started. Note that cityCode comes
            // before cityName in the parameter list.
            val intent = Intent(context, CabinetInfoActivity::class.java)
            intent.putExtra(CABINET_LIST_RESPONSE_ITEM_BEAN, cabinetListResponseItemBean)
            // These keys must match the ones read in initPageData, and the city values must be
            // non-null for openBatteryTypePage to work.
            intent.putExtra(BD_LOCATION, mLocation).putExtra("city_code", cityCode).putExtra("city_name", cityName).putExtra("is_auth", isAuth)
            context?.startActivity(intent)
        }
    }
}
