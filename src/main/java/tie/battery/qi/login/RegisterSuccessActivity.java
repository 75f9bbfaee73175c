/*
 * Shows the final registration screen. Its single button calls CoreUtils.removeOtherActivitys with
 * this class and then opens MainActivity. Back presses are swallowed, so that button is the only
 * way forward.
 */
package tie.battery.qi.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityRegisterSuccessBinding;
import tie.battery.qi.main.MainActivity;
import tie.battery.qi.util.CoreUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;

public class RegisterSuccessActivity extends BaseActivity {
	private ActivityRegisterSuccessBinding binding;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//透明状态栏
		StatusBarUtil.transparencyBar(this);
		binding= DataBindingUtil.setContentView(this, R.layout.activity_register_success);
		initView();
	}
	
	private void initView(){
		binding.tvRgSuccessUse.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				CoreUtils.removeOtherActivitys(RegisterSuccessActivity.class);
				jumpActivitys(RegisterSuccessActivity.this,MainActivity.class);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按下的如果是BACK，则拦截
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Returning true consumes the back key-down, so the base class never finishes the
			// activity; other keys and key-up events get the default handling.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
