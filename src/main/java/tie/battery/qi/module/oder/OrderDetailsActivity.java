/*
 * Shows the details of one order and lets the user cancel or pay it. The order id and device type
 * come from the launching intent; initData registers LiveData observers and queries the details,
 * and updateOrderInfo renders the parsed result. When the device type equals CHANGE_CARD, rental
 * sections are hidden and the loaded bean is kept in changeCardOrder, which the cancel and pay
 * buttons need before they act. Cancelling sends a request entity to the view model, and its
 * observer toasts the outcome and finishes. Paying a pre-authorized order first runs an Alipay
 * PayTask on a worker thread, whose result returns through mHandler on the main thread before
 * PayTypeActivity is opened.
 */
package tie.battery.qi.module.oder;

import android.annotation.SuppressLint;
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

import java.util.Map;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryOrderBean;
import tie.battery.qi.bean.OrderDetailsBean;
import tie.battery.qi.bean.PayChangeCardOrderEntity;
import tie.battery.qi.bean.PayOrderEntity;
import tie.battery.library_common.bean.response.PayResult;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityOrderDetailsBinding;
import tie.battery.qi.dialog.CommonDialog;
import tie.battery.qi.module.oder.viewmodel.AliAuthViewModel;
import tie.battery.qi.module.oder.viewmodel.OrderDetailsViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initData and initView run, since both read views through it.
     */
    private ActivityOrderDetailsBinding binding;

    /**
     * Read from the "order_id" extra and 0 when absent; used as the details query id and, as a
     * string, passed on to PayTypeActivity.
     */
    private long orderId;

    /**
     * Message code that tags the Alipay result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 999;
    /**
     * Payable amount copied from the last loaded details; stays 0.00 until the details response
     * arrives.
     */
    private double money = 0.00;
    private OrderDetailsViewModel viewModel;
    /**
     * Set true only when the auth order status is "0" and never set back to false here; it routes
     * the pay button into the pre-authorization dialog.
     */
    private boolean isAuth = false;
    /**
     * Selects between the regular order flow and the change-card flow in initData and in both
     * button handlers.
     */
    private int deviceType;
    /**
     * Created only in the regular-flow branch of initData, which matches the only branch of the
     * pay handler that uses it.
     */
    private AliAuthViewModel aliAuthViewModel;
    private static final int CHANGE_CARD = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        // Extras are read before initData because it branches on deviceType and queries with
        // orderId.
        orderId = getIntent().getLongExtra("order_id", 0);
        deviceType = getIntent().getIntExtra("device_type", 0);
        initData();
        initView();

    }


    /**
     * True until change-card details have been parsed; both button handlers return early in that
     * case rather than dereference a null order.
     */
    private boolean changeCardOrderIsNot() {
        return changeCardOrder == null;
    }

    /**
     * Wires the back, cancel and pay buttons; every request these handlers start is answered by an
     * observer registered in initData.
     */
    @SuppressLint("StaticFieldLeak")
    private void initView() {
        binding.layoutBack.tvTitle.setText("订单详情");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.tvCancelOrder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (deviceType != CHANGE_CARD) {
                    // Regular cancel wraps the order id as a string in a PayOrderEntity; handing
                    // it to the view model starts the request, and the progress shown here is
                    // dismissed by the cancel observer.
                    PayOrderEntity.BodyBean bodyBean = new PayOrderEntity.BodyBean();
                    bodyBean.setOrderId(orderId + "");
                    PayOrderEntity payOrderEntity = new PayOrderEntity();
                    payOrderEntity.setBody(bodyBean);
                    viewModel.setQueryEntity(payOrderEntity);
                    showProgress("订单取消中...");
                } else {
                    if (changeCardOrderIsNot())
                        return;
                    PayChangeCardOrderEntity.BodyBean bodyBeans = new PayChangeCardOrderEntity.BodyBean();
                    // Uses the id inside the loaded change-card order rather than the orderId
                    // extra.
                    bodyBeans.setChangeCardId(changeCardOrder.getOrder().getId() + "");
                    PayChangeCardOrderEntity payOrderEntity = new PayChangeCardOrderEntity();
                    payOrderEntity.setBody(bodyBeans);
                    viewModel.setChangeCardQueryEntity(payOrderEntity);
                    showProgress("订单取消中...");
                }

            }
        });
        //去支付
        binding.tvPayOrder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (deviceType != CHANGE_CARD) {
                    //预授权订单需先进行押金预授权支付
                    if (isAuth) {
                        // After the user confirms, setting the query id on aliAuthViewModel starts
                        // the auth request; its observer in initData then starts Alipay with the
                        // returned auth data.
                        UUtils.showAttentionDialog(OrderDetailsActivity.this, "当前订单为预授权订单，需先进行押金预授权支付", "去支付", new CommonDialog.CommitClick() {
                            @Override
                            public void okClick(View view) {
                                aliAuthViewModel.setQueryId((int) orderId);


                            }
                        }, false);

                    } else {
                        // Orders without pre-authorization go straight to payment choice with the
                        // order id and the payable amount.
                        Intent intent = new Intent(OrderDetailsActivity.this, PayTypeActivity.class);
                        intent.putExtra("order_id", orderId + "");
                        intent.putExtra("money_total", money);
                        startActivity(intent);
                    }
                } else {
                    if (changeCardOrderIsNot())
                        return;
                    // Change-card payment passes the order's total amount instead of money, plus
                    // the isChangeCard flag.
                    Intent intent = new Intent(OrderDetailsActivity.this, PayTypeActivity.class);
                    intent.putExtra("order_id", String.valueOf(changeCardOrder.getOrder().getId()));
                    intent.putExtra("money_total", changeCardOrder.getOrder().getTotalAmount());
                    intent.putExtra("isChangeCard", true);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Registers every observer that the button handlers rely on and starts the details query.
        viewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel.class);
        // Shown before the query; each observer below calls dismissProgress on both success and
        // failure.
        showProgress();
        viewModel.setQueryId(orderId);
        viewModel.getDetailsResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    // The message carries JSON that is parsed with fastjson; a null parse result
                    // leaves the screen unchanged without a toast.
                    OrderDetailsBean orderDetailsBean = JSON.parseObject(booleanMsg.message, OrderDetailsBean.class);
                    if (orderDetailsBean != null)
                        updateOrderInfo(orderDetailsBean);
                } else
                    UUtils.showToastShort(booleanMsg.message);
            }
        });


        // Only one cancel result stream is observed, matching the entity type the cancel button
        // sends for this device type.
        if (deviceType != CHANGE_CARD) {
            viewModel.getOrderCancelResult().observe(this, new Observer<BooleanMsg>() {
                @Override
                public void onChanged(BooleanMsg booleanMsg) {
                    dismissProgress();
                    if (booleanMsg.isSuccess()) {
                        UUtils.showToastShort("订单取消成功!");
                        finish();
                    } else
                        UUtils.showToastShort(booleanMsg.message);
                }
            });

            //支付宝免押授权
            aliAuthViewModel = ViewModelProviders.of(this).get(AliAuthViewModel.class);
            // On success the response is parsed as BatteryOrderBean and its auth data string is
            // handed to startAliPay.
            aliAuthViewModel.getResultLV().observe(this, new Observer<BooleanMsg>() {
                @Override
                public void onChanged(BooleanMsg booleanMsg) {
                    dismissProgress();
                    if (booleanMsg.isSuccess()) {
                        BatteryOrderBean batteryOrderBean = JSON.parseObject(booleanMsg.message, BatteryOrderBean.class);
                        if (batteryOrderBean != null)
                            startAliPay(batteryOrderBean.getAuthData());
                    } else
                        UUtils.showToastShort(booleanMsg.message);

                }
            });
        } else {

            viewModel.getChangeCardOrderOrderCancelResult().observe(this, new Observer<BooleanMsg>() {
                @Override
                public void onChanged(BooleanMsg booleanMsg) {
                    dismissProgress();
                    if (booleanMsg.isSuccess()) {
                        UUtils.showToastShort("订单取消成功!");
                        finish();
                    } else
                        UUtils.showToastShort(booleanMsg.message);
                }
            });
            // Rental-only sections are hidden up front for change-card orders, before any details
            // arrive.
            binding.llOrderBattery.setVisibility(View.GONE);
            binding.rlOrderCar.setVisibility(View.GONE);
            binding.tvServerAddressLayout.setVisibility(View.GONE);
            binding.tvRentDateLayout.setVisibility(View.GONE);
            binding.tvBatteryRentTempLayout.setVisibility(View.GONE);
            binding.tvBatteryDepositLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    private void updateOrderInfo(OrderDetailsBean result) {
        // Maps the numeric pay status to a label; values outside the listed cases leave the label
        // empty.
        OrderDetailsBean.OrderBean order = result.getOrder();

        int payStatus = order.getPayStatus();
        String status = "";
        switch (payStatus) {
            case -1:
                status = "异常";
                break;
            case 0:
                status = "取消/过期";
                break;
            case 1:
                // The cancel/pay button row is made visible only for status 1.
                binding.llButton.setVisibility(View.VISIBLE);
                status = "待支付";
                break;
            case 2:
                binding.llPayType.setVisibility(View.VISIBLE);
                binding.rlPayTime.setVisibility(View.VISIBLE);
                String payType = "";
                // Pay method codes without a case, such as 6, leave the pay type blank.
                switch (order.getPayMethod()) {
                    case 1:
                        payType = "微信JSAPI";
                        break;
                    case 2:
                        payType = "微信APP";
                        break;
                    case 3:
                        payType = "微信NATIVE";
                        break;
                    case 4:
                        payType = "微信";
                        break;
                    case 5:
                        payType = "支付宝APP";
                        break;
                    case 10:
                        payType = "钱包";
                        break;
                    case 11:
                        payType = "寄存券";
                        break;
                    case 12:
                        payType = "套餐卡";
                        break;
                }
                if (!tie.battery.qi.util.TextUtils.isEmpty(order.getAuthOrderId())) {


                }
                binding.tvPayTypeRent.setText(payType);
                status = "已支付";
                break;
            case 3:
                status = "无需支付";
                break;
            case 4:
                status = "支付异常";
                break;
        }

        // This device type comes from the order itself, not the intent extra; 4 shows the vehicle
        // row in place of the battery row.
        if (order.getDeviceType() == 4) {
            binding.llOrderBattery.setVisibility(View.GONE);
            binding.rlOrderCar.setVisibility(View.VISIBLE);
        } else {
            binding.llOrderBattery.setVisibility(View.VISIBLE);
            binding.rlOrderCar.setVisibility(View.GONE);
        }

        binding.tvOrderNum.setText(showText(order.getOrderNo()));
        binding.tvOrderStatus.setText(status);
        binding.tvCarNum.setText(showText(order.getLocomotiveNumber()));
        binding.tvBatteryNum.setText(showText(order.getBatteryNumber()));
        // Only auth status "1" changes the deposit label; otherwise the layout's text stays.
        if (order.getAuthOrderStatus() != null && order.getAuthOrderStatus().equals("1")) {
            binding.depositAuthorizationTv.setText("支付宝预授权中");
        }
        binding.tvBatteryType.setText(showText(order.getBatteryTypeName()));
        binding.tvOrderTime.setText(showText(order.getCreateAt()));
        binding.tvPayTime.setText(showText(order.getPayDate()));

        String rentDate;
        // Both ends are formatted as yyyy-MM-dd and joined by " - ".
        rentDate = TimeUtil.formatDateTime(order.getStartDate(), "yyyy-MM-dd") + " - "
                + TimeUtil.formatDateTime(order.getEndDate(), "yyyy-MM-dd");
        binding.tvRentDate.setText(rentDate);
        binding.tvServerAddress.setText(showText(order.getAgentName()));
        String rentTemp;
        // For example rent 30, duration 30 and lease duration 2 give "¥30元/30天x2".
        rentTemp = "\u00A5" + order.getRent() + "元/" + order.getDuration() + "天x" + order.getLeaseDuration();
        binding.tvBatteryRentTemp.setText(showText(rentTemp));
        binding.tvBatteryRentMoney.setText(showText(order.getRent() + "元"));
        binding.tvBatteryDeposit.setText(showText(order.getDeposit() + "元"));
        binding.tvDiscounts.setText(showText(order.getCouponDiscountAmount() + "元"));
        binding.tvMoneyTotal.setText(showText(order.getPayableAmount() + "元"));

        // Kept for the pay button and for the pay-result handler, which both forward it to
        // PayTypeActivity.
        money = order.getPayableAmount();
        if (order.getAuthOrderStatus() != null && "0".equals(order.getAuthOrderStatus())) {
            isAuth = true;
        }


        // A zero voucher day count leaves the package label as the layout defines it.
        if (order.getPayVoucherDays() != 0) {
            binding.packageCard.setText("租电套餐" + order.getPayVoucherDays() + "天");
        }
        // The bean is stored before ipDataPackageCard runs, which reads it and overwrites several
        // fields set above with change-card values.
        if (deviceType == CHANGE_CARD) {
            changeCardOrder = result;
            ipDataPackageCard();
        }
    }


    @SuppressLint("SetTextI18n")
    private void ipDataPackageCard() {

        // Requires changeCardOrder to be set; updateOrderInfo assigns it immediately before the
        // call.
        binding.tvOrderNum.setText(changeCardOrder.getOrder().getChangeCardNo());
        int payStatus = changeCardOrder.getOrder().getPayStatus();
        String s = "";
        switch (payStatus) {
            case -1:
                s = "异常";
                break;
            case 0:
                s = "取消/过期";
                break;
            case 1:
                binding.llButton.setVisibility(View.VISIBLE);
                s = "待支付";
                break;
            case 2:
                binding.rlPayTime.setVisibility(View.VISIBLE);
                binding.changeCardPayType.setVisibility(View.VISIBLE);
                String payType = "";
                // This mapping has no cases for codes 11 and 12, so those show a blank pay type
                // here.
                switch (changeCardOrder.getOrder().getPayMethod()) {
                    case 1:
                        payType = "微信JSAPI";
                        break;
                    case 2:
                        payType = "微信APP";
                        break;
                    case 3:
                        payType = "微信NATIVE";
                        break;
                    case 4:
                        payType = "微信";
                        break;
                    case 5:
                        payType = "支付宝APP";
                        break;
                    case 10:
                        payType = "钱包";
                        break;
                }
                binding.changeTvPayTypeDeposit.setText(payType);
                s = "已支付";
                break;
            case 3:
                s = "无需支付";
                break;
            case 4:
                s = "支付异常";
                break;
        }
        binding.tvOrderStatus.setText(s);
        binding.tvOrderTime.setText(changeCardOrder.getOrder().getCreateAt());
        binding.tvPayTime.setText(showText(changeCardOrder.getOrder().getPayDate()));
        binding.tvMoneyTotal.setText(showText(changeCardOrder.getOrder().getTotalAmount() + "元"));
        // Coupon type 7 shows the limit as a count of free times; any other type shows the raw
        // number without a unit.
        if (changeCardOrder.getOrder().getCouponType() == 7) {
            binding.tvDiscounts.setText("赠送" + changeCardOrder.getOrder().getCouponLimitAmount() + "次");
        } else {
            binding.tvDiscounts.setText(changeCardOrder.getOrder().getCouponLimitAmount() + "");
        }
    }

    /**
     * Built with the no-argument constructor on the thread creating the activity, so handleMessage
     * runs there and may start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only a result status of "9000" continues to PayTypeActivity with the same
                    // extras as a normal payment; any other status just shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UUtils.showToastShort("预授权支付押金成功,请继续支付租金");
                        Intent intent = new Intent(OrderDetailsActivity.this, PayTypeActivity.class);
                        intent.putExtra("order_id", orderId + "");
                        intent.putExtra("money_total", money);
                        startActivity(intent);

                    } else {
                        UUtils.showToastShort("预授权支付失败，请稍后重试");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Null until change-card details load; the button handlers check it via changeCardOrderIsNot.
     */
    OrderDetailsBean changeCardOrder;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map is
     * posted to mHandler under SDK_PAY_FLAG.
     */
    private void startAliPay(String order) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailsActivity.this);
                Map<String, String> result = alipay.payV2(order, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
