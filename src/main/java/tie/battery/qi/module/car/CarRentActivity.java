/*
 * Runs a screen for renting a new electric vehicle or renewing a rented one. The launch intent
 * picks the mode, and CarDetailsViewModel loads the vehicle details. Rent, deposit and total are
 * recomputed whenever the details, the month count or the Alipay authorization toggle change, and
 * each recompute re-queries the coupon count, which clears any chosen coupon. The order button
 * builds a BatteryOrderEntity for OrderPayViewModel. Its response opens PayTypeActivity, either
 * directly or after an auth-data fetch and an Alipay OpenAuthTask. A coupon picked in
 * DiscountCarListActivity returns through onActivityResult, which only adjusts the displayed
 * total.
 */
package tie.battery.qi.module.car;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.OpenAuthTask;

import java.util.HashMap;
import java.util.Map;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryOrderBean;
import tie.battery.qi.bean.BatteryOrderEntity;
import tie.battery.qi.bean.CarDetailsBean;
import tie.battery.qi.bean.DiscountCountBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.databinding.ActivityRentCarBinding;
import tie.battery.qi.module.battery.viewmodel.OrderPayViewModel;
import tie.battery.qi.module.car.viewmodel.CarDetailsViewModel;
import tie.battery.qi.module.oder.DiscountCarListActivity;
import tie.battery.qi.module.oder.PayTypeActivity;
import tie.battery.qi.module.oder.viewmodel.AliAuthViewModel;
import tie.battery.qi.module.oder.viewmodel.DiscountCarViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

public class CarRentActivity extends BaseActivity {

    /**
     * Inflated in onCreate before initData and initView run, and every view access goes through
     * it.
     */
    private ActivityRentCarBinding binding;

    private CarDetailsViewModel viewModel;
    private AliAuthViewModel aliAuthViewModel;
    private OrderPayViewModel orderViewModel;

    private DiscountCarViewModel discountViewModel;

    /**
     * A value of 1 means renewal, with the vehicle looked up by the car_id extra; any other value
     * means a new rental, looked up by the car_num extra. It is read in initView and checked again
     * when the order is submitted.
     */
    private int from = 0;
    private String carId = "";
    private String carNum = "";
    /**
     * An empty value means no coupon. It is set only by onActivityResult and cleared each time the
     * coupon count comes back.
     */
    private String discountId = "";

    //单位：月
    private int month = 1;
    //周期：天，由电车详情中的租期更新
    private static int ZHOU_QI = 30;

    /**
     * Stays null until the first details response arrives. updateMoney and the order button both
     * stop early while it is null.
     */
    private CarDetailsBean carInfoBean;
    /**
     * orderId and orderMoney are filled from the order response and then forwarded to
     * PayTypeActivity, either at once or later from the Alipay auth callback.
     */
    private int orderId = 0;
    private double orderMoney = 0;

    /**
     * When true, the deposit is left out of the total, a rental order carries authOrder 1, and the
     * order response goes through the auth-data path instead of opening payment directly.
     */
    private boolean isAliPayCheck = false;
    /**
     * Replaced by isPayDeposit from the vehicle details; it decides whether the deposit is added
     * to the total when authorization is off.
     */
    private boolean payDeposit = true;

    /**
     * These amounts are shared between updateMoney and onActivityResult. moneyTotal is also sent
     * to the coupon list as its money extra.
     */
    private double moneyDiscount = 0;
    private double moneyRent = 0;
    private double moneyDeposit = 0;
    private double moneyTotal = 0;

    /**
     * Gates the coupon list: with zero, tapping the coupon row only shows a toast.
     */
    private int discountCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_car);
        // initData must run first because initView calls viewModel.setQueryId, and viewModel is
        // only created in initData. Reversing the two calls would hit a null view model.
        initData();
        initView();
    }

    private void initView() {
        from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            carId = getIntent().getStringExtra("car_id");
            binding.layoutBack.tvTitle.setText("电车续费");
            binding.tvRent.setText("立即续费");
            // Starts the details load; the observer registered in initData then calls
            // updateCarInfo. In renewal mode carNum stays empty until that response fills it.
            viewModel.setQueryId(carId, "");
            binding.rlAliAuth.setVisibility(View.GONE);
        } else {
            carNum = getIntent().getStringExtra("car_num");
            binding.layoutBack.tvTitle.setText("电车租赁");
            viewModel.setQueryId("", carNum);
            binding.rlAliAuth.setVisibility(View.VISIBLE);
        }
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.imgAlipayCheck.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Flips the flag, swaps the check image, then recomputes; the recompute also
                // refreshes coupons, which drops a selected coupon.
                isAliPayCheck = !isAliPayCheck;
                if (isAliPayCheck) {
                    binding.imgAlipayCheck.setBackgroundResource(R.mipmap.img_check);
                } else {
                    binding.imgAlipayCheck.setBackgroundResource(R.mipmap.img_uncheck);
                }
                updateMoney();
            }
        });
        binding.tvSub.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Keeps month within 1 to 12. updateMoney still runs at the limits, so tapping at
                // the bound still re-queries coupons.
                if (month > 1) {
                    month--;
                }
                updateMoney();
            }
        });
        binding.tvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (month < 12) {
                    month++;
                }
                updateMoney();
            }
        });
        binding.llDiscount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Request code 333 is matched in onActivityResult. The current pre-coupon
                // moneyTotal and carNum let the list judge which coupons apply.
                if (discountCount > 0) {
                    Intent intent = new Intent(CarRentActivity.this, DiscountCarListActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("number", carNum);
                    intent.putExtra("money", moneyTotal);
                    startActivityForResult(intent, 333);
                } else {
                    UUtils.showToastShort("您当前没有可用优惠券");
                }
            }
        });
        binding.tvRent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty code is accepted; otherwise at least 8 characters are required, so a
                // 7-character code is rejected and nothing is sent.
                if (!binding.recommendationCodeEd.getText().toString().isEmpty() && binding.recommendationCodeEd.getText().toString().length() < 8) {
                    UUtils.showToastShort("推荐码无效，请重新输入或删除");
                    return;
                }
                // Both the details and the locomotive must be present, otherwise the same
                // not-available toast is shown.
                if (carInfoBean != null) {
                    CarDetailsBean.Locomotive locomotive = carInfoBean.getLocomotive();
                    if (locomotive != null) {
                        BatteryOrderEntity.BodyBean bean = new BatteryOrderEntity.BodyBean();
                        //带入车牌号
                        bean.setLocomotiveNumber(locomotive.getNumber());
                        //带入订单月数
                        bean.setLocomotiveLeaseDuration(month);
                        if (!binding.recommendationCodeEd.getText().toString().isEmpty()) {
                            bean.setStoreMemberNumber(binding.recommendationCodeEd.getText().toString());
                        }
                        if (!TextUtils.isEmpty(discountId)) {
                            bean.setLocomotiveCouponId(discountId);
                        }
                        BatteryOrderEntity entity = new BatteryOrderEntity();

                        // A renewal order is sent without authOrder, while a rental order always
                        // carries it as 1 or 0 from the toggle. Each goes to its own view-model
                        // call and its own result observer.
                        if (from == 1) {
                            entity.setBody(bean);
                            //发送续费订单
                            orderViewModel.setQueryRenewEntity(entity);
                        } else {
                            bean.setAuthOrder(isAliPayCheck ? 1 : 0);
                            entity.setBody(bean);
                            //发送租赁订单
                            orderViewModel.setQueryEntity(entity);
                        }
                        // Dismissed by whichever order-result observer fires.
                        showProgress("下单中...");
                    } else {
                        UUtils.showToastShort("电车已出租或停用，无法租赁");
                    }
                } else {
                    UUtils.showToastShort("电车已出租或停用，无法租赁");
                }
            }
        });

        binding.tvHfRent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Shows the page at HttpConfig.webview_html_rent in the shared web view screen.
                Intent intent = new Intent(CarRentActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html_rent);
                startActivity(intent);
            }
        });

    }

    /**
     * Creates the four view models and registers their observers, tied to this activity's
     * lifecycle, so responses arrive only while it is active.
     */
    private void initData() {
        viewModel = ViewModelProviders.of(this).get(CarDetailsViewModel.class);
        viewModel.getDetailsResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    // The payload arrives as a JSON string in message, and a null parse result is
                    // ignored silently.
                    CarDetailsBean bean = JSON.parseObject(booleanMsg.message, CarDetailsBean.class);
                    if (bean != null) {
                        updateCarInfo(bean);
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });

        //优惠券数
        discountViewModel = ViewModelProviders.of(this).get(DiscountCarViewModel.class);
        discountViewModel.getCountLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (booleanMsg.isSuccess()) {
                    DiscountCountBean bean = JSON.parseObject(booleanMsg.message, DiscountCountBean.class);
                    if (bean != null) {
                        //调用这个接口时，默认回到未使用优惠券状态
                        discountId = "";
                        moneyDiscount = 0;
                        discountCount = bean.getCount();
                        binding.tvDiscount.setText("可用优惠券" + discountCount + "张");
                        // Red marks that coupons are available; black means none.
                        if (discountCount == 0) {
                            binding.tvDiscount.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            binding.tvDiscount.setTextColor(getResources().getColor(R.color.red));
                        }
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });


        //租赁下单数据
        orderViewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);
        orderViewModel.getOrderResult(this).observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    BatteryOrderBean bean = JSON.parseObject(booleanMsg.message, BatteryOrderBean.class);
                    if (bean != null) {
                        // Renewal results below are handled identically; both store the order for
                        // the later payment screen.
                        orderId = bean.getOrder().getId();
                        orderMoney = bean.getOrder().getPayableAmount();
                        // Authorization path: the order id is sent to AliAuthViewModel, whose
                        // observer hands the returned auth data to getAliCode.
                        if (isAliPayCheck) {
                            showProgress();
                            aliAuthViewModel.setQueryId(bean.getOrder().getId());
                        } else {
                            Intent intent = new Intent(CarRentActivity.this, PayTypeActivity.class);
                            intent.putExtra("order_id", "" + orderId);
                            intent.putExtra("money_total", orderMoney);
                            startActivity(intent);
                        }
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        //续费结果
        orderViewModel.getOrderRenewResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    BatteryOrderBean bean = JSON.parseObject(booleanMsg.message, BatteryOrderBean.class);
                    if (bean != null) {
                        orderId = bean.getOrder().getId();
                        orderMoney = bean.getOrder().getPayableAmount();
                        if (isAliPayCheck) {
                            showProgress();
                            aliAuthViewModel.setQueryId(bean.getOrder().getId());
                        } else {
                            Intent intent = new Intent(CarRentActivity.this, PayTypeActivity.class);
                            intent.putExtra("order_id", "" + orderId);
                            intent.putExtra("money_total", orderMoney);
                            startActivity(intent);
                        }
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });


        // Created after the order observers that use it, which is fine because those observers run
        // only when a response arrives, after initData has finished.
        aliAuthViewModel = ViewModelProviders.of(this).get(AliAuthViewModel.class);
        aliAuthViewModel.getResultLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    BatteryOrderBean bean = JSON.parseObject(booleanMsg.message, BatteryOrderBean.class);
                    if (bean != null) {
                        //获取code
                        getAliCode(bean.getAuthData());
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });

    }


    /**
     * Recomputes all amounts from the stored details, month and toggles. Example: a plan rent of
     * 100, a 30-day period and 3 months give rent 300 and a 90-day label. With deposit 500,
     * payDeposit true and authorization off, the total is 800; with authorization on it is 300.
     */
    private void updateMoney() {
        //电车详情尚未加载
        if (carInfoBean == null) {
            return;
        }
        // The details exist but the vehicle has none, so nothing is priced.
        if (carInfoBean.getLocomotive() == null) {
            UUtils.showToastShort("电车已出租或停用");
            return;
        }
        // The product goes through Utils.doubleDecimal before it is shown and stored in moneyRent.
        moneyRent = Utils.doubleDecimal(carInfoBean.getLocomotive().getPlanRent() * month);
        binding.tvCarDate.setText(showText(ZHOU_QI * month + "天"));
        String s = "¥" + moneyRent + "元/" + ZHOU_QI + "天x" + month;
        binding.tvCarRentTemp.setText(showText(s));
        binding.tvCarRentMoney.setText(showText(moneyRent + "元"));


        // The real deposit is shown first and then overwritten with 0.00 in the branches that do
        // not charge it.
        moneyDeposit = carInfoBean.getLocomotive().getPlanDeposit();
        binding.tvCarDepositResult.setText(showText(moneyDeposit + "元"));

        //是否支付平台押金
        if (isAliPayCheck) {
            //支付宝授权
            moneyTotal = moneyRent;
            //押金设置为0
            binding.tvCarDepositResult.setText("0.00元");
        } else {
            //未选支付宝授权
            if (payDeposit) {
                //电车需要支付押金
                moneyTotal = moneyRent + moneyDeposit;
            } else {
                //电车不需要支付押金
                moneyTotal = moneyRent;
                binding.tvCarDepositResult.setText("0.00元");
                // Shows the no-deposit marker; updateMoney never hides it again.
                binding.tvCarDepositNo.setVisibility(View.VISIBLE);
            }
        }
        binding.tvCarMoneyTotal.setText(showText(Utils.doubleDecimal(moneyTotal) + "元"));


        //查询优惠券
        discountViewModel.setQueryMoney(Utils.doubleDecimal(moneyTotal), carNum);
    }


    /**
     * Called only from the details observer. A missing locomotive closes the screen; otherwise it
     * stores the rental period, the deposit rule and carNum before pricing.
     */
    private void updateCarInfo(final CarDetailsBean bean) {
        carInfoBean = bean;
        if (bean.getLocomotive() == null) {
            UUtils.showToast("电车已出租或停用");
            finish();
            return;
        }
        // ZHOU_QI is static, so the period from these details is the value every later price text
        // uses.
        ZHOU_QI = carInfoBean.getLocomotive().getDuration();
        payDeposit = carInfoBean.isPayDeposit();
        // In renewal mode this is where carNum is first filled, and it is used by the coupon query
        // and the coupon list.
        carNum = carInfoBean.getLocomotive().getNumber();

        binding.tvCarNum.setText(showText(bean.getLocomotive().getNumber()));
        binding.tvCarNo.setText(showText(bean.getLocomotive().getVin()));
        binding.tvCarPlanName.setText(showText(bean.getLocomotive().getPlanName()));
        binding.tvCarMonthRent.setText(showText(bean.getLocomotive().getPlanRent() + "元"));
        binding.tvCarDeposit.setText(showText(bean.getLocomotive().getPlanDeposit() + "元"));
        // Prices are computed only after the period and deposit rule above are set.
        updateMoney();
    }

    /**
     * Launches the Alipay SDK's OpenAuthTask with the account-auth business type and the fixed URL
     * in the map. In the callback, only result code 9000 continues to PayTypeActivity with the
     * stored orderId and orderMoney; any other code leaves the user on this screen.
     */
    public void getAliCode(String code) {
        OpenAuthTask.Callback callback = new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String resultStr, Bundle extraData) {
                if (resultCode == 9000) {
                    Intent intent = new Intent(CarRentActivity.this, PayTypeActivity.class);
                    intent.putExtra("order_id", "" + orderId);
                    intent.putExtra("money_total", orderMoney);
                    startActivity(intent);
                    System.out.println("————————————" + extraData.get("auth_code").toString());
                }
            }
        };
        // The SDK reads the authorization request from the url entry of this map.
        Map<String, String> map = new HashMap<>();
        map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=自己的&scope=auth_user&state=init");
        new OpenAuthTask(this).execute("__alipaysdkdemo__", OpenAuthTask.BizType.AccountAuth, map, callback, true);
    }


    /**
     * 接收返回值
     *
     * @param requestCode 请求码
     * @param resultCode  响应码
     * @param data        其它携带值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 333 is handled, and an absent Intent returns before any check, so the
        // current selection is left as it is.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 333) {
            //返回优惠券id
            if (resultCode == 1) {
                // This value goes into the order as the coupon id when it is not empty.
                discountId = data.getStringExtra("discount_id");//为空时表示不使用优惠券
                moneyDiscount = data.getDoubleExtra("discount_money", 0);
                double result = 0;
                // The coupon type decides what the discount is subtracted from. Only result is
                // changed; moneyTotal keeps the pre-coupon amount, so the coupon list later
                // receives the undiscounted total.
                int discountType = data.getIntExtra("discount_type", 0);
                switch (discountType) {
                    case 1:
                        //抵扣押金
                        double tmp1 = moneyDeposit - moneyDiscount;
                        result = tmp1 < 0 ? 0 : tmp1;
                        result = result + moneyRent;
                        break;
                    case 2:
                        //抵扣租金
                        double tmp2 = moneyRent - moneyDiscount;
                        result = tmp2 < 0 ? 0 : tmp2;
                        if (payDeposit && !isAliPayCheck) {
                            //给平台押金
                            result = result + moneyDeposit;
                        }
                        break;
                    case 3:
                        break;
                    case 4:
                        //租金免押金
                        if (payDeposit) {
                            //只有需要平台押金的电车才收费
                            moneyDiscount = moneyDeposit;
                        }
                        result = moneyRent;
                        break;
                    default:
                        //抵扣租金
                        double tmp5;
                        if (payDeposit) {
                            // The deposit is removed from the pre-coupon total before subtracting.
                            // Example: total 800, deposit 500 and discount 50 give 250, floored at
                            // 0. This branch also relabels the rent and deposit lines.
                            tmp5 = moneyTotal - moneyDeposit;
                        } else {
                            tmp5 = moneyTotal;
                        }
                        tmp5 = tmp5 - moneyDiscount;
                        result = tmp5 < 0 ? 0 : tmp5;
                        binding.tvCarRentMoney.setText(showText(Utils.doubleDecimal(moneyRent - moneyDiscount) + "元"));
                        binding.tvCarDepositResult.setText("0.00元");
                        binding.tvCarDepositNo.setVisibility(View.VISIBLE);
                        break;
                }
                // Replaces the coupon-count label with the discount amount, and only the total
                // line is updated with the result.
                binding.tvDiscount.setText("优惠" + moneyDiscount + "元");
                binding.tvCarMoneyTotal.setText(showText(Utils.doubleDecimal(result) + "元"));
            } else {
                //不使用优惠券，需要恢复成原值
                discountId = "";
                // Resets the selection so updateMoney prices without a coupon; it also re-queries
                // the coupon count.
                moneyDiscount = 0;
                updateMoney();
            }
        }
    }
}
