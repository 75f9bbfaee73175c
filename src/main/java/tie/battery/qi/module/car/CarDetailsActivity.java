/*
 * Shows the details of one car. initData gets CarDetailsViewModel, registers an observer, then
 * reads the "from" extra to query either by car id (from == 1) or by car number; the number path
 * also hides the rental-time block and both rent buttons. The observer hides the progress dialog,
 * parses a successful message as JSON into CarDetailsBean and fills the views through
 * updateCarInfo, or shows the message as a toast. The rent button opens CarRentActivity with
 * carId, which updateCarInfo overwrites with the id from the loaded record.
 */
package tie.battery.qi.module.car;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.text.ParseException;

import tie.battery.qi.R;
import tie.battery.qi.bean.CarDetailsBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityCarDetailsBinding;
import tie.battery.qi.module.car.viewmodel.CarDetailsViewModel;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.getTwoData;

public class CarDetailsActivity extends BaseActivity {

    private ActivityCarDetailsBinding binding;
    private CarDetailsViewModel viewModel;
    private int from = 0;//从哪进入，1用户机车，其他按车号查询
    /**
     * Starts empty and is replaced first by the intent extra, then by the server's id once details
     * load.
     */
    private String carId = "";
    private String carNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_details);
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("机车详情");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));

        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CarDetailsActivity.this.finish();
            }
        });

        binding.tvExitRent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                UUtils.showAttentionDialog(CarDetailsActivity.this, "请到运营商处扫码还车", "", null, false);
            }
        });

        // Sends "from" = 1 together with the current carId, so it depends on carId having been set
        // by the intent or by updateCarInfo.
        binding.tvRent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CarDetailsActivity.this, CarRentActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("car_id", carId);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(CarDetailsViewModel.class);
        // Registered before setQueryId, so the answer to the request started below reaches this
        // observer once the activity is active.
        viewModel.getDetailsResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                // The progress dialog shown at the end of initData is hidden for both success and
                // failure.
                dismissProgress();
                if (booleanMsg.isSuccess()) {
                    // A null parse result is skipped, leaving the views as laid out.
                    CarDetailsBean detailsBean = JSON.parseObject(booleanMsg.message, CarDetailsBean.class);
                    if (detailsBean != null) {
                        updateCarInfo(detailsBean);
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });

        from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            carId = getIntent().getStringExtra("car_id");
            // An empty number is sent, so the lookup goes by id alone; the other branch sends an
            // empty id and a number.
            viewModel.setQueryId(carId, "");
        } else {
            carNum = getIntent().getStringExtra("car_num");
            viewModel.setQueryId("", carNum);

            // Lookups by number show no rental period and offer neither returning nor renting.
            binding.llCarTime.setVisibility(View.GONE);
            binding.tvExitRent.setVisibility(View.GONE);
            binding.tvRent.setVisibility(View.GONE);
        }
        showProgress("");
    }

    private void updateCarInfo(CarDetailsBean detailsBean) {
        if (detailsBean.getLocomotive() != null) {
            // Stored as a string so the rent button passes the id of the record actually shown.
            carId = detailsBean.getLocomotive().getId() + "";
            //基础信息
            binding.tvCarNum.setText(showText(detailsBean.getLocomotive().getNumber()));
            binding.tvCarCard.setText(showText(detailsBean.getLocomotive().getVin()));
            // The time block is filled only when an end date exists; otherwise it is hidden.
            if (!TextUtils.isEmpty(detailsBean.getLocomotive().getLocomotiveEndDate())) {
                //时间信息
                binding.tvCarRentTime.setText(showText(detailsBean.getLocomotive().getLocomotiveStartDate()));
                try {
                    // Milliseconds left until the end date, divided by 86,400,000 ms per day; for
                    // example 2.5 days left gives 2, because the cast truncates toward zero.
                    long diffentTimes = TimeUtil.dateToStampLong(detailsBean.getLocomotive().getLocomotiveEndDate()) - System.currentTimeMillis();
                    int times = (int) (diffentTimes / (60 * 60 * 24 * 1000));
                    // The remaining-time text comes from getTwoData.getDate applied to the end
                    // date string.
                    binding.tvCarRentHave.setText(showText(getTwoData.getDate(detailsBean.getLocomotive().getLocomotiveEndDate())));
                } catch (ParseException e) {
                    // If the end date cannot be parsed, the remaining-time text is left unset
                    // while the start date has already been shown.
                    e.printStackTrace();
                }
            } else {
                binding.llCarTime.setVisibility(View.GONE);
            }
            //代理信息
            binding.tvCarAgent.setText(showText(detailsBean.getLocomotive().getAgentName()));
            binding.tvCarStore.setText(showText(detailsBean.getLocomotive().getStoreName()));
            //机车状态信息
            switch (detailsBean.getLocomotive().getStatus()) {
                case -1://'-1:异常机车，0:停用，1:未出租，2:已出租，3:过期未归还，4:丢失，5:损坏/报废，6:调拨',
                    binding.tvCarStatus.setText("异常");
                    break;
                case 0:
                    binding.tvCarStatus.setText("停用");
                    break;
                case 1:
                    binding.tvCarStatus.setText("未出租");
                    break;
                case 2:
                    binding.tvCarStatus.setText("已出租");
                    break;
                case 3:
                    binding.tvCarStatus.setText("已过期（未归还）");
                    break;
                case 4:
                    binding.tvCarStatus.setText("丢失");
                    break;
                case 5:
                    binding.tvCarStatus.setText("损坏/报废");
                    break;
                case 6:
                    binding.tvCarStatus.setText("调拨");
                    break;
                default:
                    binding.tvCarStatus.setText("");
                    break;
            }
        } else {
            // With no locomotive in the response no view is changed, and only this toast appears.
            UUtils.showToastShort("车辆信息为空");
        }
    }
}
