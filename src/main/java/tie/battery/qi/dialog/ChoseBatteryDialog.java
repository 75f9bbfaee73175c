/*
 * Lists batteries as tappable rows built from a copy of the given list and reports the chosen one
 * to OkListener. onCreate inflates one row per bean, fills in its name, its percentage text and a
 * five-step charge icon, and stores the bean as the row's tag. Tapping any row or the cancel text
 * calls okClick with that view and then dismisses, so the listener tells them apart by the view or
 * its tag. An empty or absent list shows only the cancel text.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.base.CabinetResultBean;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.TextUtils;

/**
 *
 * 选择主电池弹出框
 */
public class ChoseBatteryDialog extends Dialog {
    private OkListener okListener;
    private boolean isOutClose = true;
    private List<CabinetResultBean.ListBean> batteryList;
    private Context context;

    public interface OkListener {
        void okClick(View v);
    }

    public ChoseBatteryDialog(Context context) {
        super(context, R.style.progressbarDialog);
        this.context = context;
    }

    public ChoseBatteryDialog(Context context, List<CabinetResultBean.ListBean> batteryList) {
        super(context, R.style.progressbarDialog);
        // The list is copied, so later changes to the caller's list do not alter the rows built in
        // onCreate.
        this.batteryList = new ArrayList<>(batteryList);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_battery);
        setCanceledOnTouchOutside(isOutClose);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return !isOutClose;
            }
        });
        LinearLayout llDialogContent = findViewById(R.id.ll_dialog_content);
        if (batteryList != null && batteryList.size() > 0) {
            for (int i = 0; i < batteryList.size(); i++) {
                CabinetResultBean.ListBean bean = batteryList.get(i);
                // Inflated with no parent, so the row's root layout attributes are not applied;
                // addView then gives it the LinearLayout's default parameters.
                View batteryView = LayoutInflater.from(context).inflate(R.layout.view_main_battery, null);
                batteryView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (okListener != null) {
                            okListener.okClick(v);
                        }
                        dismiss();
                    }
                }); //为每个子View设置点击事件
                // The tag carries the bean, so the listener can read it back with v.getTag() to
                // learn which battery was picked.
                batteryView.setTag(bean);
                TextView tvName = batteryView.findViewById(R.id.tv_main_battery_name);
                TextView tvPowerNum = batteryView.findViewById(R.id.tv_main_battery_power_num);
                ImageView imgPower = batteryView.findViewById(R.id.img_main_battery_power);

                tvName.setText(bean.getBatteryTypeName());
                tvPowerNum.setText(bean.getBatteryCapacityPercent() + "%");
                setBatteryImg(imgPower, bean.getBatteryCapacityPercent());

                llDialogContent.addView(batteryView);
            }
        }
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (okListener != null) {
                    // Cancel also goes through okClick and passes tvCancel, whose tag is not set
                    // here.
                    okListener.okClick(tvCancel);
                }
                dismiss();
            }
        });
    }

    public void setOklistener(OkListener okListener) {
        this.okListener = okListener;
    }

    /**
     * 设置电池图标
     */
    private void setBatteryImg(ImageView img, String percentage) {
        int percent = 0;
        if (!TextUtils.isEmpty(percentage)) {
            percent = Integer.parseInt(percentage);
        }
        if (percent < 20) {
            img.setBackgroundResource(R.mipmap.img_battery_1);
        } else if (percent < 40) {
            img.setBackgroundResource(R.mipmap.img_battery_2);
        } else if (percent < 60) {
            img.setBackgroundResource(R.mipmap.img_battery_3);
        } else if (percent < 80) {
            img.setBackgroundResource(R.mipmap.img_battery_4);
        } else {
            img.setBackgroundResource(R.mipmap.img_battery_5);
        }

    }
}
