/*
 * Shows one battery model's details from intent extras alone. start packs the name, description,
 * mileage range and a comma-separated photo list. initPageData fills the text views, and initView
 * turns the photos into a banner with a "current/total" counter. No request is made here; each
 * photo's URL is built from the base URL, the stored token and the photo name.
 */
package tie.battery.qi.sle_service.evnero.fragment.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.youth.banner.listener.OnPageChangeListener
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.databinding.ActivityBatteryTypeDetailsBinding
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter

/**
 * 电池型号详情：型号名称、电池介绍、续航里程和电池图片。
 */
class BatteryTypeDetailsActivity : BaseActivity<ViewModel, ActivityBatteryTypeDetailsBinding>() {

    override var mActivityTag: String = "BatteryTypeDetailsActivity"

    companion object {
        const val NAME = "name"
        const val BATTERY_MEMO = "battery_memo"
        const val MIN_MILEAGE = "min_mileage"
        const val MAX_MILEAGE = "max_mileage"
        const val PHOTO = "photo"

        /**
         * @param name 型号名称
         * @param batteryMemo 电池介绍
         * @param minMileage 最小续航里程
         * @param maxMileage 最大续航里程
         * @param photo 电池图片
         */
        fun start(
            context: Context?,
            name: String?,
            batteryMemo: String?,
            minMileage: String?,
            maxMileage: String?,
            photo: String?
        ) {
            val intent = Intent(context, BatteryTypeDetailsActivity::class.java)
            intent.putExtra(NAME, name)
            intent.putExtra(BATTERY_MEMO, batteryMemo)
            intent.putExtra(MIN_MILEAGE, minMileage)
            intent.putExtra(MAX_MILEAGE, maxMileage)
            intent.putExtra(PHOTO, photo)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityBatteryTypeDetailsBinding {
        return ActivityBatteryTypeDetailsBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "电池详情"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.batteryTypesTv.text = intent.getStringExtra(NAME)
        viewBinding.batteryIntroductionTv.text = intent.getStringExtra(BATTERY_MEMO)
        // Missing mileage extras appear as the text "null", so a min of "30" and a max of "60"
        // give "30-60km", but a missing min gives "null-60km".
        viewBinding.batteryLifeTv.text =
            "${intent.getStringExtra(MIN_MILEAGE)}-${intent.getStringExtra(MAX_MILEAGE)}km"
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 电池图片轮播
        val token = MMkvUtil.decodeString("token_info").toString()
        // Splits on commas and drops blank pieces and the literal "null", so "a.jpg,,null" keeps
        // only a.jpg. A missing extra splits into one empty piece and ends as an empty list.
        val photos = intent.getStringExtra(PHOTO).orEmpty().split(",").filter { it.isNotBlank() && it != "null" }
        val bannerDataBean = ArrayList<BannerDataBean>()
        // Each photo becomes one banner entry, in the order the extra lists them.
        photos.forEach { photo ->
            bannerDataBean.add(
                BannerDataBean(AppImageLoader.photoUrl(GlobalConstant.BASE_URL, token, photo, RandomNumUtils.randomNum))
            )
        }
        // With no usable photos the counter is hidden and the banner is given no adapter.
        if (bannerDataBean.isEmpty()) {
            viewBinding.viewPagerIndexTv.visibility = View.GONE
            return
        }
        // The counter starts on the first page, e.g. "1/3" for three photos.
        viewBinding.viewPagerIndexTv.text = "1/" + bannerDataBean.size
        val imageAdapter = ImageAdapter(bannerDataBean, this, token, object : ImageAdapter.TouchCallback {
            override fun call(isOut: Boolean) {
            }
        })
        // The lifecycle observer ties the banner to this activity, so it follows the activity's
        // start, stop and destroy.
        viewBinding.banner
            .setAdapter(imageAdapter)
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Updated on every scroll callback from the 0-based position, so position 1 of
                    // three photos shows "2/3".
                    viewBinding.viewPagerIndexTv.text = (position + 1).toString() + "/" + bannerDataBean.size
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }
}
