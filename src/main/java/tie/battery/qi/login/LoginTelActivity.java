/*
 * Logs a user in with a phone number and a verification code. Tapping the get-code button, with
 * the agreement on and a non-empty number, stores the number, starts a countdown and asks
 * LoginViewModel to send a code. When that request reports Content, SecurityCodeActivity opens
 * under request code 101. The code it returns is sent as a login of type "pin", and the login
 * observer saves the number and token and opens MainActivity. The click handler, the text watcher,
 * the failed-send cases and onRequestPermissionsResult all share intervalNum and timeTask, and
 * each one that stops the timer resets the count to 59.
 */
package tie.battery.qi.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.LoginEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.databinding.ActivityLoginTelBinding;
import tie.battery.qi.login.bean.RegisterResultBean;
import tie.battery.qi.login.bean.SendCodeEntity;
import tie.battery.qi.login.bean.SendCodeResultBean;
import tie.battery.qi.login.viewmodel.LoginViewModel;
import tie.battery.qi.main.MainActivity;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;

/**
 * @Title: 手机号登陆页面
 */

public class LoginTelActivity extends BaseActivity {

    private ActivityLoginTelBinding binding;
    private LoginViewModel viewModel;

    /**
     * The number the last code request was made for. The text watcher compares edits against it,
     * and the code returned from SecurityCodeActivity is used to log in under it.
     */
    private String mLoginTel = "";

    private String mLoginCode = "";

    /**
     * Ticks left in the countdown. For example, starting at 59, the 59th tick brings it to 0,
     * which cancels the timer. Every path that stops timeTask puts it back to 59 so the next
     * countdown starts full.
     */
    private int intervalNum = 59;

    private boolean isCheck = false;

    private TimeUtil timeTask = new TimeUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_tel);
        initView();
        initData();
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Receives the send-code request's state changes and handles them all in sendCodeResult.
        viewModel.getCodeResult().observe(this, new Observer<Lcee<SendCodeResultBean>>() {
            @Override
            public void onChanged(Lcee<SendCodeResultBean> sendCodeResultBeanLcee) {
                sendCodeResult(sendCodeResultBeanLcee);
            }
        });
        // Dismisses progress, then either saves the number and access token parsed from the JSON
        // message and moves to MainActivity, or shows the failure message as a toast.
        viewModel.getLoginResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    RegisterResultBean resultBean = JSON.parseObject(booleanMsg.message, RegisterResultBean.class);
                    LocalDataUtils.setAccount(mLoginTel);
                    LocalDataUtils.setUserToken(resultBean.getAccessToken());
                    jumpActivitys(LoginTelActivity.this, MainActivity.class);
                    finish();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
    }

    private void initView() {
        //输入框文字变化监听
        binding.etLoginTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An edit that leaves the field different from the number a code was requested for
                // stops the countdown and re-enables the button, so a new number can get a code at
                // once. An edit that ends equal to mLoginTel changes nothing.
                if (!mLoginTel.equals(editable.toString())) {
                    timeTask.cancel();
                    intervalNum = 59;
                    binding.tvGetCode.setEnabled(true);
                }
            }
        });

        binding.tvRgBook.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(LoginTelActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html);
                startActivity(intent);
            }
        });

        binding.registerUse.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(LoginTelActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html_rent);
                startActivity(intent);
            }
        });

        binding.imgAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                isCheck = !isCheck;
                if (isCheck) {
                    binding.imgAgreement.setBackgroundResource(R.mipmap.img_register_check);
                } else {
                    binding.imgAgreement.setBackgroundResource(R.mipmap.img_register_uncheck);
                }
            }
        });


        //获取验证码
        binding.tvGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checked before anything else, so no init, countdown or request happens while the
                // agreement is unchecked.
                if (!isCheck) {
                    UUtils.showToastShort("请先勾选蓝鲸电能使用协议");
                    return;
                }

                MyApplication.I.init();

                String loginTel = binding.etLoginTel.getText().toString().trim();

                // An empty or all-space number shows the tel prompt string and starts neither the
                // countdown nor a request.
                if (!TextUtils.isEmpty(loginTel)) {
                    mLoginTel = loginTel;
                    // Lowers intervalNum by one per tick. At 0 it cancels itself, restores 59 and
                    // re-enables the button.
                    timeTask.interval(1000, new TimeUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            intervalNum--;
                            if (intervalNum == 0) {
                                timeTask.cancel();
                                intervalNum = 59;
                                binding.tvGetCode.setEnabled(true);
                            }
                        }
                    });

                    final SendCodeEntity codeEntity = new SendCodeEntity();
                    final SendCodeEntity.BodyBean bodyBean = new SendCodeEntity.BodyBean();
                    bodyBean.setPhoneNum(mLoginTel);
                    codeEntity.setBody(bodyBean);
                    // Setting the entity starts the send. Its progress comes back through
                    // sendCodeResult as Loading, then Content, Empty or Error.
                    viewModel.setQueryCodeEntity(codeEntity);
                } else {
                    UUtils.showToastShort(getResources().getString(R.string.main_login_success_tel));
                }
            }
        });

        //其他方式登陆
        binding.tvLoginOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    /**
     * Maps each state of the send-code request to the screen. Loading shows a progress dialog and
     * Content moves on to code entry. Empty and Error both report failure and reset the countdown,
     * so the user can ask for a code again at once.
     */
    private void sendCodeResult(Lcee<SendCodeResultBean> lcee) {
        switch (lcee.status) {
            case Loading:
                showProgress("验证码发送中...");
                break;
            case Content:
                dismissProgress();

                Intent intent = new Intent(LoginTelActivity.this, SecurityCodeActivity.class);
                intent.putExtra("tel", mLoginTel);
                // onActivityResult matches 101 to pick up the entered code.
                startActivityForResult(intent, 101);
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 101 && resultCode == RESULT_OK) {
            showProgress("正在登录...");
            mLoginCode = data.getStringExtra("code");

            final LoginEntity.BodyBean bodyBean = new LoginEntity.BodyBean();
            bodyBean.setAccount(mLoginTel);
            // The code goes into the password field without hashing, and type "pin" tells it apart
            // from the "pw" login of the account screen.
            bodyBean.setPassword(mLoginCode);
            bodyBean.setType("pin");
            final LoginEntity entity = new LoginEntity();
            entity.setBody(bodyBean);
            viewModel.setLoginEntityEntity(entity);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The button stays disabled until the countdown ends, the number is edited, or a send
        // reports Empty or Error.
        binding.tvGetCode.setEnabled(false);
        timeTask.interval(1000, new TimeUtil.RxAction() {
            @Override
            public void action(long number) {
                intervalNum--;
                if (intervalNum == 0) {
                    timeTask.cancel();
                    intervalNum = 59;
                    binding.tvGetCode.setEnabled(true);
                }
            }
        });

        final SendCodeEntity codeEntity = new SendCodeEntity();
        final SendCodeEntity.BodyBean bodyBean = new SendCodeEntity.BodyBean();
        bodyBean.setPhoneNum(mLoginTel);
        codeEntity.setBody(bodyBean);
        viewModel.setQueryCodeEntity(codeEntity);
    }
}
