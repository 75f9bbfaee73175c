/*
 * Presents the daily storage fee and minimum days from a BatteryStorageInitiateBean and offers
 * cancel, confirm, phone and scan actions. The dialog cannot be closed by outside taps or by any
 * key; only cancel dismisses it. Confirm and scan forward to ViewListener without dismissing, so
 * the caller decides when to close the dialog.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryStorageInitiateBean;
import tie.battery.qi.util.NoDoubleClickListener;

/**
 * 寄存点
 */
public class DepositDialog extends Dialog {


    private final boolean isOutClose = false;

    ViewListener viewListener;


    BatteryStorageInitiateBean batteryStorageInitiateBean;

    public interface ViewListener {
        void okClick();

        void scan();
    }

    public DepositDialog(Context context, BatteryStorageInitiateBean batteryStorageInitiateBean, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);

        this.batteryStorageInitiateBean = batteryStorageInitiateBean;

        this.viewListener = viewListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_dialog_layout);
        setCanceledOnTouchOutside(false);

        // Returning true consumes every key event, back included.
        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            //不能返回不能点外面 ， 只能点击按钮
            return true;
        });


        TextView mTvCancel = findViewById(R.id.tv_cancel);
        TextView mTvOk = findViewById(R.id.tv_ok);

        TextView tempStorageDailyPrice = findViewById(R.id.temp_storage_daily_price_tv);

        RelativeLayout telLayout = findViewById(R.id.tel_layout);

        RelativeLayout rlDiscountScan = findViewById(R.id.rl_discount_scan);


        // Built from two bean values. For example, a price of 2 and a minimum of 3 gives
        // "寄存费用：2元/天，起存天数3天起".
        tempStorageDailyPrice.setText("寄存费用：" + batteryStorageInitiateBean.getTempStorageDailyPrice() + "元/天，起存天数" + batteryStorageInitiateBean.getMinimumDays() + "天起");


        mTvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // A plain OnClickListener, so quick repeated taps each reach okClick, and the dialog stays
        // open afterwards.
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewListener.okClick();
            }
        });


        telLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                getContext().startActivity(intent);
            }
        });

        rlDiscountScan.setOnClickListener(v -> viewListener.scan());


    }


}
