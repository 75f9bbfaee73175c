/*
 * Collects a user's feedback and submits it through FeedBackViewModel. Name and phone are
 * required, while email and content are sent as typed. The observer is registered in initData
 * before initView wires the submit button. A successful reply closes the screen; otherwise a toast
 * shows either a fixed hint for code "-1" or the server message.
 */
package tie.battery.qi.module.main;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.bean.FeedBackEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityFeedbackBinding;
import tie.battery.qi.module.main.viewmodel.FeedBackViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.UUtils;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private FeedBackViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("用户反馈");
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
                String feedName = binding.etFeedName.getText().toString();
                String feedTel = binding.etFeedTel.getText().toString();
                // Name is checked before phone, and the first empty one stops submission with its
                // own toast.
                if (TextUtils.isEmpty(feedName)) {
                    UUtils.showToastShort("姓名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(feedTel)) {
                    UUtils.showToastShort("电话不能为空");
                    return;
                }

                FeedBackEntity.BodyBean bodyBean = new FeedBackEntity.BodyBean();
                bodyBean.setName(feedName);
                bodyBean.setPhoneNum(feedTel);
                // Email and content are not validated and may be sent empty.
                bodyBean.setEmail(binding.etFeedEmail.getText().toString());
                bodyBean.setFeedback(binding.etFeedContent.getText().toString());
                FeedBackEntity feedBackEntity = new FeedBackEntity();
                feedBackEntity.setBody(bodyBean);
                // No progress dialog is shown; each tap that passes the listener's double-click
                // filter sends another request.
                viewModel.setQueryEntity(feedBackEntity);
            }
        });

    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        viewModel.getFeedBackLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (booleanMsg.isSuccess()){
                    UUtils.showToastShort("反馈成功");
                    finish();
                }else {
                    // Code "-1" gets a fixed hint asking whether the account has passed real-name
                    // verification; other failures show the server message.
                    if (booleanMsg.code.equals("-1")){
                        UUtils.showToastShort("反馈失败,账号是否已实名认证？");
                    }else {
                        UUtils.showToastShort(booleanMsg.message);
                    }

                }
            }
        });
    }
}
