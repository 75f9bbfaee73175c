/*
 * Runs the first registration screen: the user ticks the agreement, enters a phone number and asks
 * for a verification code. The code typed on SecurityCodeActivity comes back here and is submitted
 * as a registration. Clicks drive LoginViewModel and RegisterViewModel, and their LiveData results
 * return through the observers set up in initData. The code button, timeTask and intervalNum are
 * shared state that the click handler, the number field's watcher and sendCodeResult all reset the
 * same way: cancel the timer, set the count to 59 and re-enable the button. A successful
 * registration stores the account and token and opens RegisterStep2Activity.
 */
package tie.battery.qi.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;

import tie.battery.qi.R;
import tie.battery.qi.bean.RegisterEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.databinding.ActivityRegisterStep1Binding;
import tie.battery.qi.login.bean.RegisterResultBean;
import tie.battery.qi.login.bean.SendCodeEntity;
import tie.battery.qi.login.bean.SendCodeResultBean;
import tie.battery.qi.login.viewmodel.LoginViewModel;
import tie.battery.qi.login.viewmodel.RegisterViewModel;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;

public class RegisterStep1Activity extends BaseActivity {
	/**
	 * Agreement tick state; the code button refuses to send a code while it is false.
	 */
	private boolean isCheck=false;
	private ActivityRegisterStep1Binding binding;
	private LoginViewModel viewModel;
	private RegisterViewModel registerViewModel;
	/**
	 * Number the last code was requested for. The field watcher compares against it, and a
	 * successful registration stores it as the account.
	 */
	private String mLoginTel = "";
	/**
	 * Filled from SecurityCodeActivity's result and sent as the registration password.
	 */
	private String telephoneCode = "";
	/**
	 * Decremented once per tick; reaching 0 re-enables the code button, and every reset path puts
	 * it back to 59.
	 */
	private int intervalNum=59;  //倒计时 秒
	private TimeUtil timeTask=new TimeUtil();
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//透明状态栏
		StatusBarUtil.transparencyBar(this);
		binding= DataBindingUtil.setContentView(this, R.layout.activity_register_step1);
		// initView runs before initData, so viewModel is set only after the listeners exist; the
		// listeners use it only later, when tapped.
		initView();
		initData();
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
		binding.etRgAccount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Changing the number away from the one a code was sent to drops any running
				// countdown, so a code can be requested for the new number at once. Typing the old
				// number back in does not restart the countdown.
				if(!mLoginTel.equals(editable.toString())){
					timeTask.cancel();
					intervalNum=59;
					binding.tvRgStep1Code.setEnabled(true);
				}
			}
		});
		binding.tvRgBook.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Intent intent=new Intent(RegisterStep1Activity.this, BaseWebViewActivity.class);
				intent.putExtra("url", HttpConfig.webview_html);
				RegisterStep1Activity.this.startActivity(intent);

			}
		});

		binding.imgAgreement.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				// Each tap flips the flag and swaps the checkbox image to match.
				isCheck=!isCheck;
				if(isCheck){
					binding.imgAgreement.setBackgroundResource(R.mipmap.img_register_check);
				}else{
					binding.imgAgreement.setBackgroundResource(R.mipmap.img_register_uncheck);
				}
			}
		});
		binding.tvRgStep1Code.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				if(!isCheck){
					UUtils.showToastShort("请先勾选核蜂换电使用协议");
					return;
				}
				final String tel = binding.etRgAccount.getText().toString().trim();
				// Only a non-blank trimmed number goes on; blank input shows the string-resource
				// message and leaves the button enabled.
				if(!TextUtils.isEmpty(tel)){
					mLoginTel=tel;
					// The button stays disabled until 59 ticks of the 1000 interval have passed
					// (59, 58, … 0). At 0 the countdown cancels itself and resets.
					binding.tvRgStep1Code.setEnabled(false);
					timeTask.interval(1000, new TimeUtil.RxAction() {
						@Override
						public void action(long number) {
							intervalNum-=1;
							if(intervalNum==0){
								timeTask.cancel();
								intervalNum=59;
								binding.tvRgStep1Code.setEnabled(true);
							}
						}
					});
					SendCodeEntity entity=new SendCodeEntity();
					SendCodeEntity.BodyBean bodyBean=new SendCodeEntity.BodyBean();
					bodyBean.setPhoneNum(mLoginTel);
					entity.setBody(bodyBean);
					// Setting the entity starts the send-code request; its states arrive through
					// getCodeResult and are handled by sendCodeResult.
					viewModel.setQueryCodeEntity(entity);
				}else{
					UUtils.showToastShort(getResources().getString(R.string.main_login_success_tel));
				}
			}
		});

	}
	
	private void initData(){
		viewModel= ViewModelProviders.of(this).get(LoginViewModel.class);
		viewModel.getCodeResult().observe(this, new Observer<Lcee<SendCodeResultBean>>() {
			@Override
			public void onChanged(@Nullable Lcee<SendCodeResultBean> content) {
				sendCodeResult(content);
			}
		});
		registerViewModel= ViewModelProviders.of(this).get(RegisterViewModel.class);
		registerViewModel.getRegisterResult().observe(this, new Observer<BooleanMsg>() {
			@Override
			public void onChanged(@Nullable BooleanMsg content) {
				// On success, message holds a JSON body parsed into RegisterResultBean. Its access
				// token and mLoginTel are saved before step 2 opens, and this screen is not
				// finished.
				if(content.isSuccess()){
					RegisterResultBean beanResult= JSON.parseObject(content.message,RegisterResultBean.class);
					LocalDataUtils.setAccount(mLoginTel);
					LocalDataUtils.setUserToken(beanResult.getAccessToken());
					jumpActivitys(RegisterStep1Activity.this,RegisterStep2Activity.class);
				}else{
					UUtils.showToastShort(content.message);
					if("0002".equals(content.code)){
					}
				}
			}
		});
	}
	
	/**
	 * Handles each Lcee state of the send-code request. Error and Empty both undo the countdown so
	 * the user can retry at once. Content opens the code entry screen with request code 102 and
	 * leaves the countdown running, so the button stays disabled if the user comes back.
	 */
	private void sendCodeResult(Lcee<SendCodeResultBean> content){
		switch(content.status){
			case Loading:
				showProgress("验证码发送中...");
				break;
			case Error:
				dismissProgress();
				UUtils.showToastShort("验证码发送失败，请稍后重试！");
				timeTask.cancel();
				intervalNum=59;
				binding.tvRgStep1Code.setEnabled(true);
				break;
			case Empty:
				dismissProgress();
				UUtils.showToastShort("验证码发送失败，请稍后重试！");
				timeTask.cancel();
				intervalNum=59;
				binding.tvRgStep1Code.setEnabled(true);
				break;
			case Content:
				dismissProgress();
				Intent intent=new Intent(RegisterStep1Activity.this,SecurityCodeActivity.class);
				intent.putExtra("tel",mLoginTel);
				startActivityForResult(intent,102);
				break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null Intent comes back when SecurityCodeActivity is closed with its back arrow, which
		// sets a result with no data, so nothing is submitted.
		if (data == null) {
			return;
		}
		// 102 matches the request started in sendCodeResult; only RESULT_OK, which is sent once
		// six digits are typed, leads to registration.
		if(requestCode==102){
			if (resultCode != RESULT_OK) return;
			if(data != null){
				telephoneCode=data.getStringExtra("code");
				String tel = binding.etRgAccount.getText().toString().trim();
				String pl = binding.etRgYqm.getText().toString().trim();
				// The verification code is sent as the password with type pin. The invite code is
				// attached only when its trimmed field is not empty.
				RegisterEntity entity=new RegisterEntity();
				RegisterEntity.BodyBean bean=new RegisterEntity.BodyBean();
				bean.setAccount(tel);
				bean.setPassword(telephoneCode);
				bean.setType("pin");
				if(pl.length()>0){
					bean.setInviteCode(pl);
				}
				entity.setBody(bean);
				registerViewModel.setQueryEntity(entity);
			}
		}
	}
}
