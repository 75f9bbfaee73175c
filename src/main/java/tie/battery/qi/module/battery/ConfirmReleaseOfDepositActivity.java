/*
 * Shows the charges for ending a battery storage order, then either releases the battery at no
 * cost or hands off to payment. onCreate reads the BatteryTempOrderDTO passed as the
 * "batteryTempOrder" extra, fills the labels and computes money, the fee field that onClick reads
 * later. When money is zero, onClick sends a relief request chosen by whichever of the
 * "cabinetNumber" or "batteryNumber" extras is present. On a "00000" code it saves a
 * DepositPaySuccessBean as JSON, broadcasts a refresh and finishes. Any other amount is forwarded
 * with the order and both numbers to PayTypeActivity.
 */
package tie.battery.qi.module.battery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.BatterySscanReliefBean;
import tie.battery.qi.bean.BatteryTempOrderInfoBean;
import tie.battery.qi.bean.CabinetSscanReliefBean;
import tie.battery.qi.bean.DepositPaySuccessBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityConfirmReleaseOfDepositBinding;
import tie.battery.qi.module.main.MainActivity;
import tie.battery.qi.module.oder.PayTypeActivity;
import tie.battery.qi.util.CoreUtils;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.SharePreUtil;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.getTwoData;

public class ConfirmReleaseOfDepositActivity extends BaseActivity implements View.OnClickListener {
    ActivityConfirmReleaseOfDepositBinding binding;
    /**
     * Order passed in by the caller under "batteryTempOrder"; onCreate dereferences it without a
     * null check, so the extra must be present.
     */
    private BatteryTempOrderInfoBean.BatteryTempOrderDTO batteryTempOrderDTO;
    /**
     * Fee due for the storage, set once in onCreate and read in onClick to choose between the free
     * release and the payment screen.
     */
    private double money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_release_of_deposit);
        batteryTempOrderDTO = ((BatteryTempOrderInfoBean.BatteryTempOrderDTO) (getIntent().getParcelableExtra("batteryTempOrder")));

        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding.layoutBack.tvTitle.setText("确认解除寄存");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.fff9f9f9));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.confirmReleaseBtn.setOnClickListener(this);
        // The value getTwoData.deDate returns for the start date is shown as the number of days
        // stored and is also used in the fee calculation below.
        binding.storageDaysTv.setText(showText(getTwoData.deDate(batteryTempOrderDTO.getStartDate()) + "天"));

        binding.storageUnitPriceYv.setText(showText(batteryTempOrderDTO.getTempStorageDailyPrice() + "/天 "));
        binding.storageTimeTv.setText(showText(batteryTempOrderDTO.getStartDate()));
        binding.remainingLeaseTerm.setText(showText(batteryTempOrderDTO.getRemainDuration() + "天"));
        binding.serviceNetworkTv.setText(showText(batteryTempOrderDTO.getAgentName()));


        // The fee is the daily price times whichever count applies: the minimum days when fewer
        // days have been stored, otherwise the stored days. With price 2 and minimum 3, one stored
        // day gives 3 > 1, so money is 6 and the breakdown reads price x 3. Five stored days skip
        // the minimum and give 10. Equal counts fall to the else branch, which yields the same
        // product.
        if (batteryTempOrderDTO.getTempStorageMinimumDays() > getTwoData.deDate(batteryTempOrderDTO.getStartDate())) {
            // Stored fewer days than the minimum: charge the minimum days
            money = (batteryTempOrderDTO.getTempStorageDailyPrice() * batteryTempOrderDTO.getTempStorageMinimumDays());
            // calculateTv shows the two factors, while storageFeesTv and actualPaymentAmountTv
            // both show their product.
            binding.calculateTv.setText("￥" + batteryTempOrderDTO.getTempStorageDailyPrice() + " x " + batteryTempOrderDTO.getTempStorageMinimumDays());
            binding.storageFeesTv.setText("￥" + money);
            binding.actualPaymentAmountTv.setText("￥" + money);
        } else {
            money = (batteryTempOrderDTO.getTempStorageDailyPrice() * getTwoData.deDate(batteryTempOrderDTO.getStartDate()));
            binding.calculateTv.setText("￥" + batteryTempOrderDTO.getTempStorageDailyPrice() + " x " + getTwoData.deDate(batteryTempOrderDTO.getStartDate()));
            binding.storageFeesTv.setText("￥" + money);
            binding.actualPaymentAmountTv.setText("￥" + money);
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_release_btn) {
            // A zero fee, for example from a zero daily price, skips payment and asks the server
            // to release the storage directly.
            if (money == 0) {



                // The cabinet number takes precedence when both extras are set; when neither is
                // set, the click does nothing.
                if (getIntent().getStringExtra("cabinetNumber")!=null){
                    CabinetSscanReliefBean bean = new CabinetSscanReliefBean();
                    CabinetSscanReliefBean.BodyBean body = new CabinetSscanReliefBean.BodyBean();

                    BatteryTempOrderInfoBean.BatteryTempOrderDTO batteryTempOrder = getIntent().getParcelableExtra("batteryTempOrder");
                    body.setCabinetNumber(getIntent().getStringExtra("cabinetNumber"));
                    // The id is sent as a string, built by appending the order id to an empty
                    // string.
                    body.setId(""+batteryTempOrder.getId());
                    body.setFrom("app");
                    bean.setBody(body);
                    RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).cabinetScanRelief(
                            LocalDataUtils.getUserToken(), bean
                    ).enqueue(new Callback<CommonRequestResult>() {
                        @Override
                        public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                            CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                @Override
                                public void onError(Exception e, String code, String mess) {
                                    UUtils.showToastShort(mess);
                                }

                                @Override
                                public void onContent(String jsonData, String code, String mess) {
                                    // Only code "00000" counts as success; any other code or a
                                    // converter error shows the server message and leaves the
                                    // screen open.
                                    if ("00000".equals(code)) {
                                        dismissProgress();
                                        DepositPaySuccessBean bean = new DepositPaySuccessBean();
                                        // The battery number is left empty for a release at a
                                        // cabinet; the battery branch below fills it instead and
                                        // leaves the cabinet number unset.
                                        bean.setBatteryNumber("");
                                        bean.setCabinetNumber(getIntent().getStringExtra("cabinetNumber"));
                                        Gson gson = new Gson();
                                        // The record is written before the broadcast so anything
                                        // reacting to "action.refresh.data" can already read it
                                        // under LocalDataUtils.Deposit.
                                        SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Deposit, gson.toJson(bean));
                                        Intent intent = new Intent("action.refresh.data");
                                        MyApplication.I.sendBroadcast(intent);

                                        // Other screens are cleared through CoreUtils with
                                        // MainActivity passed in, then this screen finishes.
                                        CoreUtils.removeOtherActivitys(MainActivity.class);
                                        finish();
                                    } else {
                                        UUtils.showToastShort(mess);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                            UUtils.showToastShort(call.toString());
                        }
                    });
                }else if (getIntent().getStringExtra("batteryNumber")!=null){
                    BatterySscanReliefBean bean = new BatterySscanReliefBean();
                    BatterySscanReliefBean.BodyBean body = new BatterySscanReliefBean.BodyBean();
                // Re-reads the order from the intent instead of using the field; both come from
                // the same "batteryTempOrder" extra.
                BatteryTempOrderInfoBean.BatteryTempOrderDTO batteryTempOrder = getIntent().getParcelableExtra("batteryTempOrder");
                    body.setBatteryNumber(getIntent().getStringExtra("batteryNumber"));
                    body.setId(""+batteryTempOrder.getId());
                    body.setFrom("app");
                    bean.setBody(body);
                    RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryScanRelief(
                            LocalDataUtils.getUserToken(), bean
                    ).enqueue(new Callback<CommonRequestResult>() {
                        @Override
                        public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                            CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                @Override
                                public void onError(Exception e, String code, String mess) {
                                    UUtils.showToastShort(mess);
                                }

                                @Override
                                public void onContent(String jsonData, String code, String mess) {
                                    if ("00000".equals(code)) {
                                        dismissProgress();
                                        DepositPaySuccessBean bean = new DepositPaySuccessBean();
                                        bean.setBatteryNumber(getIntent().getStringExtra("batteryNumber"));
                                        Gson gson = new Gson();
                                        SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Deposit, gson.toJson(bean));
                                        Intent intent = new Intent("action.refresh.data");
                                        MyApplication.I.sendBroadcast(intent);

                                        CoreUtils.removeOtherActivitys(MainActivity.class);
                                        finish();
                                    } else {
                                        UUtils.showToastShort(mess);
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

            } else {
                // With a non-zero fee, the payment screen gets both numbers (either may be null),
                // the order, a "deposit" flag set to true and the amount as "money_total".
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("cabinetNumber", getIntent().getStringExtra("cabinetNumber"));
                intent.putExtra("batteryNumber", getIntent().getStringExtra("batteryNumber"));
                intent.putExtra("batteryTempOrder", batteryTempOrderDTO);
                intent.putExtra("deposit", true);
                intent.putExtra("money_total", money);
                startActivity(intent);

            }
        }
    }
}
