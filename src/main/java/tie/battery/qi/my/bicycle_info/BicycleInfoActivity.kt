/*
 * Shows one rented e-bike, fetched by the id in the intent extra. initPageData wires the buttons
 * and sends the request, and the observer registered in initView fills the fields and keeps the
 * answer in locomotive. The renew and surrender buttons read that stored vehicle. Before the first
 * answer arrives, renew only shows a toast and the surrender text names a generic store. The
 * remaining term starts as a dash and is replaced from the date helper's callback.
 */
package tie.battery.qi.my.bicycle_info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.LocomotiveInfoBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityBicycleInfoBinding
import tie.battery.qi.scan.car_rental.CarRentalActivity

/**
 * 电车详情: the rented e-bike with its lease term; renewal goes through the car rental screen.
 */
class BicycleInfoActivity : BaseActivity<ViewModel, ActivityBicycleInfoBinding>() {

    companion object {
        /**
         * The extra key that start writes the vehicle id under and that initPageData reads it back
         * from.
         */
        const val LOCOMOTIVE_ID = "locomotive_id"

        /**
         * With a null context nothing is started.
         */
        fun start(context: Context?, locomotiveId: String) {
            context?.startActivity(
                Intent(context, BicycleInfoActivity::class.java).putExtra(LOCOMOTIVE_ID, locomotiveId)
            )
        }
    }

    override var mActivityTag: String = "BicycleInfoActivity"

    /**
     * Set by the observer and null until the first answer arrives. The renew handler and the
     * surrender dialog both check it.
     */
    private var locomotive: LocomotiveInfoBean? = null

    override fun createViewBinding(): ActivityBicycleInfoBinding {
        return ActivityBicycleInfoBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.backImg.setOnClickListener { finish() }
        viewBinding.contactCustomerService.setOnClickListener {
            ActionCallUtil.call(this)
        }
        viewBinding.reLetTv.setOnClickListener {
            // Renewal runs on the car rental screen, which renews the vehicle it is given.
            locomotive?.let {
                CarRentalActivity.start(this, it.number, it.id.toString())
            } ?: ToastUtil.showShort(this, "暂无电车数据，请重试")
        }
        viewBinding.surrenderOfTenancyTv.setOnClickListener {
            val dialog = MessageDialog(
                this,
                "电车退租需到${locomotive?.storeName ?: "门店"}办理，如有疑问请联系客服",
                "取消",
                "联系客服",
                object : MessageDialog.MessageListener {
                    // Cancel needs no action of its own here.
                    override fun leftOnClick() {
                    }

                    override fun rightOnClick() {
                        ActionCallUtil.call(this@BicycleInfoActivity)
                    }
                })
            ShowCustomDialogUtil.show(this, dialog)
        }
        // The request goes out once, when the page is set up. Its answer reaches the observer
        // registered in initView.
        showLoadingProgress()
        viewModel.locomotiveInfo(intent.getStringExtra(LOCOMOTIVE_ID).toString())
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewModel.locomotiveInfo.observe(this) {
            locomotive = it.locomotive
            viewBinding.vehicleNumberTv.text = it.locomotive.number
            viewBinding.frameNumberTv.text = it.locomotive.vin
            viewBinding.agentNameTv.text = it.locomotive.agentName
            // 2 is a vehicle under lease; any other status is shown as not leased.
            viewBinding.statusTv.text = if (it.locomotive.status == 2) "租赁中" else "未租赁"
            // Placeholder until the date helper calls back. If it never calls, the dash stays.
            viewBinding.remainingLeaseTermTv.text = "--"
            SelTimePickerUtil.getRemainingDate(
                it.locomotive.locomotiveEndDate,
                object : SelTimePickerUtil.RemainingDateListener {
                    override fun onSelData(
                        dayCountStr: String,
                        expirationTime: String,
                        type: String,
                        isRemindRenewal: Boolean
                    ) {
                        // When the helper reports the lease as expired, the expiration time is
                        // shown in place of the day count.
                        viewBinding.remainingLeaseTermTv.text =
                            if (type == "已过期") expirationTime else dayCountStr
                    }
                })
        }
    }

    override fun onPageStateDone() {
    }
}
