/*
 * Confirmation screen shown before a battery is stored. It displays the battery number, the
 * remaining lease derived from the "batteryEndDate" extra, and the price, minimum-days and
 * storable-days figures of the BatteryStorageInitiateBean it receives. On confirm it opens
 * DepositIngActivity, passing the cabinet number, battery number, battery id and the bean straight
 * through.
 */
package tie.battery.qi.module.battery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryStorageInitiateBean;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityConfirmStorageBinding;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.getTwoData;

public class ConfirmStorageActivity extends BaseActivity {
    ActivityConfirmStorageBinding binding;
    private BatteryStorageInitiateBean batteryStorageInitiateBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_storage);
        String cabinetNum = getIntent().getStringExtra("cabinetNum");
        String batteryNum = getIntent().getStringExtra("batteryNum");
        String batteryId = getIntent().getStringExtra("batteryId");

        String batteryEndDate= getIntent().getStringExtra("batteryEndDate");
        // The bean is read without a null check and dereferenced below, so callers must supply it.
        batteryStorageInitiateBean = getIntent().getParcelableExtra("batteryStorageInitiateBean");
        binding.layoutBack.tvTitle.setText("确认寄存");
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.F9F9F9));
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.tvBatteryNum.setText(batteryNum);
        // The remaining lease shown is the result of getTwoData.getDate on the end-date string,
        // passed through showText.
        binding.remainingLeaseTermTv.setText(showText(getTwoData.getDate(batteryEndDate)));
        binding.storageUnitPriceTv.setText(batteryStorageInitiateBean.getTempStorageDailyPrice() + "元/天");
        binding.minimumStorageDaysTv.setText(batteryStorageInitiateBean.getMinimumDays() + "天");
        binding.numberOfDaysThatCanBeStoredTv.setText(batteryStorageInitiateBean.getCanTemporaryStorageDays() + "天");

        binding.confirmStorageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras reuse the keys "cabinetNum", "batteryNum", "batteryId" and
                // "batteryStorageInitiateBean" that DepositIngActivity reads; renaming a key on
                // only one side breaks the hand-off.
                Intent intent = new Intent(ConfirmStorageActivity.this, DepositIngActivity.class);
                intent.putExtra("cabinetNum", cabinetNum);
                intent.putExtra("batteryStorageInitiateBean", batteryStorageInitiateBean);
                intent.putExtra("batteryNum", batteryNum);
                intent.putExtra("batteryId", batteryId);
                startActivity(intent);
            }
        });
    }
}
