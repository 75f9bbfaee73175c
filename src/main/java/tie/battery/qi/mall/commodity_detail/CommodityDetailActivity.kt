/*
 * Shows one mall product. start() puts the product id in the intent, and initPageData reads it,
 * wires the back button, tabs and action buttons, and asks the view model for the detail. The
 * observer registered in initView fills the text fields, the photo banner and the specification
 * rows each time a detail bean arrives, and stores the bean in shopProductDetail. The navigation,
 * phone and purchase handlers read that field, so before the first bean arrives the navigation and
 * phone handlers only show a toast. MapAppListener passes the product's converted coordinates to
 * the map app the user picks.
 */
package tie.battery.qi.mall.commodity_detail

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.baidu.location.BDLocation
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.listener.OnPageChangeListener

import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.Product
import tie.battery.library_common.bean.response.ShopProductDetailBean
import tie.battery.library_common.bean.response.ShopProductResponseParamBeanItem
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.Call
import tie.battery.library_common.utils.DistanceSortUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityCommodityDetailLayoutBinding
import tie.battery.qi.mall.MallFragment
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter

/**
 * Built on BaseActivity, which supplies the viewModel and viewBinding used here; the binding comes
 * from createViewBinding.
 */
class CommodityDetailActivity :
    BaseActivity<ViewModel, ActivityCommodityDetailLayoutBinding>() {
    /** 商品id */
    var productId : String? = null
    val tabTitles: List<String>  = listOf("", "")

    /**
     * Stays null until the detail observer runs; each click handler reads it into a local before
     * checking it.
     */
    var shopProductDetail: ShopProductDetailBean ?= null

    val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Backing field for the mActivityTag override below.
     */
    private var activityTag: String = ""

    companion object {
        /**
         * Intent extra key; start() writes it and initPageData reads it back.
         */
        const val ID = ""

        /**
         * With a null context the safe call skips startActivity, so nothing is launched.
         */
        fun start(context: Context?, id: String) {
            val intent = Intent(context, CommodityDetailActivity::class.java)
            intent.putExtra(ID, id)
            context?.startActivity(intent)
        }
    }

    @SuppressLint("", "MissingInflatedId")
    override fun initView() {
        // Runs once for each detail the view model emits; the bean is stored first so the click
        // handlers can use it even if a later step returns early.
        viewModel.shopProductListItemBeam.observe(this) { itemBeanTemp: ShopProductDetailBean ->
            setMShopProductDetailBean(itemBeanTemp)
            viewBinding.nameTv.text = itemBeanTemp.product.name
            viewBinding.titleTv.text = itemBeanTemp.product.title

            viewBinding.mallNameTv.text = itemBeanTemp.product.address

            viewBinding.priceTv.text = itemBeanTemp.product.price.toString()

            viewBinding.originalPrice.text = "" + itemBeanTemp.product.originalPrice
            viewBinding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // The single product is wrapped in a mutable list because DistanceSortUtil works on
            // lists; its callback writes the first item's cyclingTime into the address view.
            val listOf = listOf(itemBeanTemp.product).toMutableList()
            // Requires MallFragment to already hold a location when the detail arrives.
            val mLocation: BDLocation = MallFragment.getLocation()!!
            DistanceSortUtil.newSort(listOf, mLocation, false, object : Call<Product> {
                override fun getData(it: List<Product>) {
                    viewBinding.mallAddressTv.text = it[0].cyclingTime
                }
            })

            // 画轮播图
            val data =  mutableListOf<BannerDataBean>()
            val photoSources = mutableListOf<AppImageLoader.ImageSource>()
            val accessToken = MMkvUtil.decodeString("token_info").toString()
            // Shared prefix for every photo URL; the request number is drawn once per detail, so
            // all photos of one product share it, and each photo name is appended at the end.
            val url = GlobalConstant.BASE_URL + "normal/read/photo?requestNo=" + RandomNumUtils.getRandomNum() + "&access_token=" + accessToken + "&photo="
            // Skips null or empty names, so data and photoSources stay the same length and in the
            // same order. slotIndex keeps the fixed 1 to 4 position: with photo1 empty and photo2
            // set, data holds one entry whose slot is 2.
            fun addPhotoBanner(photoName: String?, index: Int) {
                if (photoName.isNullOrEmpty()) return
                val palaceHolderUrl = url + photoName
                data.add(BannerDataBean(palaceHolderUrl))
                photoSources.add(
                    AppImageLoader.source(
                        scene = AppImageLoader.Scene.MALL_PRODUCT_DETAIL,
                        fileName = photoName,
                        placeHolderUrl = palaceHolderUrl,
                        id = itemBeanTemp.product.id,
                        slotIndex = index
                    )
                )
            }
            addPhotoBanner(itemBeanTemp.product.photo1, 1)
            addPhotoBanner(itemBeanTemp.product.photo2, 2)
            addPhotoBanner(itemBeanTemp.product.photo3, 3)
            addPhotoBanner(itemBeanTemp.product.photo4, 4)
            // Preloading runs before the empty check, so it also receives an empty list.
            AppImageLoader.preload(this, photoSources)

            // With no photos the observer stops here, which also skips the specification rows
            // below.
            if (data.isEmpty()) return@observe

            // Counter starts at the first page, e.g. "1/3" for three photos.
            viewBinding.viewPagerIndexTv.text = "1/" + data.size

            // The last lambda builds a "prefix|id|photoName" key by indexing the non-empty photo
            // names. Their order matches data because both skip empty names. For photos [null,
            // "a", "b", null] the list is ["a", "b"], index 1 gives "b", and an index out of range
            // gives an empty name.
            val imageAdapter = ImageAdapter(data, this, null,
                object: ImageAdapter.TouchCallback {
                    override fun call(flag: Boolean) {
                    }

                },
                AppImageLoader.Scene.MALL_PRODUCT_DETAIL,
                itemBeanTemp.product.id.toString()
            ) { _, index ->
                listOf(
                    itemBeanTemp.product.photo1,
                    itemBeanTemp.product.photo2,
                    itemBeanTemp.product.photo3,
                    itemBeanTemp.product.photo4
                ).filterNot { it.isNullOrEmpty() }
                    .let { photos ->
                        "${AppImageLoader.Scene.MALL_PRODUCT_DETAIL.prefix}|${itemBeanTemp.product.id}|${photos.getOrNull(index) ?: ""}"
                    }
            }
            // The banner's lifecycle is tied to this activity.
            viewBinding.banner.setAdapter(imageAdapter).addBannerLifecycleObserver(this)
                .setOnBannerListener { dataObject: Any?, index: Int ->

                }
                .setIndicatorPageChange()
                .addOnPageChangeListener(object : OnPageChangeListener {
                    @SuppressLint("")
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // Position is zero-based, so page 0 of 3 shows "1/3"; the counter is
                        // updated while the user scrolls, not only when a page is settled.
                        viewBinding.viewPagerIndexTv.text = (position + 1).toString() + "/" + data.size
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            // params holds a JSON array of key/value items, and each item becomes one inflated
            // row. Any exception, such as malformed JSON, is printed and stops the loop, while
            // rows added before it stay in the layout.
            try {
                // 使用Gson将JSON字符串转换为列表对象
                val gson = Gson()
                val type = object : TypeToken<List<ShopProductResponseParamBeanItem>>() {}.type
                val list = gson.fromJson<List<ShopProductResponseParamBeanItem>>(itemBeanTemp.product.params, type)

                for (item in list) {
                    // Inflated with attachToRoot false so the parent's layout params apply, then
                    // added explicitly below.
                    val inflatedView: View = this.layoutInflater.inflate(R.layout.cabinet_info_specification_information_item_view, viewBinding.specificationInformationLayout, false)

                    val remarkTv = inflatedView.findViewById<TextView>(R.id.remarkTv)
                    val valueTv = inflatedView.findViewById<TextView>(R.id.valueTv)

                    valueTv.text = item.value
                    remarkTv.text = item.key

                    viewBinding.specificationInformationLayout.addView(inflatedView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun initPageData(bundle: Bundle?) {
        viewBinding.backView.setOnClickListener { v -> finish() }

        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(""))
        viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(""))
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab is enlarged to 1.1 and reset to 1.0 when unselected; tab 0
                // shows the specifications and tab 1 shows the pick-up steps.
                tab.view.scaleX = 1.1f
                tab.view.scaleY = 1.1f
                when (tab.position) {
                    0 -> {
                        viewBinding.specificationInformationLayout.visibility = View.VISIBLE
                        viewBinding.pickUpStepsLayout.visibility = View.GONE
                    }

                    1 -> {
                        viewBinding.specificationInformationLayout.visibility = View.GONE
                        viewBinding.pickUpStepsLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.0f
                tab.view.scaleY = 1.0f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.1f
                tab.view.scaleY = 1.1f
            }
        })

        // Without an id the page shows a toast and never requests the detail; with one, the
        // loading indicator is shown before the request.
        productId = intent.getStringExtra(ID)
        if(productId != null) {
            showLoadingProgress()
            viewModel.shopProductDetail(productId!!)
        } else {
            ToastUtil.showShort(this, "")
        }


        // lat and lon are converted only when both are present; otherwise gps stays null, the
        // dialog still opens, and both map callbacks do nothing.
        viewBinding.navigationLayout.setOnClickListener {
            val shopProductDetail = shopProductDetail
            if (shopProductDetail == null) {
                ToastUtil.showShort(this, "获取经纬度失败")
                return@setOnClickListener
            }

            var gps: Bd09ToGcj02.Gps? = null
            val lat = shopProductDetail.product?.lat
            if (lat != null) {
                val lon = shopProductDetail.product?.lon
                if (lon != null) {
                    // The converter takes longitude first, then latitude.
                    gps = Bd09ToGcj02.gcj02_To_Bd09(lon.toDouble(), lat.toDouble())
                }
            }
            ShowCustomDialogUtil.show(this, MapSelDialog(this, MapAppListener(gps, this)), false, true)
        }

        // Needs the loaded detail; a missing phone number shows a toast instead of dialing.
        viewBinding.callPhoneTv.setOnClickListener {
            val shopProductDetail = shopProductDetail
            if (shopProductDetail == null) {
                ToastUtil.showShort(this, "")
                return@setOnClickListener
            }

            val phone = shopProductDetail.product?.phone
            if (phone != null) {
                ActionCallUtil.call(this, phone)
            } else {
                ToastUtil.showShort(this, "暂无联系方式")
            }
        }

        viewBinding.goToPurchase.setOnClickListener {
            // Only ActivityNotFoundException is caught, which covers the case where no app can
            // open the link.
            try {
                val link = shopProductDetail?.product?.link
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (ex: ActivityNotFoundException) {
                ToastUtil.showShort(this, "无法打开链接")
            }
        }

    }

    override fun createViewBinding(): ActivityCommodityDetailLayoutBinding {
        return ActivityCommodityDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    override var mActivityTag: String
        get() = activityTag
        set(value) {
            activityTag = value
        }

    /**
     * Called from the detail observer so the click handlers see the latest bean.
     */
    fun setMShopProductDetailBean(shopProductDetail: ShopProductDetailBean?) {
        this.shopProductDetail = shopProductDetail
    }

    /**
     * Holds the coordinates computed when the dialog opened; each callback passes lon then lat to
     * the matching MapNaviUtils call and does nothing when gps is null.
     */
    private class MapAppListener(
        gps: Bd09ToGcj02.Gps?,
        activity: CommodityDetailActivity
    ) : MapSelDialog.Listener {
        private val gps: Bd09ToGcj02.Gps? = gps
        private val activity: CommodityDetailActivity = activity
        override fun baidu() {
            if (gps != null) {
                MapNaviUtils.goToBaiduMap(
                    activity,
                    gps.lon,
                    gps.lat
                )
            }
        }

        override fun gaoDe() {
            if (gps != null) {
                MapNaviUtils.goToGaoDeMap(
                    activity,
                    gps.lon,
                    gps.lat
                )
            }
        }
    }
}
