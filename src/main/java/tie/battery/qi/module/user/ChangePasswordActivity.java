/*
 * Lets the user replace their password and, on success, saves the new one locally and closes the
 * screen. The confirm click checks that the two new-password fields match, builds a
 * ChangePwdEntity and hands it to AccountViewModel. The observer set up in initData then handles
 * the reply. The typed password is kept in newPWD between the click and that asynchronous reply.
 * initData runs before initView, so the view model exists before any click can reach it.
 */
package tie.battery.qi.module.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.bean.ChangePwdEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityChangePasswordBinding;
import tie.battery.qi.module.user.viewmodel.AccountViewModel;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.MD5Utils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.UUtils;

public class ChangePasswordActivity extends BaseActivity {
    private ActivityChangePasswordBinding binding;
    private AccountViewModel viewModel;
    /**
     * Read from the "is_set" intent extra and false when absent; only controls whether the
     * old-password field is shown.
     */
    private boolean isSetPwd = false;
    /**
     * Holds the confirmed new password from the click until the result arrives; it is read only in
     * the success branch.
     */
    private String newPWD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_password);
        isSetPwd = getIntent().getBooleanExtra("is_set", false);
        initData();
        initView();
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        viewModel.getChangePwdResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                // Dismissed for both outcomes, closing the progress opened by the confirm click.
                dismissProgress();
                if (booleanMsg.isSuccess()){
                    UUtils.showToastShort("密码修改成功!");
                    // The plain new password is stored only after the request reports success.
                    LocalDataUtils.setPassword(newPWD);
                    finish();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
    }

    private void initView() {
        if (isSetPwd) {
            binding.etOldPwd.setVisibility(View.VISIBLE);
        } else {
            binding.etOldPwd.setVisibility(View.GONE);
        }
        binding.layoutBack.tvTitle.setText("修改密码");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String oldPwd = binding.etOldPwd.getText().toString();
                String newPwd = binding.etNewPwd.getText().toString();
                String confirmNewPwd = binding.etConfirmNewPwd.getText().toString();

                // On a mismatch the method returns before any progress or request; two empty
                // fields are equal and pass this check.
                if (!newPwd.equals(confirmNewPwd)) {
                    UUtils.showToastShort("两次输入密码不一致，请重新输入");
                    return;
                }
                showProgress("修改中...");
                newPWD = confirmNewPwd;

                ChangePwdEntity.BodyBean bean = new ChangePwdEntity.BodyBean();
                // The old password is sent only when typed, so with the field hidden the body
                // carries just the new password.
                if (!TextUtils.isEmpty(oldPwd)) {
                    bean.setOldPwd(MD5Utils.getMD5String(oldPwd));
                }
                // confirmNewPwd equals newPwd here, since the mismatch case already returned.
                bean.setNewPwd(MD5Utils.getMD5String(confirmNewPwd));
                ChangePwdEntity entity = new ChangePwdEntity();
                entity.setBody(bean);
                viewModel.setChangePwd(entity);
            }
        });
    }
}
