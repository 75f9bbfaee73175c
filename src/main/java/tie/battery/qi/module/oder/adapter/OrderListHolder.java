/*
 * Fills one order row from a list item. The device type sets the title and the type label, and it
 * also picks which pay-status codes are recognised. Type 6 hides the rent and deposit views, while
 * every other type shows them again. The coupon row is shown only when there is a coupon amount,
 * and its text depends on the coupon type.
 */
package tie.battery.qi.module.oder.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import tie.battery.qi.bean.OrderListBean;
import tie.battery.qi.databinding.ItemOrderListBinding;
import tie.battery.qi.util.TextUtils;

public class OrderListHolder extends RecyclerView.ViewHolder {

    private ItemOrderListBinding binding;

    public OrderListHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemOrderListBinding.bind(itemView);
    }

    public void bindData(OrderListBean.PageResultBean.DataListBean dataListBean) {
        // Only device type -1 leaves this default in place. Types 1 to 6 replace it, and any other
        // value sets it to an empty string.
        String title = "暂无";
        String deviceType = "";
        // Pay-status codes that neither switch recognises leave the status text empty.
        String status = "";
        switch (dataListBean.getDeviceType()) {
            case -1:
                deviceType = "暂无";
                break;
            case 1:
                deviceType = "电池租赁";
                title = "租电池订单";
                break;
            case 2:
                deviceType = "电池柜";
                title = "电池柜订单";
                break;
            case 3:
                deviceType = "充电柜";
                title = "充电柜订单";
                break;
            case 4:
                deviceType = "电动车租赁";
                title = "租车订单";
                break;
            case 5:
                deviceType = "换电柜格口";
                title = "换电柜格口订单";
                break;
            case 6:
                deviceType = "换电卡下单";
                title = "换电卡订单";
                break;
            default:
                deviceType = "";
                title = "";
                break;
        }
        // Type 6 recognises only codes 1, 2 and 9. For example, code 0 gives no text for type 6,
        // but for other types it gives the cancelled or expired text.
        if (dataListBean.getDeviceType() == 6){
            switch (dataListBean.getPayStatus()) {
                case 1:
                    status = "待支付";
                    break;
                case 2:
                    status = "已支付";
                    break;
                case 9:
                    status = "已取消";
                    break;
            }
        }else{
            switch (dataListBean.getPayStatus()) {
                case -1:
                    status = "异常";
                    break;
                case 0:
                    status = "取消/过期";
                    break;
                case 1:
                    status = "待支付";
                    break;
                case 2:
                    status = "已支付";
                    break;
                case 3:
                    status = "无需支付";
                    break;
                case 4:
                    status = "支付异常";
                    break;
            }
        }

        binding.tvOrderTitle.setText(title);
        binding.tvOrderStatus.setText(status);
        binding.tvOrderNo.setText(TextUtils.filter(dataListBean.getOrderNo()));
        binding.tvOrderTime.setText(TextUtils.filter(dataListBean.getCreateAt()));
        binding.tvOrderType.setText(deviceType);
        // Views hidden for type 6 are made visible again for other types, since holders are
        // recycled.
        if (dataListBean.getDeviceType() == 6){
            binding.tvRentTitle.setVisibility(View.GONE);
            binding.tvOrderRent.setVisibility(View.GONE);
            binding.tvOrderDeposit.setVisibility(View.GONE);
            binding.orderDepositLayout.setVisibility(View.GONE);
        }else{
            binding.tvRentTitle.setVisibility(View.VISIBLE);
            binding.tvOrderRent.setVisibility(View.VISIBLE);
            binding.tvOrderDeposit.setVisibility(View.VISIBLE);
            binding.orderDepositLayout.setVisibility(View.VISIBLE);
            // The lease duration is appended to the label, so a duration of 3 gives "租金x3".
            binding.tvRentTitle.setText("租金x"+dataListBean.getLeaseDuration());
            binding.tvOrderRent.setText(TextUtils.filter("¥"+dataListBean.getRent()));
            binding.tvOrderDeposit.setText(TextUtils.filter("¥"+dataListBean.getDeposit()));
        }
        // Only a positive coupon amount shows the discount row. Its text below is still set while
        // the row is hidden.
        if (dataListBean.getCouponLimitAmount() > 0){//有优惠券
            binding.llOrderDiscount.setVisibility(View.VISIBLE);
        }else {
            binding.llOrderDiscount.setVisibility(View.GONE);
        }
        // Coupon type 7 shows the amount as a count with the gift wording. Every other type shows
        // it with a ¥ prefix.
        if (dataListBean.getCouponType() == 7) {//满赠券
            binding.tvOrderDiscount.setText("赠送" + dataListBean.getCouponLimitAmount() + "次");
        }else{
            binding.tvOrderDiscount.setText(TextUtils.filter("¥" + dataListBean.getCouponLimitAmount()));
        }

        binding.tvOrderTotal.setText(TextUtils.filter("¥"+dataListBean.getPayableAmount()));
    }
}
