/*
 * Lists the battery large types for a city and routes the user to a type's details or its
 * pre-purchase package page. initParams reads the arguments, builds the adapter with its click
 * handlers, wraps it in a QuickAdapterHelper that adds a trailing load-state footer, attaches it
 * to the RecyclerView and asks the ViewModel to load. The observer in initView submits each loaded
 * list and, when an entry's id equals the largeTypeId argument, opens that entry's package page
 * straight away. listAdapter is read through a safe call, so an emission before the adapter exists
 * is ignored.
 */
package tie.battery.qi.sle_service.evnero.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.LargeTypeListItemBean
import tie.battery.library_common.R
import tie.battery.qi.databinding.FragmentSelBatteryLayoutBinding
import tie.battery.qi.sle_service.evnero.by_package.PrePurchasePackageActivity
import tie.battery.qi.sle_service.evnero.fragment.details.BatteryTypeDetailsActivity

class SelBatteryTypeFragment : BaseFragment<ViewModel, FragmentSelBatteryLayoutBinding>() {

    companion object {
        /**
         * ID is read from the arguments and sent as the first parameter of loadLargeTypeList;
         * LARGE_TYPE_ID selects the entry for the automatic jump.
         */
        const val ID = "id"

        /**
         * 大类型ID
         */
        const val LARGE_TYPE_ID = "largeTypeId"
    }
    /**
     * Returned by getPageName.
     */
    private val tag: String = "CouponFragment"
    private var listAdapter: RvAdapter? = null

    // 大类型ID
    private var largeTypeId: Int = 0
    //是否认证
    private var authFlag: Int = 0

    private lateinit var helper: QuickAdapterHelper

    //传递城市ID
    var cityCode: String = ""

    override fun initView() {
        // Observed with the fragment as lifecycle owner; the scan runs on every emission and stops
        // at the first matching id, so at most one page is opened per emission.
        viewModel.largeTypeListLiveData.observe(this) {
            listAdapter?.submitList(it.list)
            for (i in 0 until it.list.size) {
                //判断大分类ID是否相同
                if (it.list[i].id == largeTypeId) {
                    //跳转预购套餐页面
                    PrePurchasePackageActivity.start(
                        requireContext(),
                            cityCode,
                        it.list[i],
                        authFlag
                    )
                    break
                }
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        //获取传递参数
        val id = requireArguments().getInt(ID)
        //城市编码
        cityCode = requireArguments().getString("city_code").toString()
        // 是否认证
        authFlag = requireArguments().getInt("isAuth")
        //获取大类型ID
        largeTypeId = requireArguments().getInt(LARGE_TYPE_ID)
        // Tapping the row opens the type details, while the R.id.purchase_package_tv child opens the
        // package page and closes the host activity.
        listAdapter = RvAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                //点击事件
                onItemClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.purchase_package_tv) { adapter, view, position ->
                //点击子view事件
                onItemChildClick(adapter, view, position)
            }
        }
        //添加尾部加载状态
        helper = QuickAdapterHelper.Builder(listAdapter!!)
            .setTrailingLoadStateAdapter(TrailingLoadReRetry())
            .build()

        viewBinding.recyclerView.apply {
            adapter = helper.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // The request is made only after the adapter is attached, and its result arrives through
        // largeTypeListLiveData.
        viewModel.loadLargeTypeList(id,cityCode)
    }

    override fun createViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentSelBatteryLayoutBinding = FragmentSelBatteryLayoutBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun getPageName(): String = tag

    override fun onLoadComplete() {
    }

    /**
     * item条目点击事件
     * @param adapter
     * @param view
     * @param position
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked item is cast to LargeTypeListItemBean, and its mileage bounds are converted
        // to strings before being passed on.
        BatteryTypeDetailsActivity.start(
            requireContext(),
            (adapter.getItem(position) as LargeTypeListItemBean).name,
            (adapter.getItem(position) as LargeTypeListItemBean).batteryMemo,
            (adapter.getItem(position) as LargeTypeListItemBean).minMileage.toString(),
            (adapter.getItem(position) as LargeTypeListItemBean).maxMileage.toString(),
            (adapter.getItem(position) as LargeTypeListItemBean).photo)
    }

    /**
     * 获取子view点击事件
     * @param adapter
     * @param view
     * @param position
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PrePurchasePackageActivity.start(requireContext(), cityCode,(adapter.getItem(position) as LargeTypeListItemBean),authFlag)
        activity?.finish()
    }

    /**
     * Footer listener: isAllowLoading always returns true, while onFailRetry and onLoad take no
     * action, so the footer issues no requests of its own.
     */
    class TrailingLoadReRetry : TrailingLoadStateAdapter.OnTrailingListener {
        override fun isAllowLoading(): Boolean {
            return true
        }

        override fun onFailRetry() {
            // 点击重试
        }

        override fun onLoad() {
            //加载回调
        }
    }

}
