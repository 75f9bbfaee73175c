/*
 * Shows a selected battery-swap card plan, lets the user apply a coupon, and places the order
 * before opening payment. The plan and battery beans arrive as parcelable extras and fill the
 * labels right away. A coupon-count request enables the discount label. Choosing a coupon returns
 * through onActivityResult, which records discountId and adjusts the shown price or swap count.
 * The OK tap builds the order from the plan id, the source "app", and the coupon when one is
 * chosen. A successful reply opens PayTypeActivity with the order id and total. discountId and
 * couponCount are the state shared between these steps.
 */
package tie.battery.qi.module.main;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import java.text.DecimalFormat;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.BatteryTimeChangeCardOrderBean;
import tie.battery.qi.bean.BatteryTimeChangeCardOrderRequestBean;
import tie.battery.qi.bean.DiscountCountBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.ChangeCardBean;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityChangeForRenewalBinding;
import tie.battery.qi.module.main.viewmodel.ChangeForRenewalViewModel;
import tie.battery.qi.module.oder.ChangCardDiscountActivity;
import tie.battery.qi.module.oder.PayTypeActivity;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;

public class ChangeForRenewalActivity extends BaseActivity {

    private ActivityChangeForRenewalBinding binding;
    private ChangeForRenewalViewModel changeForRenewalViewModel;
    private ChangeCardBean.PageResultBean.DataListBean dataListBean;
    private BatteryListBean.PageResultBean.DataListBean batteryBean;
    private String discountName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_for_renewal);

        binding.layoutBack.tvTitle.setText("换电续费");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black, getTheme()));
        binding.layoutBack.rootView.setBackgroundResource(R.color.trans);
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Both extras are read here, and dataListBean is used on the next lines, so the launching
        // screen must supply them.
        dataListBean = getIntent().getParcelableExtra("selDataListBean");
        batteryBean = getIntent().getParcelableExtra("batteryData");

        binding.name.setText(dataListBean.getName());
        // The price fills two labels; only tvBatteryRentMoney is later changed by a type-6 coupon.
        binding.expense.setText("￥" + dataListBean.getPrice());
        binding.changeNum.setText(dataListBean.getChangeCount() + "");
        binding.tvBatteryRentMoney.setText("￥" + dataListBean.getPrice());

        changeForRenewalViewModel =
                ViewModelProviders.of(this).get(ChangeForRenewalViewModel.class);
        // This is a plain lambda rather than NoDoubleClickListener, so each tap sends a new order
        // request.
        binding.tvOk.setOnClickListener(v -> {
            BatteryTimeChangeCardOrderBean.BodyBean bodyBean = new BatteryTimeChangeCardOrderBean.BodyBean();
            bodyBean.setChangeCardPlanId(dataListBean.getId());
            bodyBean.setFrom("app");
            // discountId is 0 until a coupon is picked, so 0 means no coupon is sent.
            if (discountId != 0) {
                bodyBean.setCouponId(discountId);
            }
            BatteryTimeChangeCardOrderBean changeCardOrderBean = new BatteryTimeChangeCardOrderBean();
            changeCardOrderBean.setBody(bodyBean);
            // The observer is added on the first tap only, so each result runs the handler once.
            if (!changeForRenewalViewModel.changeOrder.hasObservers()) changeForRenewalViewModel.changeOrder.observe(ChangeForRenewalActivity.this, booleanMsg -> {
                if (booleanMsg.isSuccess()) {
                    // On success, the message is JSON for the created order; its changeCard part
                    // supplies the id and total passed to payment.
                    BatteryTimeChangeCardOrderRequestBean changeCardOrderRequestBean = new Gson().fromJson(booleanMsg.message, BatteryTimeChangeCardOrderRequestBean.class);
                    if (changeCardOrderRequestBean != null){
                        Intent intent = new Intent(ChangeForRenewalActivity.this, PayTypeActivity.class);
                        intent.putExtra("order_id", "" + changeCardOrderRequestBean.getChangeCard().getId());
                        intent.putExtra("money_total", changeCardOrderRequestBean.getChangeCard().getTotalAmount());
                        intent.putExtra("isChangeCard", true);
                        startActivity(intent);
                    }else {
                        UUtils.showToastShort("支付信息获取失败");
                    }

                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }

            });
            changeForRenewalViewModel.getChangeOrder(changeCardOrderBean);
        });

        // The coupon count is requested with the battery number and the plan price; the reply sets
        // the label and couponCount.
        if (dataListBean != null) {
            changeForRenewalViewModel.couponNum.observe(ChangeForRenewalActivity.this, booleanMsg -> {
                if (booleanMsg.isSuccess()) {
                    DiscountCountBean couponBean = new Gson().fromJson(booleanMsg.message, DiscountCountBean.class);
                    binding.tvDiscount.setText("可用优惠券" + couponBean.getCount() + "张");
                    // A count of 0 keeps the discount label from opening the picker.
                    couponCount = couponBean.getCount();
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            });
            changeForRenewalViewModel.getCouponNum(batteryBean.getNumber(),dataListBean.getPrice());
        }

        binding.tvDiscount.setOnClickListener(v -> {
            if (couponCount != 0) {
                Intent intent = new Intent(ChangeForRenewalActivity.this, ChangCardDiscountActivity.class);
                intent.putExtra("money",dataListBean.getPrice());
                intent.putExtra("number",batteryBean.getNumber());
                // The picker is opened with request code 1; onActivityResult checks only the
                // result code.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Both fields start at 0, meaning no coupon chosen and none available.
     */
    private int discountId;
    int couponCount = 0;

    /**
     * ActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 marks a chosen coupon; any other result leaves the current choice
        // unchanged.
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            discountId = bundle.getInt("discount_id");
            discountName = bundle.getString("discount_name");
            double discountMoney = bundle.getDouble("discount_money");
            int discountType = bundle.getInt("discount_type");
            // Type 6 subtracts the coupon amount from the price. For example, 99.0 minus 10.5
            // shows "￥88.50", and the swap count is reset to the plan's count.
            if (discountType == 6) {
                binding.changeNum.setText(dataListBean.getChangeCount() + "");
                binding.tvBatteryRentMoney.setText("￥" + format2(dataListBean.getPrice() - discountMoney));
            } else if (discountType == 7) {
                //顺延
                DecimalFormat df = new DecimalFormat("#");
                // Type 7 adds the amount to the swap count. For example, 30 plus 5.0 formats with
                // "#" as "35"; the price label is left unchanged.
                binding.changeNum.setText(df.format(dataListBean.getChangeCount() + discountMoney) + "");
            }
            // The label shows the coupon name for every coupon type, including types other than 6
            // and 7.
            binding.tvDiscount.setText(discountName);
        }
    }

    /**
     * Always gives two decimals, for example 88.5 becomes "88.50". DecimalFormat rounds with its
     * default half-even mode.
     */
    public static String format2(double a) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(a);
    }

}
