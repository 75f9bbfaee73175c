/*
 * Shows the current city and lets the user refresh it from location. The city name passed by the
 * caller is shown first. A reload tap spins an icon and starts location updates that replace the
 * shown name and add it to the history, and onStop ends those updates. Stored history names are
 * listed below. Whatever name is shown when the activity finishes goes back to the caller as an OK
 * result.
 */
package tie.battery.qi.map.current_city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.baidu.location.BDLocation
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.utils.HistoryCityUtils
import tie.battery.library_common.utils.LocService
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityCurrentCityBinding

class CurrentCityActivity : BaseActivity<ViewModel, ActivityCurrentCityBinding>() {


    companion object {
        const val CITY_NAME = "city_name"
        const val CITY_CODE = "city_code"
        /**
         * The result, including any relocated city, comes back through the given launcher's
         * callback under CITY_NAME.
         */
        fun start(context: Context?, cityName: String, activityResultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, CurrentCityActivity::class.java)
            intent.putExtra(CITY_NAME, cityName)
            activityResultLauncher.launch(intent)
        }
    }

    private var activityTag: String = "CurrentCityActivity"
    private var locService: LocService? = null

    /**
     * 重新定位
     */
    fun startLocation() {
        locService = BaseApplication.locService
        locService?.registerListener()
        locService?.start(object : LocService.LocationListener {
            override fun listener(location: BDLocation) {
                // Every location fix with a city overwrites the shown city and saves it to the city history.
                if (location.city.isNullOrEmpty()) return
                viewBinding.cityNameTv.text = location.city
                HistoryCityUtils.setData(location.city)
            }

        })
    }

    /**
     * Any close path that calls finish, including the title back button, returns RESULT_OK with
     * the shown name written into the launch intent under CITY_NAME.
     */
    override fun finish() {
        intent.putExtra(CITY_NAME, viewBinding.cityNameTv.text)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * After this, an activity sent to the background gets no more fixes; they start again only
     * after another reload tap.
     */
    override fun onStop() {
        locService?.unregisterListener() //注销掉监听
        locService?.stop() //停止定位服务
        super.onStop()
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        // 获取上个页面传递的当前城市
        viewBinding.cityNameTv.text = intent.getStringExtra(CITY_NAME)
        viewBinding.titleLayout.titleTv.text = "当前城市"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            this.finish()
        }

        viewBinding.reloadLayout.setOnClickListener {

            // Both pivots are 0.5 of the image's own size, so the icon turns once around its
            // center.
            val rotateAnimation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            //动画速度时间
            rotateAnimation.duration = 500L
            //保持动画结束时位置不变
            rotateAnimation.fillAfter = true

            viewBinding.reloadImg.startAnimation(rotateAnimation)
           startLocation()
        }

        // 加载历史定位城市名称
        HistoryCityUtils.getData().forEach {
            // Blank history entries are skipped, and each remaining name gets its own inflated
            // row, appended in the order getData returns them.
            if (it.isNotEmpty()) {
                val cityLayout =
                    LayoutInflater.from(this).inflate(R.layout.recycle_item_city_name, null)
                val cityNameTv = cityLayout.findViewById<TextView>(R.id.name_tv)
                cityNameTv.text = it
                viewBinding.contentLayout.addView(cityLayout)
            }

        }

    }

    override fun initView() {

    }

    override fun getLoadTargetView(): View? {

        return null
    }

    override var mActivityTag: String
        get() = activityTag
        set(value) {
            activityTag = value
        }

    override fun createViewBinding(): ActivityCurrentCityBinding {

        return ActivityCurrentCityBinding.inflate(layoutInflater)
    }

    override fun onPageStateDone() {

    }
}
