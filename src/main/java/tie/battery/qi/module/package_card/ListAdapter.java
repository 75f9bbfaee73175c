/*
 * Binds PayVoucherMainItemBean items to rows: the price, the day count with a suffix, an optional
 * tag, a selected or unselected background, and the original price struck through.
 */
package tie.battery.qi.module.package_card;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import tie.battery.qi.R;
import tie.battery.library_common.bean.response.PayVoucherMainItemBean;

class ListAdapter extends BaseQuickAdapter<PayVoucherMainItemBean, BaseViewHolder> {

    public ListAdapter() {
        super(R.layout.pay_voucher_main_item_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayVoucherMainItemBean item) {
        helper.setText(R.id.price_tv, item.getPrice() + "");
        helper.setText(R.id.days_tv, item.getDays() + "天");
        helper.setText(R.id.tag_tv, item.getTag());
        // The tag text is set even when it is null. Only the tag background depends on a tag being
        // present.
        if (item.getTag() != null) {
            helper.setBackgroundRes(R.id.tag_tv, R.drawable.pay_left_top_background);
        }
        // Both branches set the background explicitly, so a recycled row always reflects the
        // current item's selection.
        if (item.getSel()) {
            helper.setBackgroundRes(R.id.background_layout, R.drawable.pay_voucher_list_sel_background);
        } else {
            helper.setBackgroundRes(R.id.background_layout, R.drawable.pay_voucher_list_un_sel_background);
        }
        TextView originalPriceTv = helper.getView(R.id.original_price_tv);
        // setFlags replaces every paint flag with strike-through, which also clears anti-aliasing,
        // so the next line turns it back on.
        originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceTv.getPaint().setAntiAlias(true);
        originalPriceTv.setText("￥" + item.getOriginalPrice());
    }
}
