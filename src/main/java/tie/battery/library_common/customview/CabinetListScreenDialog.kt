/*
 * Shows a fixed list of strings in a part-shadow popup and hands the tapped string to callBack.
 * initPopupContent builds the adapter, wraps it in a QuickAdapterHelper, attaches the helper's
 * adapter to the recycler view and then submits items. mAdapter and helper exist only from that
 * point on.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import tie.battery.library_common.R
import tie.battery.library_common.databinding.CabinetListScreenDialogRvItemLayoutBinding

@SuppressLint("ViewConstructor")
class CabinetListScreenDialog(
    context: Context,
    private val items: List<String>,
    private val callBack: CallBack
) : PartShadowPopupView(context) {

    interface CallBack {
        /**
         * Receives the item text as produced by a string template, so a null item would arrive as
         * the text "null".
         */
        fun call(type: String)
    }

    override fun getImplLayoutId(): Int = R.layout.cabinet_list_screen_dialog

    /**
     * Set only in initPopupContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: QuickAdapterHelper
    /**
     * Public and null until initPopupContent runs, which replaces it with a new RvAdapter each
     * time.
     */
    var mAdapter: RvAdapter? = null
    override fun initPopupContent() {
        super.initPopupContent()
        mAdapter = RvAdapter()
        // Passes the tapped text back and closes the popup in one step, so the caller never has to
        // dismiss it.
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            callBack.call("${adapter.getItem(i)}")
            dismiss()
        }
        // The trailing load adapter is attached but isAllowLoading always returns false, so the
        // list is shown in full and no further page is requested.
        helper = QuickAdapterHelper.Builder(mAdapter!!).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun isAllowLoading(): Boolean {
                    return false
                }

                override fun onLoad() {

                }
            }
        ).build()


        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // The helper's combined adapter must be set, not mAdapter, or the trailing footer is never
        // part of the list.
        recyclerView.adapter = helper.adapter
        // Gives a vertical list, the LinearLayoutManager default.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Submitted after the adapter is attached to the view; the list is the fixed items given
        // at construction.
        mAdapter?.submitList(items)
    }

    /**
     * Binds each string to the selTv label of one row binding.
     */
    class RvAdapter : BaseQuickAdapter<String, RvAdapter.VH>() {

        /**
         * Inflates the row with attachToParent false, because RecyclerView adds the item view
         * itself.
         */
        class VH(
            parent: ViewGroup,
            val viewBinding: CabinetListScreenDialogRvItemLayoutBinding = CabinetListScreenDialogRvItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(viewBinding.root)


        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            /**
             * A null item clears the label rather than showing text.
             */
            holder.viewBinding.selTv.text = item
        }

        /**
         * The context argument is unused; the parent supplies the inflater's context.
         */
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): VH {
            return VH(parent)
        }

    }
}
