/*
 * Lists the user's deposit records, lets the user pick one and sends a refund request for it.
 * `initView` observes three ViewModel streams. The list stream preselects the first record and
 * appends a support footer. Both the success and the error stream open the result page with the
 * selected record and close this page. The refund button branches on whether the selection has an
 * `orderRefundId`: if so, a confirm dialog whose right button calls `refundDeposit`; if not, a
 * notice that the deposit cannot yet be refunded. `helper` is lateinit and is set only in
 * `initPageData`, so code that touches it depends on that method having run.
 */
package tie.battery.qi.my.deposit_management.refund_the_deposit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.RefundInfoResponseItemBean
import tie.battery.library_common.customview.MessageHaveTitleDialog
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityRefundTheDepositLayoutBinding
import tie.battery.qi.my.deposit_management.refund_deposit_response.RefundDepositResponseActivity
import unnamed.FooterAdapter

/**
 * Description：退押金页面
 */
class RefundTheDepositActivity: BaseActivity<ViewModel, ActivityRefundTheDepositLayoutBinding>() {

    /**
     * The record currently chosen, set by the first list load or by a tap. The result page
     * receives this record.
     */
    private var selectedItem: RefundInfoResponseItemBean? = null
    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    @SuppressLint("NotifyDataSetChanged")
    override fun initPageData(savedInstanceState: Bundle?) {
        // 设置标题栏文字
        viewBinding.titleLayout.titleTv.text = "退押金"
        // 返回按钮点击监听
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
           onBackClick(it)
        }
        // 设置适配器列表项点击监听
        adapter = RvAdapter()
        // The helper wraps the item adapter so a footer adapter can be chained after it. The
        // RecyclerView therefore gets `helper.adapter`, not the item adapter itself.
        helper = QuickAdapterHelper.Builder(adapter!!).build()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = helper.adapter
        adapter?.setOnItemClickListener { adapter, _, position ->
            onItemSelected(adapter, position)
        }
        // 退押按钮点击监听
        viewBinding.refundBtn.setOnClickListener {
            onRefundClick(it)
        }
    }
    private fun onBackClick(v: View) {
        finish()
    }
    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Keeps single selection by clearing every `sel` flag and then setting only the tapped
        // row. For example, tapping position 2 of three rows leaves only row 2 selected;
        // `notifyDataSetChanged` then redraws all rows.
        this.adapter?.items!!.forEach { it ->
            it.sel = false
        }
        this.adapter?.items?.get(position)?.sel = true
        selectedItem = this.adapter?.items?.get(position)
        this.adapter?.notifyDataSetChanged()
    }
    private fun onRefundClick(v: View) {
        // A null selection or a selection without a refund order id both take the else branch.
        if (selectedItem?.orderRefundId != null) {
            val dialog = MessageHaveTitleDialog(
                this, "温馨提示",
                "请仔细查看并确认退押金额及扣款费用，点击 “同意退押” 视为您对退押金额无异议，若您对退押金额有异议，可拨打客服热线：400-0000-000，联系客服进行人工审核退押。",
                "我再想想", "同意退押",
                RefundConfirmListener(this@RefundTheDepositActivity), true, this
            )
            ShowCustomDialogUtil.show(this, dialog)
        } else {
            val dialog = MessageVerifyDialog(
                this, "您有尚未退租的电池，该笔押金暂不可退。", "关闭", UnreturnableDialogListener()
            )
            ShowCustomDialogUtil.show(this, dialog)
        }
    }
    /**
     * The notice only informs the user, so its single button adds no action of its own.
     */
    class UnreturnableDialogListener: MessageVerifyDialog.MessageListener {
        override fun rightOnClick() {}
    }

    override fun initView() {
        viewModel.getRefundInfo().observe(this) {
            // With an empty list nothing is selected and no rows are added, but the footer is
            // still appended.
            if (it.data.isNotEmpty()) {
                it.data[0].sel = true
                selectedItem = it.data[0]
                adapter?.addAll(it.data)
            }
            // The footer's own click is handled through `FooterClickHandler`; the item-level click
            // listener is left empty.
            helper.addAfterAdapter(FooterAdapter(FooterClickHandler(this))
                .setOnItemClickListener { _, _, _ -> }
            )
        }
        viewModel.getOrderRefund().observe(this) {
            // `selectedItem` is non-null here because a refund request is only sent after
            // `RefundConfirmListener` found a non-null `selectedItem` with a refund id.
            RefundDepositResponseActivity.start(this, true, "", selectedItem!!)
            finish()
        }
        viewModel.getRefundError().observe(this) {
            // The error text becomes the failure message shown on the result page.
            RefundDepositResponseActivity.start(this, false, it, selectedItem!!)
            finish()
        }
    }

    override fun getLoadTargetView(): View? = null

    override fun createViewBinding(): ActivityRefundTheDepositLayoutBinding = ActivityRefundTheDepositLayoutBinding.inflate(layoutInflater)

    override var mActivityTag: String = ""

    override fun onPageStateDone() {}

    companion object {
        /**
         * 启动方法
         */
        fun start(context: Context?) {
            // Does nothing when the context is null.
            context?.let {
                val intent = Intent(it, RefundTheDepositActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    class RefundConfirmListener(private val activity: RefundTheDepositActivity): MessageHaveTitleDialog.MessageListener {
        override fun rightOnClick() {
            // Shows the loading indicator and then sends the id converted to integer text form. If
            // the id is missing, it shows a data-problem toast instead.
            activity.selectedItem?.orderRefundId?.let {
                activity.showLoadingProgress()
                activity.viewModel.refundDeposit(it.toInt().toString())
            } ?: run {
                ToastUtil.showLong(activity, "数据存在问题")
            }
        }

        override fun leftOnClick() {}

    }

    /**
     * Dials the support line when the footer is clicked.
     */
    class FooterClickHandler(private val activity: RefundTheDepositActivity): FooterAdapter.ClickListener {
        override fun onClick() {
            ActionCallUtil.call(activity)
        }
    }

}
