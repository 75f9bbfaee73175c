/*
 * Changes or binds the account phone number in two steps: request an SMS code for the typed
 * number, then submit that code. Code requests go through LoginViewModel, and its Lcee result
 * drives sendCodeResult. On success, sendCodeResult opens SecurityCodeActivity with request code
 * 103, and onActivityResult writes the returned code into the code field, spaced by showText. A
 * one-second TimeUtil interval keeps the get-code button disabled while intervalNum counts down. A
 * "from" extra of 1 selects bind mode, which has no back arrow: the back key then needs two
 * presses within two seconds and leaves to the home screen.
 */
package tie.battery.qi.module.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.ChangeTelEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityChangeTelBinding;
import tie.battery.qi.login.SecurityCodeActivity;
import tie.battery.qi.login.bean.SendCodeEntity;
import tie.battery.qi.login.bean.SendCodeResultBean;
import tie.battery.qi.login.viewmodel.LoginViewModel;
import tie.battery.qi.module.user.viewmodel.AccountViewModel;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;

public class ChangeTelActivity extends BaseActivity {
    private ActivityChangeTelBinding binding;
    private AccountViewModel viewModel;
    private LoginViewModel loginViewModel;
    /**
     * Last code returned by SecurityCodeActivity; starts empty.
     */
    private String telephoneCode = "";
    /**
     * Ticks left before the get-code button is re-enabled. It is reset to 59 every time the timer
     * is cancelled, so each new request starts a full countdown.
     */
    private int intervalNum = 59;
    private TimeUtil timeTask = new TimeUtil();
    private String currentTel;
    /**
     * Number typed at the last get-code or confirm click. It is passed to SecurityCodeActivity and
     * saved as the account once the change succeeds.
     */
    private String changeTel;
    /**
     * 1 selects bind mode; any other value, including the default 0, selects change mode.
     */
    private int from = 0;
    /**
     * Time of the last back press in bind mode. Because it starts at 0, the first press always
     * counts as more than 2000 ms ago.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_tel);
        currentTel = getIntent().getStringExtra("tel");
        from = getIntent().getIntExtra("from", 0);
        initData();
        initView();
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        viewModel.getChangeTelResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()){
                    UUtils.showToastShort("手机号修改成功!");
                    LocalDataUtils.setAccount(changeTel);
                    // Result code 1 with an empty intent tells the caller that the number changed.
                    setResult(1, new Intent());
                    finish();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginViewModel.getCodeResult().observe(this, new Observer<Lcee<SendCodeResultBean>>() {
            @Override
            public void onChanged(Lcee<SendCodeResultBean> sendCodeResultBeanLcee) {
                sendCodeResult(sendCodeResultBeanLcee);
            }
        });
    }

    private void initView() {
        // Bind mode hides the back arrow, so the back key handling in onKeyDown is the only way
        // out.
        if (from == 1) {
            binding.layoutBack.tvTitle.setText("绑定手机号码");
            binding.layoutBack.llBack.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutBack.tvTitle.setText("变更手机号码");
        }
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.tvCurrentTel.setText("当前手机：" + currentTel);
        binding.tvGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String tel = binding.etChangeTel.getText().toString();
                if (!TextUtils.isEmpty(tel)) {
                    changeTel = tel;
                    // The button is disabled before the interval starts. It is enabled again when
                    // the countdown reaches zero or when sending fails.
                    binding.tvGetCode.setEnabled(false);
                    timeTask.interval(1000, new TimeUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            // Starting at 59, the 59th tick brings intervalNum to 0, so the button
                            // stays disabled for about 59 seconds before the counter is reset.
                            intervalNum--;
                            if (intervalNum == 0) {
                                timeTask.cancel();
                                intervalNum = 59;
                                binding.tvGetCode.setEnabled(true);
                            }
                        }
                    });

                    SendCodeEntity entity = new SendCodeEntity();
                    SendCodeEntity.BodyBean bean = new SendCodeEntity.BodyBean();
                    bean.setPhoneNum(changeTel);
                    entity.setBody(bean);
                    loginViewModel.setQueryCodeEntity(entity);

                } else {
                    UUtils.showToastShort(getResources().getString(R.string.main_login_success_tel));
                }
            }
        });
        binding.tvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String tel = binding.etChangeTel.getText().toString();
                // Removes the spaces that showText inserted, so "1 2 3 4 " becomes "1234".
                String code = binding.etCode.getText().toString().replace(" ", "");
                // The field is read again here, so a number edited after the code request replaces
                // the one that will be saved on success.
                changeTel = tel;
                showProgress("修改中...");
                ChangeTelEntity entity = new ChangeTelEntity();
                ChangeTelEntity.BodyBean bean = new ChangeTelEntity.BodyBean();
                bean.setPinCode(code);
                entity.setBody(bean);
                viewModel.setChangeTel(entity);
            }
        });
    }

    private void sendCodeResult(Lcee<SendCodeResultBean> lcee) {
        // Empty and Error are handled the same way: stop the countdown, reset it and re-enable the
        // button so the user can retry at once.
        switch (lcee.status) {
            case Loading:
                showProgress("验证码发送中...");
                break;
            case Empty:
                dismissProgress();
                UUtils.showToastShort("验证码发送失败，请稍后重试！");
                timeTask.cancel();
                intervalNum = 59;
                binding.tvGetCode.setEnabled(true);
                break;
            case Error:
                dismissProgress();
                UUtils.showToastShort("验证码发送失败，请稍后重试！");
                timeTask.cancel();
                intervalNum = 59;
                binding.tvGetCode.setEnabled(true);
                break;
            case Content:
                dismissProgress();
                Intent intent = new Intent(this, SecurityCodeActivity.class);
                intent.putExtra("tel", changeTel);
                // 103 is the request code that onActivityResult matches.
                startActivityForResult(intent,103);
                break;

        }

    }

    /**
     * 格式化验证码输入框的验证码显示，每个数字后都有空格
     * @param code "1234"
     * @return "1 2 3 4 "
     */
    public String showText(String code) {
        // Null or empty input is returned unchanged rather than as an empty builder result.
        if (code == null || "".equals(code)) {
            return code;
        }
        StringBuilder res = new StringBuilder();
        for (char c : code.toCharArray()) {
            res.append(c).append(" ");
        }
        return res.toString();
    }

    /**
     * 处理短信验证码回调.
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data return here, before the request code is checked.
        if (data == null) {
            return;
        }

        // Only an OK result for request 103 fills the field; any other code is ignored.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            telephoneCode = data.getStringExtra("code");
            binding.etCode.setText(showText(telephoneCode));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only bind mode changes back-key handling; in change mode every key goes straight to the
        // default behaviour.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (from == 1) {
                // Example: a press at t shows the toast and sets firstTime to t. A second press at
                // t+1500 falls through to the home launch, while one at t+2500 shows the toast
                // again.
                if ((System.currentTimeMillis() - firstTime) > 2000) {
                    UUtils.showToastShort("再按一次退出应用");
                    firstTime = System.currentTimeMillis();
                    // Returning without calling super keeps this first press from closing the
                    // screen.
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                // After sending the user to the home screen, control still falls through to
                // super.onKeyDown.
                MyApplication.I.exitApplication();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
