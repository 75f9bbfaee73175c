/*
 * Logs a user in with an account and password. The login button checks the agreement toggle and
 * both fields, keeps them in the activity's fields, then builds a LoginEntity of type "pw" with
 * the password passed through MD5Utils and hands it to LoginViewModel. The observer set up in
 * initData gets the outcome, saves the account and access token through LocalDataUtils and opens
 * MainActivity. onRequestPermissionsResult rebuilds the same request from the kept fields, so it
 * relies on the button having filled them first.
 */
package tie.battery.qi.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.LoginEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.databinding.ActivityLoginAccountBinding;
import tie.battery.qi.login.bean.RegisterResultBean;
import tie.battery.qi.login.viewmodel.LoginViewModel;
import tie.battery.qi.main.MainActivity;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.MD5Utils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.UUtils;

/**
 * @Title: 账号密码登陆
 */

public class LoginAccountActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initView runs, because every listener there is attached through
     * it.
     */
    private ActivityLoginAccountBinding binding;
    private LoginViewModel viewModel;

    /**
     * Last non-empty trimmed account taken by the login button. The result observer and
     * onRequestPermissionsResult read it again, so it must be the account the pending request was
     * sent with.
     */
    private String mLoginAccount = "";

    private String mLoginPwd = "";

    /**
     * Agreement toggle state. It starts unchecked, so login is refused until the agreement image
     * has been tapped an odd number of times.
     */
    private boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account);
        initView();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        showProgress();
        final LoginEntity.BodyBean bodyBean = new LoginEntity.BodyBean();
        bodyBean.setAccount(mLoginAccount);
        // Only the MD5Utils result of the password goes into the body, never the typed text. The
        // type "pw" marks this as a password login.
        bodyBean.setPassword(MD5Utils.getMD5String(mLoginPwd));
        bodyBean.setType("pw");
        final LoginEntity entity = new LoginEntity();
        entity.setBody(bodyBean);
        // The answer comes back later through the observer registered in initData, which also
        // dismisses the progress shown above.
        viewModel.setLoginEntityEntity(entity);
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Uses this activity as lifecycle owner. Every result, success or failure, first dismisses
        // the progress dialog.
        viewModel.getLoginResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    // On success the message holds JSON, which is parsed into RegisterResultBean
                    // to read the access token. The account saved is the one kept at click time,
                    // not a fresh read of the field.
                    RegisterResultBean resultBean = JSON.parseObject(booleanMsg.message, RegisterResultBean.class);
                    LocalDataUtils.setAccount(mLoginAccount);
                    LocalDataUtils.setUserToken(resultBean.getAccessToken());
                    jumpActivitys(LoginAccountActivity.this, MainActivity.class);
                    // Finishing takes the login screen off the back stack after the jump to
                    // MainActivity.
                    finish();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
    }

    private void initView() {
        binding.tvRgBook.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(LoginAccountActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html);
                startActivity(intent);
            }
        });

        binding.registerUse.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(LoginAccountActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html_rent);
                startActivity(intent);
            }
        });

        binding.imgAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each tap flips the flag and swaps the image to match, so the flag and the
                // picture always agree.
                isCheck = !isCheck;
                if (isCheck) {
                    binding.imgAgreement.setBackgroundResource(R.mipmap.img_register_check);
                } else {
                    binding.imgAgreement.setBackgroundResource(R.mipmap.img_register_uncheck);
                }
            }
        });

        binding.tvLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checked first, so nothing is initialised or read while the agreement is
                // unchecked.
                if (!isCheck) {
                    UUtils.showToastShort("请先勾选蓝鲸电能使用协议");
                    return;
                }

                MyApplication.I.init();

                // Both values are trimmed, so input made only of spaces counts as empty.
                String account = binding.etLoginTel.getText().toString().trim();
                String pwd = binding.etLoginPwd.getText().toString().trim();

                // An empty account shows the tel prompt string. A non-empty account is stored even
                // if the password check then fails, so mLoginAccount can change without any
                // request being sent.
                if (!TextUtils.isEmpty(account)) {
                    mLoginAccount = account;
                    if (TextUtils.isEmpty(pwd)) {
                        UUtils.showToastShort("请填写正确的密码");
                        return;
                    }
                    mLoginPwd = pwd;

                    showProgress();
                    final LoginEntity.BodyBean bodyBean = new LoginEntity.BodyBean();
                    bodyBean.setAccount(mLoginAccount);
                    bodyBean.setPassword(MD5Utils.getMD5String(mLoginPwd));
                    bodyBean.setType("pw");
                    final LoginEntity entity = new LoginEntity();
                    entity.setBody(bodyBean);
                    viewModel.setLoginEntityEntity(entity);
                } else {
                    UUtils.showToastShort(getResources().getString(R.string.main_login_success_tel));
                }
            }
        });

        binding.tvLoginOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Choosing another login method just closes this screen.
                finish();
            }
        });

    }

}
