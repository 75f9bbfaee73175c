/*
 * Shows how many batteries and cars the user rents and the deposit for each. The deposit amounts
 * come from intent extras. The rented lists are parsed from JSON cached by LocalDataUtils, with
 * Gson for batteries and fastjson for cars. initData fills the lists before initView reads their
 * sizes. The battery row is always filled, while the car row is filled only when at least one car
 * is cached.
 */
package tie.battery.qi.module.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.CarListBean;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityDepositManagerBinding;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.Utils;

public class DepositManagerActivity extends BaseActivity {
    private ActivityDepositManagerBinding binding;
    private List<BatteryListBean.PageResultBean.DataListBean> batteryList;
    private List<CarListBean.PageResult.DataList> carList;
    private double batteryDeposit;
    /**
     * The initial value is replaced in onCreate by the "car_deposit" extra.
     */
    private String carDeposit = "0.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_manager);
        // Defaults to 0 when the extra is absent.
        batteryDeposit = getIntent().getDoubleExtra("battery_deposit", 0);
        carDeposit = getIntent().getStringExtra("car_deposit");
        // Empty lists are used so initView still works without cached data; the battery count then
        // shows "0".
        batteryList = new ArrayList<>();
        carList = new ArrayList<>();
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("押金管理");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.tvRentBattery.setText(batteryList.size() + "");
        binding.tvBatteryDeposit.setText(Utils.doubleDecimal(batteryDeposit) + "元");

        // With no cached cars, the car row keeps its layout text.
        if (carList.size() > 0) {
            binding.tvRentCar.setText(carList.size() + "");
            binding.tvCarDeposit.setText(carDeposit + "元");
        }
    }

    private void initData() {
        // An empty cached string skips parsing and leaves the empty list in place.
        if (LocalDataUtils.getUserBattery().length() > 0) {
            BatteryListBean listBean = new Gson().fromJson(LocalDataUtils.getUserBattery(), BatteryListBean.class);
            // The list is replaced only when the cache holds at least one entry.
            if (listBean.getPageResult().getDataList() != null && listBean.getPageResult().getDataList().size() > 0) {
                batteryList = listBean.getPageResult().getDataList();
            }
        }

        if (LocalDataUtils.getUserCar().length() > 0) {
            CarListBean carListBean = JSON.parseObject(LocalDataUtils.getUserCar(), CarListBean.class);
            if (carListBean.getPageResult().getDataList() != null && carListBean.getPageResult().getDataList().size() > 0) {
                carList = carListBean.getPageResult().getDataList();
            }
        }
    }
}
