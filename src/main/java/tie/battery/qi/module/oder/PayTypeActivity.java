/*
 * Lets the user choose WeChat Pay or Alipay and pay one of four kinds of order: a card change, a
 * cabinet or battery deposit relief, a package card, or a plain order. onCreate copies the intent
 * extras into fields, and those flags pick the branch in the pay button's click handler.
 * Card-change and plain orders go through PayTypeViewModel, and the observers that initData
 * registers parse the result. Deposit and package-card orders call CommonApi directly through
 * Retrofit. Every successful path ends in startWXPay or startAliPay; Alipay results come back
 * through mHandler on the main thread, which broadcasts the outcome and closes the screen.
 */
package tie.battery.qi.module.oder;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.BatterySscanReliefBean;
import tie.battery.qi.bean.BatteryTempOrderInfoBean;
import tie.battery.qi.bean.CabinetScanReliefAliBean;
import tie.battery.qi.bean.CabinetScanReliefWxBean;
import tie.battery.qi.bean.CabinetSscanReliefBean;
import tie.battery.qi.bean.DepositPaySuccessBean;
import tie.battery.qi.bean.PayChangeCardOrderEntity;
import tie.battery.qi.bean.PayInfoAliBean;
import tie.battery.qi.bean.PayInfoBean;
import tie.battery.qi.bean.PayOrderEntity;
import tie.battery.library_common.bean.response.PayResult;
import tie.battery.qi.bean.PayVoucherMainOrderBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.core.wx.WxManager;
import tie.battery.qi.databinding.ActivityPayTypeBinding;
import tie.battery.qi.main.MainActivity;
import tie.battery.qi.module.oder.viewmodel.PayTypeViewModel;
import tie.battery.qi.util.CoreUtils;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.SharePreUtil;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;

public class PayTypeActivity extends BaseActivity {
    private ActivityPayTypeBinding binding;
    private PayTypeViewModel viewModel;
    /**
     * Selected pay channel, shared by the click handlers, the response callbacks and the payment
     * starters; it starts as true, so WeChat is preselected. Requests encode it as 1 for WeChat
     * and 2 for Alipay. Callbacks read it again when a response arrives to choose which bean the
     * JSON is parsed into.
     */
    private boolean isWxPay = true;
    /**
     * Amount taken from the "money_total" extra; it is only displayed and is never sent in any
     * request.
     */
    private double money = 0;
    /**
     * Holds the "order_id" extra. The card-change branch sends it as the change-card id, and the
     * plain-order branch sends it as the order id.
     */
    private String orderId = "";
    /**
     * The flags are tested in this order when paying: isChangeCard, then deposit, then
     * byPackageCard, and plain order otherwise. If more than one is set, the first one wins.
     */
    private boolean isChangeCard;
    private boolean deposit;
    private boolean byPackageCard;
    /**
     * Voucher id sent only in the package-card branch; it defaults to 0 when the extra is absent.
     */
    private int packageCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // The binding must exist before initView, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_type);
        // Missing extras fall back to null for orderId, 0 for money and packageCardId, and false
        // for the three flags, which leads to the plain-order branch.
        orderId = getIntent().getStringExtra("order_id");
        money = getIntent().getDoubleExtra("money_total", 0.00);
        isChangeCard = getIntent().getBooleanExtra("isChangeCard", false);
        deposit = getIntent().getBooleanExtra("deposit", false);
        byPackageCard = getIntent().getBooleanExtra("byPackageCard", false);
        packageCardId = getIntent().getIntExtra("packageCardId", 0);
        // initData creates viewModel before any click can call setQueryEntity or
        // setChangeCardOrderQueryEntity on it; initView only wires listeners and does not use it
        // yet.
        initData();
        initView();
    }

    private void initView() {
        // String concatenation prints the double with Java's default formatting, so 10 shows as
        // "10.0" and 12.5 as "12.5".
        binding.tvPayMoney.setText("" + money);
        binding.layoutBack.tvTitle.setText("请选择支付方式");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));

        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Each check image sets the channel, then repaints both images so exactly one shows as
        // checked.
        binding.imgPayWxCheck.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                isWxPay = true;
                updateCheckBg();
            }
        });
        binding.imgPayAliCheck.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                isWxPay = false;
                updateCheckBg();
            }
        });

        binding.tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Each branch shows a progress dialog first. Every callback path that receives a
                // response or a network failure dismisses it before toasting or starting a
                // payment.
                if (isChangeCard) {
                    showProgress("支付信息拉取中...");
                    PayChangeCardOrderEntity.BodyBean body = new PayChangeCardOrderEntity.BodyBean();
                    body.setChangeCardId(orderId);
                    body.setFrom("app");
                    // The card-change and plain-order bodies take the channel as an int, while the
                    // deposit bodies take it as the string "1" or "2".
                    body.setPayMethod(isWxPay ? 1 : 2);
                    PayChangeCardOrderEntity entity = new PayChangeCardOrderEntity();
                    entity.setBody(body);
                    // Handing the entity to the ViewModel starts the request. Its outcome arrives
                    // later through the getChangeCardOrderPayInfoResult observer set up in
                    // initData, not here.
                    viewModel.setChangeCardOrderQueryEntity(entity);
                } else if (deposit) {
                    showProgress("支付信息拉取中...");
                    // The deposit branch tells a cabinet scan from a battery scan by which extra
                    // is present. "cabinetNumber" is checked first, then "batteryNumber"; if
                    // neither is present, no request is made.
                    String cabinetNumber = getIntent().getStringExtra("cabinetNumber");
                    if (cabinetNumber != null) {
                        CabinetSscanReliefBean bean = new CabinetSscanReliefBean();
                        CabinetSscanReliefBean.BodyBean body = new CabinetSscanReliefBean.BodyBean();
                        // A deposit flow expects a "batteryTempOrder" parcelable next to the
                        // number extra; its id is concatenated into a string for the request body.
                        BatteryTempOrderInfoBean.BatteryTempOrderDTO batteryTempOrder = getIntent().getParcelableExtra("batteryTempOrder");
                        body.setCabinetNumber(getIntent().getStringExtra("cabinetNumber"));
                        body.setId(batteryTempOrder.getId() + "");
                        body.setPayMethod(isWxPay ? "1" : "2");
                        body.setFrom("app");
                        bean.setBody(body);
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                                .cabinetScanRelief(LocalDataUtils.getUserToken(), bean)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        // CommonResultConverter splits the Retrofit response into
                                        // onError or onContent. onContent still has to check the
                                        // business code, and only "00000" counts as success here.
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                dismissProgress();
                                                UUtils.showToastShort(mess);
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                if ("00000".equals(code)) {
                                                    dismissProgress();
                                                    // Before the payment app is opened, a
                                                    // DepositPaySuccessBean is saved as JSON under
                                                    // LocalDataUtils.Deposit in the "USER" preferences.
                                                    // For a cabinet it has an empty battery number and
                                                    // the scanned cabinet number.
                                                    DepositPaySuccessBean bean = new DepositPaySuccessBean();
                                                    bean.setBatteryNumber("");
                                                    bean.setCabinetNumber(getIntent().getStringExtra("cabinetNumber"));
                                                    Gson gson = new Gson();
                                                    SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Deposit, gson.toJson(bean));
                                                    if (isWxPay) {
                                                        // The WeChat reply uses CabinetScanReliefWxBean
                                                        // rather than PayInfoBean, so its fields are copied
                                                        // one by one into the shape startWXPay reads. For
                                                        // example, a numeric timestamp of 1700000000 becomes
                                                        // the string "1700000000". Both prepay id spellings
                                                        // are copied, but startWXPay reads only getPrepayId.
                                                        CabinetScanReliefWxBean weChatBean = gson.fromJson(jsonData, CabinetScanReliefWxBean.class);
                                                        PayInfoBean payInfoBean = new PayInfoBean();
                                                        PayInfoBean.PayDataBean payDataBean = new PayInfoBean.PayDataBean();
                                                        payDataBean.setAppid(weChatBean.getPayData().getAppid());
                                                        payDataBean.setPartnerid(weChatBean.getPayData().getPartnerid());
                                                        payDataBean.setPrepayId(weChatBean.getPayData().getPrepayId());
                                                        payDataBean.setPrepayid(weChatBean.getPayData().getPrepayid());
                                                        payDataBean.setNoncestr(weChatBean.getPayData().getNoncestr());
                                                        payDataBean.setTimestamp(weChatBean.getPayData().getTimestamp() + "");
                                                        payDataBean.setSign(weChatBean.getPayData().getSign());
                                                        payInfoBean.setPayData(payDataBean);
                                                        startWXPay(payInfoBean);
                                                    } else {
                                                        // For Alipay the payData field is already the signed
                                                        // order string that PayTask.payV2 takes, so it is
                                                        // passed through unchanged.
                                                        CabinetScanReliefAliBean aliBean = gson.fromJson(jsonData, CabinetScanReliefAliBean.class);
                                                        startAliPay(aliBean.getPayData());
                                                    }
                                                } else {
                                                    dismissProgress();
                                                    UUtils.showToastShort(mess);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        dismissProgress();
                                        // A transport failure, such as no network or a timeout,
                                        // shows the Throwable's toString text, because no server
                                        // message exists in that case.
                                        UUtils.showToastShort(t.toString());
                                    }
                                });
                    } else if (getIntent().getStringExtra("batteryNumber") != null) {
                        BatterySscanReliefBean bean = new BatterySscanReliefBean();
                        BatterySscanReliefBean.BodyBean body = new BatterySscanReliefBean.BodyBean();
                        BatteryTempOrderInfoBean.BatteryTempOrderDTO batteryTempOrder = getIntent().getParcelableExtra("batteryTempOrder");
                        body.setBatteryNumber(getIntent().getStringExtra("batteryNumber"));
                        body.setId(batteryTempOrder.getId() + "");
                        body.setPayMethod(isWxPay ? "1" : "2");
                        body.setFrom("app");
                        bean.setBody(body);
                        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                                .batteryScanRelief(LocalDataUtils.getUserToken(), bean)
                                .enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                dismissProgress();
                                                UUtils.showToastShort(mess);
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                if ("00000".equals(code)) {
                                                    dismissProgress();
                                                    // Mirrors the cabinet case, but the saved bean
                                                    // carries the battery number and leaves the cabinet
                                                    // number unset.
                                                    DepositPaySuccessBean bean = new DepositPaySuccessBean();
                                                    bean.setBatteryNumber(getIntent().getStringExtra("batteryNumber"));
                                                    Gson gson = new Gson();
                                                    SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Deposit, gson.toJson(bean));
                                                    if (isWxPay) {
                                                        // Battery relief replies are parsed with the same
                                                        // cabinet bean classes, so both endpoints are
                                                        // expected to return the same pay-data layout.
                                                        CabinetScanReliefWxBean weChatBean = gson.fromJson(jsonData, CabinetScanReliefWxBean.class);
                                                        PayInfoBean payInfoBean = new PayInfoBean();
                                                        PayInfoBean.PayDataBean payDataBean = new PayInfoBean.PayDataBean();
                                                        payDataBean.setAppid(weChatBean.getPayData().getAppid());
                                                        payDataBean.setPartnerid(weChatBean.getPayData().getPartnerid());
                                                        payDataBean.setPrepayId(weChatBean.getPayData().getPrepayId());
                                                        payDataBean.setPrepayid(weChatBean.getPayData().getPrepayid());
                                                        payDataBean.setNoncestr(weChatBean.getPayData().getNoncestr());
                                                        payDataBean.setTimestamp(weChatBean.getPayData().getTimestamp() + "");
                                                        payDataBean.setSign(weChatBean.getPayData().getSign());
                                                        payInfoBean.setPayData(payDataBean);
                                                        startWXPay(payInfoBean);
                                                    } else {
                                                        CabinetScanReliefAliBean aliBean = gson.fromJson(jsonData, CabinetScanReliefAliBean.class);
                                                        startAliPay(aliBean.getPayData());
                                                    }
                                                } else {
                                                    dismissProgress();
                                                    UUtils.showToastShort(mess);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        dismissProgress();
                                        UUtils.showToastShort(t.toString());
                                    }
                                });
                    }
                } else if (byPackageCard) {
                    showProgress("支付信息拉取中...");
                    PayVoucherMainOrderBean.BodyBean body = new PayVoucherMainOrderBean.BodyBean();
                    body.setId(packageCardId);
                    // The voucher body uses a payChannel field with the same 1/2 coding and sends
                    // no "from" value, unlike the other branches.
                    body.setPayChannel(isWxPay ? 1 : 2);
                    PayVoucherMainOrderBean bean = new PayVoucherMainOrderBean();
                    bean.setBody(body);
                    RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                            .payVoucherMainOrder(LocalDataUtils.getUserToken(), bean)
                            .enqueue(new Callback<CommonRequestResult>() {
                                @Override
                                public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                    CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                        @Override
                                        public void onError(Exception e, String code, String mess) {
                                            dismissProgress();
                                            UUtils.showToastShort(mess);
                                        }

                                        @Override
                                        public void onContent(String jsonData, String code, String mess) {
                                            if ("00000".equals(code)) {
                                                Gson gson = new Gson();
                                                dismissProgress();
                                                if (isWxPay) {
                                                    // Voucher replies already match PayInfoBean and
                                                    // PayInfoAliBean, so they are parsed directly
                                                    // without field copying.
                                                    PayInfoBean wxPayInfoBean = gson.fromJson(jsonData, PayInfoBean.class);
                                                    startWXPay(wxPayInfoBean);
                                                } else {
                                                    PayInfoAliBean aliPayInfoBean = gson.fromJson(jsonData, PayInfoAliBean.class);
                                                    startAliPay(aliPayInfoBean.getPayData());
                                                }
                                            } else {
                                                dismissProgress();
                                                UUtils.showToastShort(mess);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                    dismissProgress();
                                    UUtils.showToastShort(t.toString());
                                }
                            });
                } else {
                    showProgress("支付信息拉取中...");
                    PayOrderEntity.BodyBean body = new PayOrderEntity.BodyBean();
                    body.setOrderId(orderId);
                    body.setPayMethod(isWxPay ? 1 : 2);
                    PayOrderEntity entity = new PayOrderEntity();
                    entity.setBody(body);
                    // Setting the entity starts the plain-order request, and the getPayInfoResult
                    // observer handles the result.
                    viewModel.setQueryEntity(entity);
                }
            }
        });
        // Paints the initial check state to match the default WeChat selection before the user
        // touches anything.
        updateCheckBg();
    }

    /**
     * Shows the check image on the chosen channel and the uncheck image on the other one; isWxPay
     * alone decides which is which.
     */
    private void updateCheckBg() {
        if (isWxPay) {
            binding.imgPayWxCheck.setBackgroundResource(R.mipmap.img_register_check);
            binding.imgPayAliCheck.setBackgroundResource(R.mipmap.img_register_uncheck);
        } else {
            binding.imgPayWxCheck.setBackgroundResource(R.mipmap.img_register_uncheck);
            binding.imgPayAliCheck.setBackgroundResource(R.mipmap.img_register_check);
        }
    }


    private void initData() {
        viewModel = ViewModelProviders.of(this).get(PayTypeViewModel.class);
        // Runs on the main thread whenever the ViewModel posts a plain-order result. On success,
        // BooleanMsg.message holds the pay-data JSON, which is parsed with fastjson into the bean
        // for the current channel. On failure, the same message field is shown as the toast text.
        viewModel.getPayInfoResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    if (isWxPay) {
                        PayInfoBean wxPayInfoBean = JSON.parseObject(booleanMsg.message, PayInfoBean.class);
                        startWXPay(wxPayInfoBean);
                    } else {
                        PayInfoAliBean aliPayInfoBean = JSON.parseObject(booleanMsg.message, PayInfoAliBean.class);
                        startAliPay(aliPayInfoBean.getPayData());
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        // Same handling as the plain-order observer, but it listens to the card-change result.
        viewModel.getChangeCardOrderPayInfoResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    if (isWxPay) {
                        PayInfoBean wxPayInfoBean = JSON.parseObject(booleanMsg.message, PayInfoBean.class);
                        startWXPay(wxPayInfoBean);
                    } else {
                        PayInfoAliBean aliPayInfoBean = JSON.parseObject(booleanMsg.message, PayInfoAliBean.class);
                        startAliPay(aliPayInfoBean.getPayData());
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
    }


    /**
     * Hands a signed prepay order to the WeChat SDK. WeChat's outcome is not reported back to this
     * activity. For package-card payments, PAY_PACKAGE_WX is set to true in the "USER" preferences
     * before the request is sent, so it is recorded whatever the outcome.
     */
    private void startWXPay(PayInfoBean result) {
        if (byPackageCard) {
            SharePreUtil.putBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_WX, true);
        }
        PayReq request = new PayReq();
        request.appId = result.getPayData().getAppid();
        request.partnerId = result.getPayData().getPartnerid();
        request.prepayId = result.getPayData().getPrepayId();
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments; it is
        // not taken from the server reply.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = result.getPayData().getNoncestr();
        request.timeStamp = result.getPayData().getTimestamp();
        request.sign = result.getPayData().getSign();
        WxManager.getInstance().api.sendReq(request);
        // Closes this screen 2000 ms after sending the request, whether the user has finished
        // paying or not.
        new TimeUtil().timer(2000, new TimeUtil.RxAction() {
            @Override
            public void action(long number) {
                finish();
            }
        });

    }

    /**
     * Tags Alipay result messages; the worker thread and handleMessage must use the same value.
     */
    private static final int SDK_PAY_FLAG = 888;

    /**
     * For package-card payments, sets PAY_PACKAGE_Ali before paying. The order string goes to
     * PayTask on a new thread because payV2 blocks until the Alipay flow ends and must not run on
     * the UI thread.
     */
    private void startAliPay(final String order) {
        if (byPackageCard) {
            SharePreUtil.putBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_Ali, true);
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTypeActivity.this);
                // The second argument asks the SDK to show its own loading indicator. The returned
                // map carries the result fields that PayResult reads.
                Map<String, String> result = alipay.payV2(order, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posts the result back through mHandler, so the toasts, broadcasts and finish
                // calls run on the main thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Alipay reports success as resultStatus "9000". Any other status, including a
                    // cancelled payment, takes the failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UUtils.showToastShort("支付成功");
                        // Sends the "action.refresh.data" broadcast through the application
                        // context, so registered receivers can update after a successful payment.
                        Intent successIntent = new Intent("action.refresh.data");
                        MyApplication.I.sendBroadcast(successIntent);
                        // Package-card callers get RESULT_OK through setResult. Other flows pass
                        // MainActivity.class to CoreUtils.removeOtherActivitys before this screen
                        // finishes.
                        if (byPackageCard) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            CoreUtils.removeOtherActivitys(MainActivity.class);
                        }
                        finish();
                    } else {
                        // On failure, sends the "payment_failed" broadcast and, for package cards,
                        // returns RESULT_CANCELED, mirroring the success path.
                        Intent successIntent = new Intent("payment_failed");
                        MyApplication.I.sendBroadcast(successIntent);
                        if (byPackageCard) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_CANCELED, intent);
                        } else {
                            CoreUtils.removeOtherActivitys(MainActivity.class);
                        }
                        finish();
                        // The failure toast is issued after finish.
                        UUtils.showToastShort("支付失败，请确认后重新支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
