/*
 * Runs real-person identity verification with the ZIM face SDK in two server round trips. On
 * create, the SDK is installed and its meta info is collected. Tapping the auth button sends that
 * meta info through the view model. The first result carries a certifyId, which starts the SDK's
 * face check; when the check reports code 1000, the same certifyId goes back through the view
 * model to fetch the final status. A progress dialog is shown before each request and dismissed by
 * the matching observer. initData runs before initView because the click handler uses metaInfos
 * and viewModel.
 */
package tie.battery.qi.module.main;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;

import tie.battery.qi.R;
import tie.battery.qi.bean.AuthBean;
import tie.battery.qi.bean.AuthEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityAuthBinding;
import tie.battery.qi.module.main.viewmodel.AuthViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;

public class AuthActivity extends BaseActivity {
    private ActivityAuthBinding binding;
    private AuthViewModel viewModel;
    /**
     * Collected once in initData and reused for every tap of the auth button.
     */
    private String metaInfos;
    /**
     * Set from the first server response and reused inside the SDK callback to ask for the
     * verification status.
     */
    private String certifyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth);
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("实人认证");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.tvAuth.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty meta-info string blocks the request and shows a toast instead.
                if (metaInfos.length() <= 0){
                    UUtils.showToastShort("支付宝配置码错误，请稍后再试");
                    return;
                }
                AuthEntity.BodyBean bodyBean = new AuthEntity.BodyBean();
                bodyBean.setMetaInfo(metaInfos);
                AuthEntity authEntity = new AuthEntity();
                authEntity.setBody(bodyBean);
                viewModel.setQueryEntity(authEntity);
                // This dialog is dismissed by the getAuthResult observer when the first response
                // arrives.
                showProgress("授权码获取中...");
            }
        });
    }

    private void initData() {
        // The SDK is installed before getMetaInfos is called on it.
        ZIMFacade.install(this);
        metaInfos = ZIMFacade.getMetaInfos(this);
        viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        // First stage: on success, the message is JSON whose certifyId starts the face check.
        viewModel.getAuthResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()){
                    AuthBean authBean = JSON.parseObject(booleanMsg.message, AuthBean.class);
                    // If parsing yields null, nothing further happens; the dialog is already
                    // dismissed and no toast is shown.
                    if (authBean!=null){
                        certifyId = authBean.getCertifyId();
                        // Starts the SDK's face check with the server-issued certifyId. Response
                        // code 1000 is the only outcome treated as success.
                        ZIMFacadeBuilder.create(AuthActivity.this)
                                .verify(certifyId, true, new ZIMCallback() {
                                    @Override
                                    public boolean response(ZIMResponse response) {
                                        if (response != null && 1000 == response.code) {
                                            //认证成功
                                            AuthEntity.BodyBean bodyBean = new AuthEntity.BodyBean();
                                            bodyBean.setCertifyId(certifyId);
                                            AuthEntity authEntity = new AuthEntity();
                                            authEntity.setBody(bodyBean);
                                            // Second stage: the same certifyId is sent to fetch
                                            // the status, and the result is handled by the
                                            // getAuthStatusResult observer.
                                            viewModel.setQueryId(authEntity);
                                            showProgress("认证结果获取中...");
                                        } else {
                                            //认证失败
                                            UUtils.showToastShort("认证失败");
                                        }
                                        return true;
                                    }
                                });
                    }
                }else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });

        // Handles the status reply and dismisses the dialog shown after the face check.
        viewModel.getAuthStatusResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()){
                    AuthBean authBean = JSON.parseObject(booleanMsg.message, AuthBean.class);
                    if (authBean != null){
                        // The suffix from getStatusDescribe is appended to each state message. For
                        // example, isAuth 3 with code "204" shows "认证失败,人脸比对不一致".
                        String statusDesc = getStatusDescribe(authBean.getCode());
                        // isAuth values 0 to 3 each show a toast, and only 1 closes the screen;
                        // any other value shows nothing.
                        if (authBean.getIsAuth()==0){
                            UUtils.showToastShort("未认证"+statusDesc);
                        }else if (authBean.getIsAuth()==1){
                            UUtils.showToastShort("已认证"+statusDesc);
                            finish();
                        }else if (authBean.getIsAuth()==2){
                            UUtils.showToastShort("认证中"+statusDesc);
                        }else if (authBean.getIsAuth()==3){
                            UUtils.showToastShort("认证失败"+statusDesc);
                        }
                    }
                }else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
    }

    /**
     * Maps a result code to a comma-led suffix. Codes "200" and "210" share one text, and any code
     * not listed returns the empty string, so the toast shows only the state word.
     */
    private String getStatusDescribe(String status){
        String msg = "";
        switch (status){
            case "200":
            case "210":
                msg =",认证通过";
                break;
            case "201":
                msg = ",姓名和身份证不一致";
                break;
            case "202":
                msg = ",查询不到身份信息";
                break;
            case "203":
                msg = ",查询不到照片或照片不可用";
                break;
            case "204":
                msg = ",人脸比对不一致";
                break;
            case "205":
                msg = ",活体检测存在风险";
                break;
            case "206":
                msg = ",业务策略限制";
                break;
            case "207":
                msg = ",人脸与身份证人脸比对不一致";
                break;
        }
        return msg;
    }
}
