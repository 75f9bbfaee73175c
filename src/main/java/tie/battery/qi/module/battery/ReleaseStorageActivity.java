/*
 * Shows how ending a storage order turned out. The "success" extra chooses the view: failure shows
 * the battery number from the intent and lets the hint close the screen at once, while success
 * waits three seconds on a background thread and then polls the battery list until it is
 * non-empty. The close flag decides whether tapping the hint finishes the screen; it is set at
 * once on failure, or once polling finds a battery. finish is overridden so that leaving through
 * it returns RESULT_OK with an empty "result_string".
 */
package tie.battery.qi.module.battery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityReleaseStorageBinding;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

public class ReleaseStorageActivity extends AppCompatActivity {
    ActivityReleaseStorageBinding binding;
    // 是否可关闭
    boolean close = false;
    // 支付状态
    boolean success = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_storage);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding.layoutBack.tvTitle.setText("解除寄存");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.white));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // A missing extra counts as failure.
        success = getIntent().getBooleanExtra("success", false);
        if (!success) {
            binding.payStatusImg.setImageResource(R.mipmap.pay_fail_icon);
            binding.payStatusTv.setCompoundDrawables(null, null, null, null);
            binding.payStatusTv.setText("支付失败");
            binding.hintTv.setText("解除失败，请重试或联系客服");
            binding.hintTv.setBackgroundColor(getColor(R.color.FF6565));
            // On failure the "batteryNumber" extra is compared directly, so it must be present; an
            // empty value hides the view but keeps its space, since INVISIBLE still takes up
            // layout.
            if (getIntent().getStringExtra("batteryNumber").equals("")) {
                binding.batteryNumTv.setVisibility(View.INVISIBLE);
            } else {
                binding.batteryNumTv.setText("【电池：" + getIntent().getStringExtra("batteryNumber") + "】");
            }
            close = true;
        }

        binding.hintTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (close) {
                    finish();
                }
            }
        });

        binding.telBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4001234567"));
                startActivity(intent);
            }
        });

        // Shown in both outcomes whenever the "CabinetNumber" extra exists.
        if (getIntent().getStringExtra("CabinetNumber") != null) {
            binding.cabinetNumberTv.setVisibility(View.VISIBLE);
            binding.cabinetNumberTv.setText("【电柜：" + getIntent().getStringExtra("CabinetNumber") + "】");
        }

        // Failure stops here, so polling runs only for a successful payment.
        if (!success) {
            return;
        }
        // The first request waits 3000 ms on a separate thread; an interrupt during the sleep
        // skips the request.
        new Thread(() -> {
            try {
                Thread.sleep(3000);
                getBatteryList();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /*****************获取电池列表*****************/
    void getBatteryList() {
        //获取电池列表
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).
                getBatteryList(Utils.getRequestCommonParam(), 0).enqueue(new retrofit2.Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String msg) {
                        UUtils.showToastShort(msg);
                    }

                    @Override
                    public void onContent(String s, String code, String msg) {
                        // The body is parsed before the code is checked.
                        BatteryListBean bean = new Gson().fromJson(s, BatteryListBean.class);
                        if ("00000".equals(code)) {
                            List<BatteryListBean.PageResultBean.DataListBean> list = new ArrayList<>();
                            // A non-empty list shows its first entry's number, changes the hint
                            // and sets close. An empty or null list requests again immediately, so
                            // polling ends only when a battery appears, the code is not "00000",
                            // or the request errors or fails.
                            if (bean.getPageResult().getDataList() != null && bean.getPageResult().getDataList().size() > 0) {
                                list.addAll(bean.getPageResult().getDataList());
                                binding.batteryNumTv.setText("【电池：" + bean.getPageResult().getDataList().get(0).getNumber() + "】");
                                binding.hintTv.setText("取电完成，点击返回首页");
                                close = true;
                            } else {
                                getBatteryList();
                            }
                        } else {
                            UUtils.showToastShort(msg);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                UUtils.showToastShort(call.toString());
            }
        });
    }

    @Override
    public void finish() {
        // The caller receives RESULT_OK and an empty "result_string", whichever outcome was shown.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result_string", "");
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
