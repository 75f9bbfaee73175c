/*
 * Collects a name and an Alipay account, checks that neither is blank after trimming, and sends
 * them to the view model's accountSave. The save answer arrives through accountSaveResult, whose
 * observer shows a toast and closes the screen; a loading indicator shows until then. The name is
 * checked before the account, so only one message shows per tap.
 */
package tie.battery.qi.my.purse.withdraw.add_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityAddAccountBinding
import tie.battery.qi.service.CustomerServiceActivity

/**
 * 添加提现账户（支付宝）：姓名 + 账号，保存后返回提现页，提现页在 onResume 时重新拉取账户列表
 */
class AddAccountActivity : BaseActivity<ViewModel, ActivityAddAccountBinding>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AddAccountActivity::class.java))
        }
    }

    override var mActivityTag: String = "AddAccountActivity"

    override fun createViewBinding(): ActivityAddAccountBinding {
        return ActivityAddAccountBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "添加提现账户"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.qAndATv.setOnClickListener {
            CustomerServiceActivity.start(this)
        }
        viewBinding.saveBtn.setOnClickListener {
            val name = viewBinding.nameEd.text.toString().trim()
            val account = viewBinding.accountEd.text.toString().trim()
            // Because of the trim, input made only of spaces counts as empty.
            if (name.isEmpty()) {
                ToastUtil.showShort(this, "请输入真实姓名")
            } else if (account.isEmpty()) {
                ToastUtil.showShort(this, "请输入支付宝账号")
            } else {
                showLoadingProgress()
                viewModel.accountSave(name, account)
            }
        }
    }

    override fun initView() {
        // Any emitted value counts as success, because the observer does not inspect it.
        viewModel.accountSaveResult.observe(this) {
            ToastUtil.showShort(this, "添加成功")
            finish()
        }
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
