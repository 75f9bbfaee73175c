/*
 * Lets the user set a password as a second registration step, or skip it. The Next button copies
 * the typed text into mPwd; non-empty text is passed through MD5Utils and sent via
 * AccountViewModel.setChangePwd, while empty text goes straight to RegisterSuccessActivity. The
 * observer set up in initData receives the result, hides the progress dialog, and either stores
 * mPwd and moves on or toasts the server message.
 */
package tie.battery.qi.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.bean.ChangePwdEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityRegisterStep2Binding;
import tie.battery.qi.module.user.viewmodel.AccountViewModel;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.library_common.utils.MD5Utils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;

public class RegisterStep2Activity extends BaseActivity {
	private ActivityRegisterStep2Binding binding;
	private AccountViewModel viewModel;
	/**
	 * Carries the typed text from the click handler to the result observer, which saves it only
	 * after a successful reply.
	 */
	private String mPwd="";
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//透明状态栏
		StatusBarUtil.transparencyBar(this);
		binding= DataBindingUtil.setContentView(this, R.layout.activity_register_step2);
		initData();
		// initData runs first so the observer is registered before any click can submit a request.
		initView();
	}
	
	private void initData(){
		viewModel= ViewModelProviders.of(this).get(AccountViewModel.class);
		viewModel.getChangePwdResult().observe(this, new Observer<BooleanMsg>() {
			@Override
			public void onChanged(@Nullable BooleanMsg content) {
				dismissProgress();
				// On success the plain text in mPwd, not the digest, is saved locally before this
				// screen closes.
				if(content.isSuccess()){
					LocalDataUtils.setPassword(mPwd);
					jumpActivitys(RegisterStep2Activity.this,RegisterSuccessActivity.class);
					finish();
				}else{
					UUtils.showToastShort(content.message);
				}
			}
		});
	}
	
	private void initView(){
		binding.layoutBack.rootView.setBackgroundResource(R.color.trans);
		binding.layoutBack.imgBack.setBackgroundResource(R.mipmap.img_back_white);
		binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				finish();
			}
		});
		binding.rlNext.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				String pwd = binding.etRgPwd.getText().toString();
				mPwd=pwd;
				if(pwd.length()>0){
					showProgress("修改中...");
					commitPwd(pwd);
				}else{
					// An empty entry sends no request and opens the success screen without
					// finishing this one.
					jumpActivitys(RegisterStep2Activity.this,RegisterSuccessActivity.class);
				}
			}
		});
	}
	
	private void commitPwd(String pwd){
		ChangePwdEntity.BodyBean bodyBean=new ChangePwdEntity.BodyBean();
		// Only the encryptMD5 output goes into the request body.
		bodyBean.setNewPwd(MD5Utils.INSTANCE.encryptMD5(pwd));
		ChangePwdEntity entity=new ChangePwdEntity();
		entity.setBody(bodyBean);
		viewModel.setChangePwd(entity);
	}

}
