/*
 * Shows a titled list of help questions for the category whose id and title arrive in the fragment
 * arguments, and opens a web page for the question the user taps. initParams reads the arguments,
 * attaches the list adapter to the RecyclerView and asks ViewModel for that category's list.
 * initView observes the ViewModel's LiveData, submits each new list to the adapter and sets the
 * click handler. rvAdapter is nullable and used with safe calls, so an emission that arrives
 * before it is created is dropped.
 */
package tie.battery.qi.home.customer_service.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.HelpListItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.FragmentCustomerServiceBinding

class CustomerServiceFragment : BaseFragment<ViewModel, FragmentCustomerServiceBinding>() {

    private val tag = "CustomerServiceFragment"
    private var rvAdapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    override fun createViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentCustomerServiceBinding {
        return FragmentCustomerServiceBinding.inflate(layoutInflater)
    }

    override fun initParams(savedInstanceState: Bundle?) {

        // requireArguments throws when no argument bundle was set, and getInt returns 0 when the
        // ID key is missing.
        val id = requireArguments().getInt(ID)
        val title = requireArguments().getString(TITLE)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        viewBinding.titleTv.text = title
        rvAdapter = RvAdapter()
        // The helper wraps rvAdapter together with a trailing load-state footer driven by this
        // listener.
        helper = QuickAdapterHelper.Builder(rvAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onLoad() {

                }

                override fun onFailRetry() {

                }
            }).build()
        // The helper's combined adapter is attached, not rvAdapter itself, so the footer rows are
        // part of the list.
        viewBinding.recyclerView.adapter = helper.adapter

        // The result is not returned here; it arrives through helpListItemBean, which initView
        // observes.
        viewModel.getHelpList(id)
    }

    override fun initView() {

        viewModel.helpListItemBean.observe(this, Observer {
            rvAdapter?.submitList(it)
            // The listener is set again on every emission, replacing the previous one with the
            // same behaviour.
            rvAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val webViewUrl = "${GlobalConstant.QA_URL}from=app&problemId=${(adapter.getItem(position) as? HelpListItemBean)?.id}&token=${MMkvUtil.decodeString("token_info")}"
                WebViewActivity.start(context, webViewUrl, (adapter.getItem(position) as? HelpListItemBean)?.title.toString())
            })
        })
    }

    override fun getLoadTargetView(): View? = null

    override fun getPageName(): String = tag


    override fun onLoadComplete() {

    }

    /**
     * Callers must put both keys in the arguments before the fragment starts.
     */
    companion object{
        const val ID = "id"
        const val TITLE = "title"
    }

}
