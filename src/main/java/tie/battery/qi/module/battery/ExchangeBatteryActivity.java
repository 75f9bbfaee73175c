/*
 * Runs one battery-exchange session at a cabinet whose number arrives in the "cabinet_num" extra,
 * optionally tied to a package card from the "item" extra. The cabinet details are fetched first,
 * then the count of batteries the user has rented, read from a locally cached JSON list, chooses
 * the path: offer to rent, exchange the only battery, or pick one from a dialog. Once the exchange
 * request is accepted, an operation number is kept and a 2000 ms timer polls its status until a
 * finished or error status stops it. The timer, that number and the finish flag are shared by
 * several view-model observers, and the timer is cancelled on every end path and in onDestroy.
 */
package tie.battery.qi.module.battery;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.CabinetDetailsBean;
import tie.battery.qi.bean.CabinetEntity;
import tie.battery.qi.bean.ExchangeBatteryStatusBean;
import tie.battery.qi.bean.PayVoucherListBean;
import tie.battery.qi.bean.ScanCabinetBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CabinetResultBean;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityExchangeBatteryBinding;
import tie.battery.qi.dialog.ChoseBatteryDialog;
import tie.battery.qi.dialog.CommonDialog;
import tie.battery.qi.module.battery.viewmodel.ExchangeBatteryViewModel;
import tie.battery.qi.module.cabinet.viewmodel.CabinetDetailsViewModel;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;

public class ExchangeBatteryActivity extends BaseActivity {
    private ActivityExchangeBatteryBinding binding;
    /**
     * Set once in initData from the cached battery list and used by loadBatteryInfo to choose its
     * branch; it stays 0 when the cache string is empty or its data list is null.
     */
    private int rentBatteryNum = 0; //租借电池的数量
    private CabinetDetailsViewModel viewModel;
    /**
     * Assigned only after a successful details response passes the agent check, so
     * loadBatteryInfo, which reads it, must not run before then.
     */
    private CabinetDetailsBean cabinetInfo;
    private String cabinetNum;
    /**
     * Taken from the scan response, then reused to resume polling after a low-charge pause and to
     * send the continue request.
     */
    private String exchangeNo; //换电操作编号
    Gson gson;

    private ExchangeBatteryViewModel exchangeBatteryViewModel;
    /**
     * One timer shared by the scan and continue observers; every terminal status, error response
     * and onDestroy cancels it.
     */
    private TimeUtil timeTask = new TimeUtil();
    /**
     * Null when no package card was passed; when present it drives the agent check and is
     * forwarded to BatteryRentActivity.
     */
    PayVoucherListBean.PageResultDTO.DataListDTO selPayVoucher; //选中的套餐卡对象

    /**
     * Checked on every timer tick before polling; set true only when a finished status arrives and
     * reset to false by the low-charge pause.
     */
    private boolean isExchangeFinish = false; //换电是否完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_battery);
        // Both extras are read before initData because the first query sends cabinetNum and the
        // details observer reads selPayVoucher.
        cabinetNum = getIntent().getStringExtra("cabinet_num");
        selPayVoucher = getIntent().getParcelableExtra("item");
        // initData starts the cabinet query at once; initView only sets the title and the two
        // click handlers, so its place after the query does not change the flow.
        initData();
        initView();
    }

    private void initView() {
        binding.layoutBack.tvTitle.setText("正在换电");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));

        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Leaving also destroys the screen, and onDestroy then cancels any polling still
                // running.
                finish();
            }
        });

        binding.rlCall.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself, so no call permission is needed.
                Intent phoneIntent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(phoneIntent);
            }
        });
    }

    private void initData() {
        // An empty cache string skips parsing and leaves the count at 0, which later offers the
        // direct-rent path.
        if(LocalDataUtils.getUserBattery().length()>0) {
            BatteryListBean batteryListBean = JSON.parseObject(LocalDataUtils.getUserBattery(), BatteryListBean.class);

            // A null list counts as no batteries; a list of three entries gives 3 and leads to the
            // chooser dialog.
            if (batteryListBean.getPageResult().getDataList() == null) {
                rentBatteryNum = 0;
            } else {
                rentBatteryNum = batteryListBean.getPageResult().getDataList().size();
            }
        }
        // Scoped to this activity, so the observers below are removed automatically when it is
        // destroyed.
        viewModel = ViewModelProviders.of(this).get(CabinetDetailsViewModel.class);
        viewModel.getDetailsResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg response) {
                dismissProgress();
                // The progress indicator is dismissed first so it closes on both success and
                // failure.
                if (response.isSuccess()) {
                    CabinetDetailsBean result = JSON.parseObject(response.message, CabinetDetailsBean.class);
                    if (result != null) {
                        // The agent check runs only when a card was passed and its city code is
                        // null; on mismatch the screen finishes before cabinetInfo is set, so
                        // loadBatteryInfo never runs.
                        if(selPayVoucher != null && selPayVoucher.getCityCode() == null && result.getCabinet().getAgentId() != selPayVoucher.getAgentId()){
                            UUtils.showToastShort("运营商不匹配，无法使用该套餐卡");
                            finish();
                            return;
                        }
                        cabinetInfo = result;
                        loadBatteryInfo();
                    }
                } else {
                    // On failure only a toast appears and the screen stays open with no further
                    // request.
                    UUtils.showToastShort(response.message);
                }
            }
        });
        // Shown before the query and dismissed by the details observer whichever way the response
        // goes.
        showProgress("正在查询换电柜信息...");
        viewModel.setQueryId("",cabinetNum);

        exchangeBatteryViewModel = ViewModelProviders.of(this).get(ExchangeBatteryViewModel.class);
        exchangeBatteryViewModel.getCabinetInfoLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg response) {
                dismissProgress();
                if (response.isSuccess()) {
                    CabinetResultBean resultBean = JSON.parseObject(response.message, CabinetResultBean.class);
                    // With a null bean or a null list no dialog is shown and the screen stays as
                    // it is.
                    if (resultBean != null && resultBean.getList() != null) {
                        final ChoseBatteryDialog choseBatteryDialog = new ChoseBatteryDialog(ExchangeBatteryActivity.this, resultBean.getList());
                        choseBatteryDialog.setOklistener(new ChoseBatteryDialog.OkListener() {
                            @Override
                            public void okClick(View view) {
                                // Cancelling here shows the red failure panel and keeps the screen
                                // open, unlike the chooser in loadBatteryInfo, where cancel
                                // finishes it.
                                if (view.getId() == R.id.tv_cancel) {
                                    binding.rlExchangeStep2.setVisibility(View.GONE);
                                    binding.rlExchangeResult.setVisibility(View.VISIBLE);
                                    binding.rlExchangeResult.setBackgroundResource(R.drawable.shape_btn_red_10);
                                    binding.tvExchangeStep1.setText("换电请求提交成功");
                                    binding.tvExchangeResult.setText("换电失败");
                                } else {
                                    // The chosen row travels in the view tag; without it a toast
                                    // appears and the dialog's result is ignored.
                                    if (view.getTag() != null) {
                                        CabinetResultBean.ListBean listBean = (CabinetResultBean.ListBean) view.getTag();
                                        // Renting goes on in BatteryRentActivity with the battery
                                        // number and any package card, and this screen finishes so
                                        // Back does not return to it.
                                        Intent intent = new Intent(ExchangeBatteryActivity.this, BatteryRentActivity.class);
                                        intent.putExtra("num", listBean.getBatteryNumber());
                                        if(selPayVoucher != null){
                                            intent.putExtra("item", selPayVoucher);
                                        }
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        UUtils.showToastShort("数据错误，请联系客服");
                                    }
                                }
                            }
                        });
                        choseBatteryDialog.show();
                    }
                } else {
                    // Codes "11" and "12" get a modal dialog whose confirm closes the screen; any
                    // other code only toasts. In both cases the failure panel is shown underneath.
                    if ("11".equals(response.code) || "12".equals(response.code)) {
                        UUtils.showAttentionDialog(ExchangeBatteryActivity.this, response.message, "确定", new CommonDialog.CommitClick() {
                            @Override
                            public void okClick(View view) {
                                finish();
                            }
                        }, false);
                    } else {
                        UUtils.showToastShort(response.message);
                    }
                    // The failure panel pattern used throughout: hide the step-2 row, show the
                    // result row with a red background, mark step 1 as submitted and the result as
                    // failed.
                    binding.rlExchangeStep2.setVisibility(View.GONE);
                    binding.rlExchangeResult.setVisibility(View.VISIBLE);
                    binding.rlExchangeResult.setBackgroundResource(R.drawable.shape_btn_red_10);
                    binding.tvExchangeStep1.setText("换电请求提交成功");
                    binding.tvExchangeResult.setText("换电失败");
                }
            }
        });

        exchangeBatteryViewModel.getScanExchangeLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg response) {
                if (response.isSuccess()) {
                    ScanCabinetBean result = JSON.parseObject(response.message, ScanCabinetBean.class);
                    if (result != null) {
                        // Stored in the field as well, because the continue request and the
                        // resumed polling after a low-charge pause have no access to this local
                        // result.
                        exchangeNo = result.getOpNo();
                        showProgress("换电中，请勿退出此页面");
                        // Polls every 2000 ms; an exchange lasting 30 seconds therefore sends
                        // about 15 status queries before a finished status cancels the timer.
                        timeTask.interval(2000, new TimeUtil.RxAction() {
                            @Override
                            public void action(long number) {
                                // Ticks that fire after a finished status has been seen send no
                                // further query.
                                if (!isExchangeFinish) {
                                    exchangeBatteryViewModel.setQueryNo(result.getOpNo());
                                }
                            }
                        });
                    }
                }  else {
                    // Confirming this dialog finishes the screen; the failure panel set below is
                    // what shows behind it.
                    UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "换电：\n" + response.message, "", new CommonDialog.CommitClick() {
                        @Override
                        public void okClick(View view) {
                            finish();
                        }
                    }, false);
                    binding.rlExchangeStep2.setVisibility(View.GONE);
                    binding.rlExchangeResult.setVisibility(View.VISIBLE);
                    binding.rlExchangeResult.setBackgroundResource(R.drawable.shape_btn_red_10);
                    binding.tvExchangeStep1.setText("换电请求提交成功");
                    binding.tvExchangeResult.setText("换电失败");
                }
            }
        });

        exchangeBatteryViewModel.getExchangeStatusLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg response) {
                if (response.isSuccess()) {
                    ExchangeBatteryStatusBean result = JSON.parseObject(response.message, ExchangeBatteryStatusBean.class);
                    if (result != null) {
                        // 状态异常变更：1 柜中电池电量低于更换电池，4 空柜开锁异常，6 空柜关锁异常，9 新柜开锁异常，11 新柜关锁异常
                        if (result.getStatus() == 1) {
                            isExchangeFinish = false;
                            dismissProgress();
                            timeTask.cancel();
                            UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "柜中电池电量低于更换电池", "继续", new CommonDialog.CommitClick() {
                                @Override
                                public void okClick(View view) {
                                    // The confirm button sends the continue request for the stored
                                    // operation number; any other view in the dialog closes the
                                    // screen.
                                    if (view.getId() == R.id.common_dialog_ok) {
                                        exchangeBatteryViewModel.setGoOnNo(exchangeNo);
                                    } else {
                                        finish();
                                    }
                                }
                            }, true);

                        } else if (result.getStatus() == 4) {
                            // For 4, 6, 9 and 11, the timer and the progress indicator are
                            // cancelled here; the screen finishing on confirm then ends the
                            // flow.
                            timeTask.cancel();
                            dismissProgress();
                            UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "空柜开锁异常", "确定", new CommonDialog.CommitClick() {
                                @Override
                                public void okClick(View view) {
                                    finish();
                                }
                            }, false);

                        } else if (result.getStatus() == 6) {
                            timeTask.cancel();
                            dismissProgress();
                            UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "空柜关锁异常", "确定", new CommonDialog.CommitClick() {
                                @Override
                                public void okClick(View view) {
                                    finish();
                                }
                            }, false);

                        } else if (result.getStatus() == 9) {
                            timeTask.cancel();
                            dismissProgress();
                            UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "新柜开锁异常", "确定", new CommonDialog.CommitClick() {
                                @Override
                                public void okClick(View view) {
                                    finish();
                                }
                            }, false);

                        } else if (result.getStatus() == 11) {
                            timeTask.cancel();
                            dismissProgress();
                            UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "新柜关锁异常", "确定", new CommonDialog.CommitClick() {
                                @Override
                                public void okClick(View view) {
                                    finish();
                                }
                            }, false);

                        } else {
                            // For any other status only a true finish flag ends the session;
                            // otherwise nothing changes and the timer keeps polling.
                            if (result.isFinish()) {
                                isExchangeFinish = true;
                                dismissProgress();
                                timeTask.cancel();
                                binding.rlExchangeStep2.setVisibility(View.GONE);
                                binding.rlExchangeResult.setVisibility(View.VISIBLE);
                                binding.rlExchangeResult.setBackgroundResource(R.drawable.shape_btn_me_blue);
                                binding.tvExchangeStep1.setText("换电请求提交成功");
                                binding.tvExchangeResult.setText("换电已完成");
                                // The broadcast tells other screens to reload their data before
                                // this one finishes.
                                Intent intent = new Intent("action.refresh.data"); //通知刷新数据
                                MyApplication.I.sendBroadcast(intent);
                                finish();
                            }
                            // Logged for every status outside the listed error codes, so an
                            // exchange still in progress writes one line per poll tick.
                            Log.i("exchange", "exchange_status==" + result.getStatus() + "   isFinish===" + result.isFinish());
                        }

                    }

                } else {
                    // An error response ends polling for good; the dialog's confirm finishes the
                    // screen.
                    timeTask.cancel();
                    dismissProgress();
                    UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "状态：\n" + response.message, "", new CommonDialog.CommitClick() {
                        @Override
                        public void okClick(View view) {
                            finish();
                        }
                    }, false);
                }
            }
        });

        exchangeBatteryViewModel.getGoOnStatusLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg response) {
                if (response.isSuccess()) {
                    // A successful continue restarts the same 2000 ms polling with exchangeNo;
                    // isExchangeFinish is still false from the status 1 branch, so the ticks query
                    // again.
                    showProgress("换电中，请勿退出此页面");
                    timeTask.interval(2000, new TimeUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            if (!isExchangeFinish) {
                                exchangeBatteryViewModel.setQueryNo(exchangeNo);
                            }
                        }
                    });
                } else {
                    // On failure the timer stays cancelled and no progress is shown, so the
                    // session stalls with only a toast.
                    UUtils.showToastShort(response.message);
                }
            }
        });
    }

    /**
     * 加载电池信息
     */
    private void loadBatteryInfo() {
        // The three branches match the rented count: 0 offers a rental, 1 exchanges that battery
        // directly and more than 1 asks the user to choose.
        if (rentBatteryNum == 0) {
            //直接租电
            if (cabinetInfo.getCabinet().isRentReturnBattery()) {
                UUtils.showAttentionDialog(ExchangeBatteryActivity.this, "您还未租电池，当前换电柜可直接租电，是否租赁？", "确定", new CommonDialog.CommitClick() {
                    @Override
                    public void okClick(View view) {
                        if (view.getId() == R.id.common_dialog_ok) {
                            showProgress("查询可租赁电池中...");
                            // The progress indicator stays up until an observer of the view model
                            // dismisses it.
                            exchangeBatteryViewModel.setQueryNum(cabinetNum);
                        } else {
                            finish();
                        }
                    }
                });
            } else {
                // Without rent support the screen shows the failure panel and stays open.
                UUtils.showToastShort("该换电柜不支持租赁电池功能，请先租赁电池");
                binding.rlExchangeStep2.setVisibility(View.GONE);
                binding.rlExchangeResult.setVisibility(View.VISIBLE);
                binding.rlExchangeResult.setBackgroundResource(R.drawable.shape_btn_red_10);
                binding.tvExchangeStep1.setText("换电请求提交成功");
                binding.tvExchangeResult.setText("换电失败");
            }
        } else if (rentBatteryNum == 1) {
            // The cache is parsed again here; batteryId keeps its default of 0 if the list is now
            // null or empty.
            BatteryListBean batteryListBean = JSON.parseObject(LocalDataUtils.getUserBattery(), BatteryListBean.class);
            int batteryId = 0;
            if (batteryListBean.getPageResult().getDataList() != null && batteryListBean.getPageResult().getDataList().size() > 0) {
                batteryId = batteryListBean.getPageResult().getDataList().get(0).getId();
            }
            // The exchange request body carries the cabinet number and the id of the battery being
            // handed back.
            CabinetEntity.BodyBean bodyBean = new CabinetEntity.BodyBean();
            bodyBean.setCabinetNumber(cabinetNum);
            bodyBean.setBatteryId(batteryId);
            CabinetEntity cabinetEntity = new CabinetEntity();
            cabinetEntity.setBody(bodyBean);
            exchangeBatteryViewModel.setQueryEntity(cabinetEntity);

        } else if (rentBatteryNum > 1) {
            // If the reparsed list is null or empty, no dialog is shown and the screen waits.
            BatteryListBean batteryListBean = JSON.parseObject(LocalDataUtils.getUserBattery(), BatteryListBean.class);
            if (batteryListBean.getPageResult().getDataList() != null && batteryListBean.getPageResult().getDataList().size() > 0) {
                // Each rented battery is converted into the row type the chooser dialog takes, so
                // three rented batteries give three rows.
                List<CabinetResultBean.ListBean> list = new ArrayList<>();
                for (int i = 0; i < batteryListBean.getPageResult().getDataList().size(); i++) {
                    BatteryListBean.PageResultBean.DataListBean item = batteryListBean.getPageResult().getDataList().get(i);
                    CabinetResultBean.ListBean listBean = new CabinetResultBean.ListBean();
                    listBean.setId(item.getId());
                    listBean.setBatteryNumber(item.getNumber());
                    listBean.setBatteryTypeName(item.getName());
                    // The remaining capacity is turned into a string by concatenation because the
                    // row stores it as text.
                    listBean.setBatteryCapacityPercent(item.getRemainCapacity() + "");
                    list.add(listBean);
                }
                final ChoseBatteryDialog choseBatteryDialog = new ChoseBatteryDialog(ExchangeBatteryActivity.this, list);
                choseBatteryDialog.setOklistener(new ChoseBatteryDialog.OkListener() {
                    @Override
                    public void okClick(View view) {
                        if (view.getId() == R.id.tv_cancel) {
                            // Cancelling the choice of battery to return ends the whole session.
                            finish();
                        } else {
                            if (view.getTag() != null) {
                                // The id of the chosen row builds the same request body as the
                                // single-battery branch.
                                CabinetResultBean.ListBean item = (CabinetResultBean.ListBean) view.getTag();
                                int batteryId = item.getId();
                                CabinetEntity.BodyBean bodyBean = new CabinetEntity.BodyBean();
                                bodyBean.setCabinetNumber(cabinetNum);
                                bodyBean.setBatteryId(batteryId);
                                CabinetEntity cabinetEntity = new CabinetEntity();
                                cabinetEntity.setBody(bodyBean);
                                exchangeBatteryViewModel.setQueryEntity(cabinetEntity);
                            } else {
                                UUtils.showToastShort("数据错误，请联系客服");
                            }
                        }
                    }
                });
                choseBatteryDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the superclass teardown so no later tick calls into the
        // view model for a destroyed screen.
        timeTask.cancel();
        super.onDestroy();
    }


}
