/*
 * Collects a six-digit verification code for the phone number passed in as the tel extra and
 * returns it to the caller. Each edit of etCode is mirrored onto six digit boxes; once a box is
 * filled it shows its digit and hides its placeholder image. When the sixth digit arrives, the
 * code goes into the result Intent under code with RESULT_OK and the activity closes. The back
 * arrow instead closes it with resultCode, still 0 at that point, and no Intent.
 */
package tie.battery.qi.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivitySecurityCodeBinding;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TimeUtil;

/**
 * 验证码输入
 */
public class SecurityCodeActivity extends BaseActivity {
	private ActivitySecurityCodeBinding binding;
	private String tel="";
	/**
	 * Starts at 0, the value of RESULT_CANCELED, and becomes RESULT_OK only when a full code is
	 * entered.
	 */
	private int resultCode=0;
	private int intervalNum=59;  //倒计时 秒
	private TimeUtil timeTask=new TimeUtil();
	private boolean isCheckReg;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//透明状态栏
		StatusBarUtil.transparencyBar(this);
		binding= DataBindingUtil.setContentView(this, R.layout.activity_security_code);
		// Used only to fill the code_send_input format string shown above the boxes.
		tel=getIntent().getStringExtra("tel");
		initView();
		// Counts intervalNum down from 59 once per tick and resets it to 59 when it reaches 0; no
		// view reads the count in this class.
		timeTask.interval(1000, new TimeUtil.RxAction() {
			@Override
			public void action(long number) {
				intervalNum-=1;
				if(intervalNum==0){
					timeTask.cancel();
					intervalNum=59;
				}
			}
		});
	}
	
	private void initView(){
		binding.layoutBack.imgBack.setBackgroundResource(R.mipmap.img_back_white);
		binding.layoutBack.rootView.setBackgroundResource(R.color.trans);

		String content = String.format(getResources().getString(R.string.code_send_input), tel);
		binding.tvCodeContent.setText(content);
		binding.etCode.addTextChangedListener(watcher);
		binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				setResult(resultCode);
				finish();
			}
		});
		// Lets the code field take focus, including from touch.
		binding.etCode.setFocusable(true);
		binding. etCode.setFocusableInTouchMode(true);
	}

	TextWatcher watcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
									
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		@Override
		public void afterTextChanged(Editable s) {
			String code = s.toString();
			// Six characters complete the code. finish() happens here, so the sixth box is never
			// drawn with its digit.
			if (code.length() == 6) {
				resultCode=RESULT_OK;
				Intent intent=new Intent();
				intent.putExtra("code",code);
				setResult(resultCode,intent);
				finish();
			} else if (code.length() < 7) {
				// Each case fills only the box for the newest character and clears every box after
				// it, relying on earlier boxes already holding their digits. For example, deleting
				// from 3 characters to 2 rewrites box 2 and clears boxes 3 to 6.
				switch(code.length()){
					// Case 0 has no break, so it runs on into case 1. There the empty-string
					// branch clears box 1 again, and the remaining boxes are cleared a second
					// time.
					case 0:
						binding.tvCode1.setText("");
						binding.imgCode1.setVisibility(View.VISIBLE);
						binding.tvCode2.setText("");
						binding.imgCode2.setVisibility(View.VISIBLE);
						binding.tvCode3.setText("");
						binding.imgCode3.setVisibility(View.VISIBLE);
						binding.tvCode4.setText("");
						binding.imgCode4.setVisibility(View.VISIBLE);
						binding.tvCode5.setText("");
						binding.imgCode5.setVisibility(View.VISIBLE);
						binding.tvCode6.setText("");
						binding.imgCode6.setVisibility(View.VISIBLE);
					// With one character, box 1 shows it and its image is hidden; the empty check
					// handles the fall-through from case 0.
					case 1:
						if(code.equals("")){
							binding.tvCode1.setText("");
							binding.imgCode1.setVisibility(View.VISIBLE);
						}else{
							binding.tvCode1.setText(String.valueOf(code.charAt(0)));
							binding.imgCode1.setVisibility(View.INVISIBLE);
						}
						binding.tvCode2.setText("");
						binding.imgCode2.setVisibility(View.VISIBLE);
						binding.tvCode3.setText("");
						binding.imgCode3.setVisibility(View.VISIBLE);
						binding.tvCode4.setText("");
						binding.imgCode4.setVisibility(View.VISIBLE);
						binding.tvCode5.setText("");
						binding.imgCode5.setVisibility(View.VISIBLE);
						binding.tvCode6.setText("");
						binding.imgCode6.setVisibility(View.VISIBLE);
						break;
					case 2:
						binding.tvCode2.setText(String.valueOf(code.charAt(1)));
						binding.imgCode2.setVisibility(View.INVISIBLE);
						binding.tvCode3.setText("");
						binding.imgCode3.setVisibility(View.VISIBLE);
						binding.tvCode4.setText("");
						binding.imgCode4.setVisibility(View.VISIBLE);
						binding.tvCode5.setText("");
						binding.imgCode5.setVisibility(View.VISIBLE);
						binding.tvCode6.setText("");
						binding.imgCode6.setVisibility(View.VISIBLE);
						break;
					case 3:
						binding.tvCode3.setText(String.valueOf(code.charAt(2)));
						binding.imgCode3.setVisibility(View.INVISIBLE);
						binding.tvCode4.setText("");
						binding.imgCode4.setVisibility(View.VISIBLE);
						binding.tvCode5.setText("");
						binding.imgCode5.setVisibility(View.VISIBLE);
						binding.tvCode6.setText("");
						binding.imgCode6.setVisibility(View.VISIBLE);
						break;
					case 4:
						binding.tvCode4.setText(String.valueOf(code.charAt(3)));
						binding.imgCode4.setVisibility(View.INVISIBLE);
						binding.tvCode5.setText("");
						binding.imgCode5.setVisibility(View.VISIBLE);
						binding.tvCode6.setText("");
						binding.imgCode6.setVisibility(View.VISIBLE);
						break;
					case 5:
						binding.tvCode5.setText(String.valueOf(code.charAt(4)));
						binding.imgCode5.setVisibility(View.INVISIBLE);
						binding.tvCode6.setText("");
						binding.imgCode6.setVisibility(View.VISIBLE);
						break;
					
				}
			}
		}
	};

	
}
