/*
 * Shows a titled list of help entries for the id passed in the arguments, and opens a tapped entry
 * in a web page. initParams reads the arguments, builds the adapter behind a helper that adds a
 * trailing load-state footer, and asks the view model to load. initView observes the view model's
 * list and gives each new list to the adapter. The adapter is read with safe calls, so a list that
 * arrives while it is still null is dropped.
 */
package tie.battery.qi.service.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.FragmentCustomerServiceBinding

class CustomerServiceFragment : BaseFragment<ViewModel, FragmentCustomerServiceBinding>() {
    /**
     * Keys for the argument Bundle: ID is read as an Int and TITLE as a String.
     */
    companion object {
        const val ID = "id"
        const val TITLE = "title"
    }

    private val tag = "CustomerServiceFragment"
    private lateinit var helper: QuickAdapterHelper
    private var adapter: RvAdapter? = null

    override fun onLoadComplete() {

    }

    override fun initParams(savedInstanceState: Bundle?) {
        // requireArguments throws if no Bundle was set, and getInt gives 0 when ID is missing.
        val id = requireArguments().getInt(ID)
        val title = requireArguments().getString(TITLE)
        viewBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            titleTv.text = title
        }
        adapter = RvAdapter()
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(LoadStateCallback())
            .build()
        // The RecyclerView gets the helper's combined adapter, not RvAdapter alone, so the footer
        // sits after the rows.
        viewBinding.recyclerView.adapter = helper.adapter
        // load data
        viewModel.getHelpList(id)
    }

    override fun initView() {
        viewModel.helpListItemBean.observe(this) {
            adapter?.submitList(it)
            // The listener is set again on each new list. The page address carries the clicked
            // item's id and the stored "token_info" string. A missing title becomes the text
            // "null" through toString.
            adapter?.setOnItemClickListener { clickedAdapter, _, position ->
                WebViewActivity.start(context, "https://service.example/tqcp/#/richtext?from=app&problemId=${clickedAdapter.getItem(position)?.id}&token=${MMkvUtil.decodeString("token_info")}", clickedAdapter.getItem(position)?.title.toString())
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ) = FragmentCustomerServiceBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun getPageName(): String = tag
}
