/*
 * Sells power-bank deduction vouchers for the current city. It loads the voucher list and the
 * user's voucher count through the view model, shows the vouchers in a two-column grid, and fills
 * the summary fields from the card the user picks. The pay button first sends unverified users to
 * real-name verification, then requires the agreement checkbox and a selected voucher before
 * offering WeChat or Alipay. The view model returns an order whose number is kept in orderNo. The
 * payment result, from the Alipay callback or the WeChat event, opens the result screen with the
 * selected voucher and closes this one.
 */
package tie.battery.qi.home.power_bank

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.PowerBankVoucherListByCityItemBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityPowerBankBinding
import tie.battery.qi.home.power_bank.my_card.MyPowerBankActivity
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

class PowerBankActivity :
    BaseActivity<ViewModel, ActivityPowerBankBinding>(),
    View.OnClickListener {
    override fun createViewBinding(): ActivityPowerBankBinding =
        ActivityPowerBankBinding.inflate(layoutInflater)

    override fun onPageStateDone() {
    }

    override fun getLoadTargetView(): View? {
        return null
    }
    override var mActivityTag = ""
    private var adapter: RvAdapter? = null

    private lateinit var helper: QuickAdapterHelper

    /**
     * Voucher currently chosen in the grid; stays null until a non-empty list arrives, and
     * updateVoucherUi and goToPaymentResult assume it is set.
     */
    private var selectedVoucher:PowerBankVoucherListByCityItemBean? = null

    /**
     * Read from the isAuth extra; values 0 and 3 make the pay button show the real-name prompt,
     * and a successful return from that screen sets it to 1.
     */
    private var authStatus = 0

    private var orderNo = ""

    /**
     * 1 for WeChat and 2 for Alipay, set when the user picks a method and passed on to the result
     * screen.
     */
    private var payType = 1

    private var realNameLauncher: ActivityResultLauncher<Intent>? = null

    override fun initView() {
        viewModel.powerBankVoucherListByCityBean.observe(this){
            // An empty list leaves the grid and summary untouched and selectedVoucher null, so a
            // later pay tap stops at the choose-a-card toast.
            if (it.list.isEmpty()){return@observe}
            // The first voucher is preselected so the summary has values before any tap.
            it.list[0].sel = true
            selectedVoucher = it.list[0]
            adapter?.submitList(it.list)
            updateVoucherUi()
        }

        viewModel.payInfoResponseBeanWx.observe(this){
            orderNo = it.orderNo
            // No callback is passed here; the WeChat outcome comes back through the wx_pay_success
            // event observed in initPageData.
            PayUtil.startWXPay(it.payData!!)
        }

        viewModel.payInfoResponseBeanAli.observe(this){
            orderNo = it.orderNo
            PayUtil.startAliPay(it.payData!!, this,object: PayUtil.CallBack{
                override fun paySuccess(isSuccess: Boolean, msg: String) {
                    goToPaymentResult(isSuccess)
                    if (!isSuccess) {
                        ToastUtil.showShort(this@PowerBankActivity,msg)
                    }
                }
            })
        }

        viewModel.powerBankVoucherCountBean.observe(this){
            viewBinding.countTv.text = it.count.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.myPowerBankTv -> {
                MyPowerBankActivity.start(this)
            }
            // 立即支付
            R.id.immediatePaymentBtn -> {
                if (authStatus == 0 || authStatus == 3){
                    val dialog = MessageDialog(this,"您还未实名认证,请先进行实名认证","取消","实名认证",
                        object : MessageDialog.MessageListener{
                            override fun rightOnClick() {
                                // realNameLauncher is registered in initPageData; its result
                                // updates authStatus so the next tap goes straight to the payment
                                // dialog.
                                RealNameActivity.startForResult(this@PowerBankActivity, realNameLauncher!!)
                            }

                            override fun leftOnClick() {

                            }
                        })
                    ShowCustomDialogUtil.show(this,dialog)
                }else{
                    showPayTypeDialog()
                }
            }
            R.id.userGuideTv -> {
                val url = "https://www.app.example/tqcp/#/readmePower"
                WebViewActivity.start(this, url, "抵扣卡使用指南")
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initPageData(bundle: Bundle?) {
        EventBus2.observe(this,"wx_pay_success") { isSuccess: Boolean ->
            goToPaymentResult(isSuccess)
        }

        viewBinding.titleLayout.titleTv.text = "共享充电宝抵扣卡"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.myPowerBankTv.setOnClickListener(this)
        viewBinding.myCardLayout.setOnClickListener(this)
        viewBinding.userGuideTv.setOnClickListener(this)
        viewBinding.immediatePaymentBtn.setOnClickListener(this)

        viewBinding.cityNameTv.text = "当前城市:${MainActivity.cityName}"

        adapter = RvAdapter()
        viewBinding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onLoad() {
            }

            override fun onFailRetry() {
            }
        }).build()
        viewBinding.recyclerView.adapter = helper.adapter

        authStatus = intent.getIntExtra("isAuth",0)

        // Selection is exclusive: every item's flag is cleared before the tapped one is set. For
        // example, tapping position 2 while 0 was selected leaves only 2 marked, and the full
        // refresh redraws the old card unhighlighted.
        adapter?.setOnItemClickListener { adapter, view, position ->
            for (i in this.adapter!!.items){
                i.sel = false
            }
            this.adapter!!.items[position].sel = true
            this.selectedVoucher = this.adapter!!.items[position]
            this.adapter!!.notifyDataSetChanged()

            updateVoucherUi()
        }

        // Registered during page setup, since the Activity Result API requires registration before
        // the activity is started.
        realNameLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    authStatus = 1
                }
            }

        // The results of these two requests arrive through the observers set up in initView.
        showLoadingProgress()
        viewModel.fetchPowerBankVoucherListByCity(MainActivity.cityCode.toString())
        viewModel.fetchPowerBankVoucherCount()
    }

    @SuppressLint("SetTextI18n")
    private fun updateVoucherUi(){
        with(selectedVoucher!!){
            viewBinding.deductionTimeTv.text = "${hours}小时/次"
            viewBinding.availableValidityPeriodTv.text = "激活后${this.days}天内可用"
            viewBinding.numberOfDeductionsTv.text = "不限"
            // Zero expiration days shows the unlimited text; otherwise a value such as 30 yields
            // the activate-within-30-days-of-purchase text.
            if (this.expirationDays == 0){
                viewBinding.vouchsafeTv.text = "不限"
            }else{
                viewBinding.vouchsafeTv.text = "购买后${expirationDays}天内激活可用"
            }
            viewBinding.priceTv.text = "${price}元"

            // totalTv holds the bare price, which goToPaymentResult reads back as the fee.
            viewBinding.totalTv.text = "${price}"
        }
    }

    private fun showPayTypeDialog(){
        // Checks run in order, agreement checkbox first and then a selected voucher; either
        // failure shows a toast and no order is requested.
        if (!viewBinding.checkBox.isChecked){
            ToastUtil.showShort(this, "请确认并同意星桥换电服务协议")
            return
        }
        if (selectedVoucher == null) {
            ToastUtil.showShort(this, "请选择抵扣卡")
            return
        }
        val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack { override fun call(it: String) {
            if (it == "wx_pay") {
                payType = 1
                viewModel.fetchPowerBankVoucherOrderWx(selectedVoucher?.id!!,payType)
            } else {
                payType = 2
                viewModel.fetchPowerBankVoucherOrderAli(selectedVoucher?.id!!,payType)
            }
        } })
        ShowCustomDialogUtil.show(this, dialog, clickOutSide = false,isCancel = true)
    }

    /**
     * Shared by both payment paths. It passes the recorded payType and orderNo plus the displayed
     * total to the result screen, then finishes so the user does not return to this purchase page.
     */
    private fun goToPaymentResult(status:Boolean){
        val totalFee = viewBinding.totalTv.text.toString()
        PaymentResultActivity.startWithPowerBank(
            this,
            3,
            status,
            payType,
            totalFee,
            orderNo,
            selectedVoucher!!
        )
        finish()
    }


    companion object {
        fun start(context: Context?,isAuth : Int?) {
            context?.startActivity(Intent(context, PowerBankActivity::class.java).run {
                putExtra("isAuth", isAuth)
            })
        }
    }
}
