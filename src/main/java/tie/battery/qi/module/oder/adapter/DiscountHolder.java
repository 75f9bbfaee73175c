/*
 * Fills one coupon row from a list item. The coupon type sets the label, the description and which
 * amount views show. The status and end date decide the date text and whether the coupon can be
 * chosen, and that choice then sets the background drawables. bindData writes that choice back
 * into the item with setCanChose, so an item's choosable flag matches the screen only after its
 * row has been bound.
 */
package tie.battery.qi.module.oder.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.text.ParseException;

import tie.battery.qi.R;
import tie.battery.qi.bean.DiscountListBean;
import tie.battery.qi.databinding.ItemDiscountListBinding;
import tie.battery.qi.util.TimeUtil;

public class DiscountHolder extends RecyclerView.ViewHolder {

    private ItemDiscountListBinding binding;
    public DiscountHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemDiscountListBinding.bind(itemView);
    }

    public void bindData(DiscountListBean.PageResultBean.DataListBean bean) {
        String discountTypeString;
        // This default text is kept for types 6 and 3, which don't replace it.
        String discountDescribeString = "可抵扣金额";
        String discountDateString;
        String discountDeviceTypeString;
        binding.tvDiscountMoney.setText(bean.getDiscountAmount()+"");
        // Cases 7 and 4 hide or show some of these views, and holders are reused between rows, so
        // every bind first resets them to the common layout.
        binding.llMoney.setVisibility(View.VISIBLE);
        binding.tvDiscountCondition.setVisibility(View.VISIBLE);
        binding.llNoMoney.setVisibility(View.GONE);
        binding.tvDiscountMoneyLeft.setVisibility(View.VISIBLE);
        switch (bean.getCouponType()){
            case 6://满减券
                discountTypeString = "满减券";
                break;
            case 2://租金券
                discountTypeString = "租金券";
                discountDescribeString = "可抵扣租金";
                break;
            case 1://押金券
                discountTypeString = "押金券";
                discountDescribeString = "可抵扣押金";
                break;
            case 3://全额券
                discountTypeString = "全额券";
                break;
            case 7://满赠券
                discountTypeString = "满赠券";
                // This view is hidden only here; it is shown again at the start of each bind.
                binding.tvDiscountMoneyLeft.setVisibility(View.GONE);
                String discountAmount = String.valueOf(bean.getDiscountAmount());
                // Keeps only the digits before the decimal point, so an amount whose text is "5.0"
                // shows as "5次".
                String str = discountAmount.substring(0, discountAmount.indexOf("."));
                binding.tvDiscountMoney.setText(str+"次");
                discountDescribeString = "可赠予换电次数";
                break;
            case 4://免押券
                discountTypeString = "免押券";
                binding.llMoney.setVisibility(View.GONE);
                binding.tvDiscountCondition.setVisibility(View.GONE);
                binding.llNoMoney.setVisibility(View.VISIBLE);
                discountDescribeString = "可免押";
                break;
            default:
                discountTypeString = "免押租金券";
                discountDescribeString = "可抵扣租金和押金";
                break;
        }
        // This is set for every type, including type 4, where the view holding it was hidden
        // above.
        binding.tvDiscountCondition.setText("满"+bean.getLimitAmount()+"可用");
        binding.tvDiscountType.setText(discountTypeString);
        binding.tvDiscountDescribe.setText(discountDescribeString);
        // Each known status (0 to 3) sets canChose. For any other status, the item keeps whatever
        // canChose value it already had, and the date text is left as it was.
        if (bean.getStatus() == 0){
            bean.setCanChose(false);
            binding.tvDiscountDate.setText("不可用");
            binding.tvDiscountDate.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
        }else if (bean.getStatus() == 1){
            bean.setCanChose(true);
            try {
                // The coupon counts as valid only while its parsed end time is later than now. The
                // dates are then shown as start-end, both formatted as yyyy-MM-dd.
                if (TimeUtil.dateToStampLong(bean.getEndDate()) - System.currentTimeMillis() > 0) {
                    String startTime = TimeUtil.formatDateTime(bean.getStartDate(), "yyyy-MM-dd");
                    String endTime = TimeUtil.formatDateTime(bean.getEndDate(), "yyyy-MM-dd");
                    discountDateString = startTime + "-" + endTime;
                    binding.tvDiscountDate.setText("有效期：" + discountDateString);
                    binding.tvDiscountDate.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.text_gray));
                }else{//已过期
                    bean.setCanChose(false);
                    binding.tvDiscountDate.setText("已过期");
                    binding.tvDiscountDate.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else if (bean.getStatus() == 2){//已使用
            bean.setCanChose(false);
            binding.tvDiscountDate.setText("已使用");
            binding.tvDiscountDate.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
        }else if (bean.getStatus() == 3){//已过期
            bean.setCanChose(false);
            binding.tvDiscountDate.setText("已过期");
            binding.tvDiscountDate.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
        }
        // The blue backgrounds mark a choosable coupon and the gray ones mark all other coupons.
        // This reads the flag that was just decided from the status and date.
        if(bean.isCanChose()){
            binding.llDiscountMoneyBg.setBackgroundResource(R.drawable.shape_discount_blue_15);
            binding.tvDiscountType.setBackgroundResource(R.drawable.shape_btn_blue_25);
        }else{
            binding.llDiscountMoneyBg.setBackgroundResource(R.drawable.shape_discount_gray_15);
            binding.tvDiscountType.setBackgroundResource(R.drawable.shape_btn_gray_25);
        }
        // Only device types 1 and 4 have their own labels. Every other value, including 0, is
        // shown under the catch-all label.
        if (bean.getDeviceType() == 1){
            discountDeviceTypeString = "电池";
        }else if(bean.getDeviceType() == 4) {
            discountDeviceTypeString = "机车";
        }else{
            discountDeviceTypeString = "其他";
        }
        binding.tvDiscountDeviceType.setText(discountDeviceTypeString);
    }
}
