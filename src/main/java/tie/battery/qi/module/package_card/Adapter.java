/*
 * Binds voucher entries into list rows showing a name, a validity time, an optional scope tag, and
 * either an action button or a selection checkbox. The status and sel values fixed at construction
 * decide, for every row, whether it is drawn as expired and which of button or checkbox is
 * visible. City names for the scope tag come from a city list supplied through setCityBeans.
 * Checkbox changes go to the OnClick callback together with the row position.
 */
package tie.battery.qi.module.package_card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.CityBean;
import tie.battery.qi.bean.PayVoucherListBean;

class Adapter extends BaseQuickAdapter<PayVoucherListBean.PageResultDTO.DataListDTO, BaseViewHolder> {
    //status 为 2 时显示为已失效
    int status;
    OnClick onClick;

    /**
     * When true the list is in selection mode: the checkbox is shown and the button is hidden.
     */
    boolean sel;

    public Adapter(int status, boolean sel) {
        super(R.layout.package_card_rv_item_layout);
        this.status = status;
        this.sel = sel;
    }

    /**
     * Replaced as a whole by setCityBeans. It starts empty, so scope labels stay blank until it is
     * set.
     */
    private List<CityBean> cityBeans = new ArrayList<>();

    public void setCityBeans(List<CityBean> mList) {
        this.cityBeans = mList;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Searches the child entries of every city for a value equal to code. The break leaves only
     * the inner loop, so a match under a later city replaces an earlier one. If nothing matches,
     * the name stays empty.
     */
    private String getCityName(String code) {
        String name = "";
        for (CityBean cityBean : cityBeans) {
            if (cityBean.getChildren() != null) {
                for (CityBean.ChildrenDTO dto : cityBean.getChildren()) {
                    if (dto == null) {
                        continue;
                    }
                    if (dto.getValue().equals(code)) {
                        name = dto.getLabel();
                        break;
                    }
                }
            }
        }
        return name;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayVoucherListBean.PageResultDTO.DataListDTO item) {
        if (item == null) return;
        // Button clicks are delivered through the adapter's child-click listener.
        helper.addOnClickListener(R.id.btn);

        TextView agentNameTv = helper.getView(R.id.agent_name_tv);
        if (item.isShowTag()) {
            if (item.getAgentName() != null) {
                agentNameTv.setText("适用运营商:" + item.getAgentName());
            }
            // When both the operator and the city are present, the city text replaces the operator
            // text.
            if (item.getCityCode() != null) {
                agentNameTv.setText("适用范围:" + getCityName(item.getCityCode()));
            }
            agentNameTv.setVisibility(View.VISIBLE);
        } else {
            agentNameTv.setVisibility(View.GONE);
        }

        helper.setText(R.id.name_tv, "租电套餐" + item.getDays() + "天");

        // Today's date in the same yyyy-MM-dd form as the first ten characters of the end date, so
        // a plain string compare tells whether the entry ends today.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (item.getEndDate() != null) {
            String itemEndData = item.getEndDate().substring(0, 10);
            if (currentDate.equals(itemEndData)) {
                // For a value ending in HH:mm:ss, the characters from length-8 to length-3 give
                // HH:mm, so only the time of day is shown.
                helper.setText(R.id.time_tv, "今日 " + item.getEndDate().substring(item.getEndDate().length() - 8, item.getEndDate().length() - 3) + " 失效");
                helper.setTextColor(R.id.time_tv, helper.itemView.getContext().getColor(R.color.F1925F));
            } else {
                // Dropping the last three characters removes the :ss part, leaving the date plus
                // HH:mm.
                helper.setText(R.id.time_tv, "有效期至 " + item.getEndDate().substring(0, item.getEndDate().length() - 3));
                helper.setTextColor(R.id.time_tv, helper.itemView.getContext().getColor(R.color.ffa0a0a0));
            }
        } else {
            helper.setText(R.id.time_tv, "长期有效");
        }

        // Every row gets the expired style when the adapter was built with status 2.
        if (status == 2) {
            Button button = helper.getView(R.id.btn);
            button.setBackground(null);
            button.setText("已失效");

            View content = helper.getView(R.id.content);
            content.setAlpha(0.6f);
        }

        Button button = helper.getView(R.id.btn);
        CheckBox radioBox = helper.getView(R.id.radio);
        radioBox.setChecked(item.isSel());
        radioBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports the adapter position rather than the bound item, so the receiver looks
                // up the entry itself.
                onClick.selOnClick(helper.getAdapterPosition(), isChecked);
            }
        });

        if (sel) {
            // INVISIBLE rather than GONE keeps the row the same size in both modes.
            button.setVisibility(View.INVISIBLE);
            radioBox.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.VISIBLE);
            radioBox.setVisibility(View.INVISIBLE);
        }
    }
}
