/*
 * Drives the storage step at the cabinet. onCreate immediately sends cabinetScanTemp with the
 * cabinet number and battery id from the intent and reports the result. The confirm button calls
 * batteryTempOrderInfo, which asks the server for the storage order: an empty "{}" payload means
 * no stored battery was found, while any other payload sets ing and shows a dialog that returns to
 * MainActivity. The back button finishes the screen only once ing is true. mHandler and
 * mTimeCounterRunnable hold a self-reposting re-query, which onDestroy removes from the handler.
 */
package tie.battery.qi.module.battery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryStorageInitiateBean;
import tie.battery.qi.bean.CabinetScanTempPostBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityDepositIngBinding;
import tie.battery.qi.dialog.HintDialog;
import tie.battery.qi.module.main.MainActivity;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

public class DepositIngActivity extends BaseActivity {
    ActivityDepositIngBinding binding;

    /**
     * Main-looper handler, so runnables posted to it run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until batteryTempOrderInfo receives an empty order; onDestroy removes it from mHandler.
     */
    private Runnable mTimeCounterRunnable;
    private BatteryStorageInitiateBean batteryStorageInitiateBean;
    /**
     * Created once in onCreate and shared by the door-open call and batteryTempOrderInfo, so
     * batteryTempOrderInfo depends on onCreate having run first.
     */
    private CommonApi commonApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_ing);
        String cabinetNum = getIntent().getStringExtra("cabinetNum");
        String batteryNum = getIntent().getStringExtra("batteryNum");
        String batteryId = getIntent().getStringExtra("batteryId");
        batteryStorageInitiateBean = getIntent().getParcelableExtra("batteryStorageInitiateBean");
        binding.cabinetNumTv.setText("【电柜:" + cabinetNum + "】");
        binding.batteryNumTv.setText("电池:" + batteryNum);
        binding.layoutBack.tvTitle.setText("正在寄存");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.F9F9F9));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Leaving is allowed only after batteryTempOrderInfo has seen a non-empty order
                // and set ing; before that, a toast asks the user to stay.
                if (ing) {
                    finish();
                } else {
                    UUtils.showToastShort("正在寄存中 请勿离开");
                }
            }
        });


        commonApi = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);

        CabinetScanTempPostBean bean = new CabinetScanTempPostBean();
        CabinetScanTempPostBean.BodyBean body = new CabinetScanTempPostBean.BodyBean();
        body.setCabinetNumber(cabinetNum);
        body.setBatteryId(batteryId);
        bean.setBody(body);
        // The progress indicator is dismissed in both onResponse and onFailure, so it does not
        // stay up after the call completes.
        showProgress();
        commonApi.cabinetScanTemp(LocalDataUtils.getUserToken(), bean).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                dismissProgress();
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        // On a "00000" code a toast reports that the cabinet door opened; any
                        // other code shows the server message instead.
                        if ("00000".equals(code)) {
                            UUtils.showToastShort("柜门打开成功");
                        } else {
                            UUtils.showToastShort(mess);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                dismissProgress();
                // Falls back to the throwable's string form when it has no message.
                UUtils.showToastShort(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });


        binding.telLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials a fixed support number; ACTION_DIAL only opens the dialer with the number
                // filled in and needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });
        // Each tap issues a new batteryTempOrderInfo request.
        binding.confirmStorageBtn.setOnClickListener(v -> {
            batteryTempOrderInfo();
        });
    }

    void batteryTempOrderInfo() {
        showProgress();
        // Sends only the common request parameters from Utils, so the query carries no cabinet
        // number or battery id.
        commonApi.batteryTempOrderInfo(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                dismissProgress();
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)) {
                            // The payload is compared as text with "{}", so only that exact empty
                            // object means no stored battery yet; any other content counts as a
                            // completed storage.
                            if ("{}".equals(jsonData)) {
                                UUtils.showToastShort("未发现寄存电池信息，请稍后重试或联系客服");
                                // When posted, the runnable calls batteryTempOrderInfo and then
                                // re-posts itself with a 30000 ms delay, so it repeats every 30
                                // seconds.
                                mTimeCounterRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        batteryTempOrderInfo();
                                        mHandler.postDelayed(this, 30000);
                                    }
                                };
                            } else {
                                // Setting ing before showing the dialog lets the back button
                                // finish the screen from this point on.
                                ing = true;
                                new HintDialog(DepositIngActivity.this, "寄存成功，请点击确定返回首页", new HintDialog.ViewListener() {
                                    @Override
                                    public void okClick() {
                                        Intent intent = new Intent(DepositIngActivity.this, MainActivity.class);
                                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity
                                        // in the task to the top and finishes the screens above
                                        // it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).show();
                            }
                        } else {
                            UUtils.showToastShort(mess);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                dismissProgress();
                UUtils.showToastShort(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    /**
     * False until a non-empty storage order is returned; it gates the back button.
     */
    boolean ing = false;

    @Override
    protected void onDestroy() {
        // Removes any pending re-query so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(mTimeCounterRunnable);
        super.onDestroy();
    }
}
