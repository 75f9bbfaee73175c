/*
 * Shows the balance passed in by the caller, lists the user's withdrawal accounts with single
 * selection, and sends a typed amount, converted to cents, to the view model against the selected
 * account. Every onResume reloads the account list, and each list result resets the selection to
 * the first row. Deleting an account asks for confirmation, calls accountDel, and that result
 * triggers another reload. Confirming a withdrawal records a time and calls cashOut; its result
 * closes this screen and opens InitiateWithdrawActivity with that time and the entered amount.
 */
package tie.battery.qi.my.purse.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.WarnMessageDialog
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityWithdrawBinding
import tie.battery.qi.my.purse.withdraw.add_account.AddAccountActivity
import tie.battery.qi.my.purse.withdraw.cashoutlist.CashOutListActivity
import tie.battery.qi.my.purse.withdraw.initiate_withdraw.InitiateWithdrawActivity

/***********************************
 * 提现
 ***********************************/
class WithdrawActivity :
    BaseActivity<ViewModel, ActivityWithdrawBinding>() {

    override var mActivityTag: String = "WithdrawActivity"

    /**
     * Index of the selected row in adapter; the confirmation text and cashOut both read the
     * account at this index.
     */
    var selAdapterNum: Int = 0
    private lateinit var helper: QuickAdapterHelper
    private var adapter: RvAdapter? = null
    /**
     * Set when the user confirms a withdrawal and forwarded to InitiateWithdrawActivity once
     * cashOut reports back.
     */
    var cashOutTime: String = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Each list result replaces the rows and marks the first one selected, so a reload after
        // adding or deleting never keeps an earlier selection.
        viewModel.accountListResult.observe(this) {
            //提现账户列表返回信息

            adapter?.submitList(it.data)
            selAdapterNum = 0
            adapter?.getItem(0)?.sel = true
            adapter?.notifyDataSetChanged()
        }

        // A delete result reloads the list instead of removing the row locally, so the rows always
        // match the latest server response.
        viewModel.accountDelResult.observe(this) {
            //删除提现账户返回信息

            showLoadingProgress()
            viewModel.accountList()
        }

        // Passes the recorded time and the amount text as typed, not the cents value sent to
        // cashOut.
        viewModel.cashOutResult.observe(this) {
            //提现返回信息

            finish()
            InitiateWithdrawActivity.start(this, cashOutTime, viewBinding.withdrawalEd.text.toString())
        }
    }

    override fun createViewBinding() = ActivityWithdrawBinding.inflate(layoutInflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleTv.text = "提现"
        viewBinding.titleBackBtn.setOnClickListener {
            finish()
        }
        viewBinding.addAccLayout.setOnClickListener {
            AddAccountActivity.start(this)
        }

        // The balance text is displayed as received and is also what the full-withdrawal button
        // copies into the amount field.
        val surplusMoney = intent.getStringExtra(SURPLUS_MONEY)
        viewBinding.balanceTv.text = surplusMoney
        val phone = intent.getStringExtra(PHONE_NUM)

        viewBinding.withdrawalEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // Keeps at most two digits after the decimal point. For example, "3.456" has its point
            // at index 1 and length 5; 5 - 1 = 4 > 3, so it becomes "3.45". setText fires this
            // watcher again, but then 4 - 1 = 3 and nothing changes.
            override fun afterTextChanged(s: Editable) {
                val editable = s.toString()
                if (editable.contains(".")) {
                    //输入了小数点
                    val index = editable.indexOf(".")
                    if (editable.length - index > 3) {
                        viewBinding.withdrawalEd.setText(
                            editable.substring(
                                0,
                                index + 3
                            )
                        )
                        // setText puts the caret at the start, so it is moved back to the end.
                        viewBinding.withdrawalEd.setSelection(viewBinding.withdrawalEd.length())
                    }
                }
            }
        })

        adapter = RvAdapter()
        // Clears every row's flag and then sets only the tapped one, keeping exactly one row
        // selected.
        adapter?.setOnItemClickListener { adapter, view, position ->
            for (bean in this@WithdrawActivity.adapter!!.items) {
                bean.sel = false
            }
            this@WithdrawActivity.selAdapterNum = position
            this@WithdrawActivity.adapter!!.getItem(position)?.sel = true
            this@WithdrawActivity.adapter?.notifyDataSetChanged()
        }
        // Deletion only runs after the user taps the right-hand confirm button; the left button
        // just closes the dialog.
        adapter?.addOnItemChildClickListener(R.id.del_img) { _, _, position ->
            val messageDialog =
                WarnMessageDialog(
                    this,
                    "您确定删除当前提现账户吗？",
                    "取消",
                    "确认",
                    object : WarnMessageDialog.MessageListener {
                        override fun rightOnClick() {
                            showLoadingProgress()
                            viewModel.accountDel(adapter?.getItem(position)?.id!!)
                        }

                        override fun leftOnClick() {

                        }
                    })
            ShowCustomDialogUtil.show(this, messageDialog)
        }
        // The recycler view is given the helper's wrapped adapter rather than adapter, so the
        // trailing load-state footer is shown after the rows.
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onFailRetry() {
            }

            override fun onLoad() {
            }
        }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(viewBinding.recyclerView.context)
        //全额提现
        viewBinding.fullWithdrawalTv.setOnClickListener {
            // Copying the balance goes through the same watcher, so a balance with more than two
            // decimals is truncated too.
            viewBinding.withdrawalEd.text =
                Editable.Factory.getInstance().newEditable(viewBinding.balanceTv.text.toString())
        }
        //立即提现
        viewBinding.immediateWithdrawalBtn.setOnClickListener {
            // Checks run in order: the account list must not be empty, then the amount must not be
            // empty, and only then is the confirmation shown.
            if (adapter?.items?.size == 0) {
                ToastUtil.showShort(this, "请添加提现账户")
            } else if (viewBinding.withdrawalEd.text.toString().isEmpty()) {
                ToastUtil.showShort(this, "请输入提现金额")
            } else {
                // The account is shown masked as its first three characters, four asterisks, then
                // the characters at indices 7 to 10.
                val messageDialog =
                    MessageDialog(
                        this,
                        "您确定要提现${viewBinding.withdrawalEd.text}元至支付宝账户${adapter?.getItem(selAdapterNum)?.account?.substring(0,3)}****${adapter?.getItem(selAdapterNum)?.account?.substring(7,11)}吗?",
                        "取消",
                        "确认",
                        object : MessageDialog.MessageListener {
                            override fun rightOnClick() {
                                // The time is taken when the user confirms, before the request is
                                // sent.
                                cashOutTime = SelTimePickerUtil.simpleDateFormatYYYYMdHms
                                showLoadingProgress()
                                // Amounts with a point become cents by removing the point and
                                // padding to two decimals: "12.34" gives 1234, "12.5" gives "125"
                                // plus one zero, 1250, and "12." has an empty fraction, so two
                                // zeros are added to give 1200.
                                if (viewBinding.withdrawalEd.text.toString().contains(".")) {
                                    val list = viewBinding.withdrawalEd.text.toString().split(".")
                                    val price = viewBinding.withdrawalEd.text.toString().replace(".", "")
                                    if (list[1].length == 2) {
                                        viewModel.cashOut(
                                            price.toInt(),
                                            adapter?.getItem(selAdapterNum)?.id!!
                                        )
                                    } else {
                                        //补足两位小数，金额以分为单位
                                        viewModel.cashOut(
                                            (price + "0".repeat(maxOf(1, 2 - list[1].length))).toInt(),
                                            adapter?.getItem(selAdapterNum)?.id!!
                                        )
                                    }
                                } else {
                                    // A whole amount is treated as yuan and multiplied by 100, so
                                    // "12" is sent as 1200.
                                    viewModel.cashOut(
                                        viewBinding.withdrawalEd.text.toString().toInt()*100,
                                        adapter?.getItem(selAdapterNum)?.id!!
                                    )
                                }
                            }

                            override fun leftOnClick() {
                            }
                        })
                ShowCustomDialogUtil.show(this, messageDialog)
            }
        }
        //提现记录
        viewBinding.withdrawalRecordTv.setOnClickListener {
            CashOutListActivity.start(this)
        }
    }

    override fun onPageStateDone() {
    }

    /**
     * Reloading here means an account added in AddAccountActivity shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        showLoadingProgress()
        viewModel.accountList()
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    companion object {
        const val SURPLUS_MONEY = "surplus_money"
        const val PHONE_NUM = "phone_num"
        /**
         * Does nothing when context is null; otherwise the balance and phone number are passed as
         * string extras under the two keys above.
         */
        fun start(context: Context?, surplusMoney: String, phoneNum: String) {
            if (context != null) {
                val intent = Intent(context, WithdrawActivity::class.java).run {
                    putExtra(SURPLUS_MONEY, surplusMoney)
                    putExtra(PHONE_NUM, phoneNum)
                }

                context.startActivity(intent)
            }
        }
    }
}
