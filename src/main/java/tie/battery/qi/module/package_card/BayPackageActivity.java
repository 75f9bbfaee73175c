/*
 * Screen for buying a rental package: it loads purchasable packages for the saved city code, shows
 * them in a three-column grid with one selected at a time, and displays the selected price. Paying
 * requires the agreement to be ticked and a package to be chosen. It then opens PayTypeActivity
 * for a result, passing the price, the id and a flag marking a package purchase. When that screen
 * returns, onActivityResult reads payment flags kept in shared preferences, clears them and shows
 * the result dialog. On success it closes this screen, first opening PackageCardActivity when the
 * screen was launched with mainFrom.
 */
package tie.battery.qi.module.package_card;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import tie.battery.library_common.bean.response.PayVoucherMainBean;
import tie.battery.library_common.bean.response.PayVoucherMainItemBean;
import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityBayPackageBinding;
import tie.battery.qi.module.oder.PayTypeActivity;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.SharePreUtil;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

/**
 * 购卡页面
 */
public class BayPackageActivity extends BaseActivity {

    private ActivityBayPackageBinding binding;
    private ListAdapter listAdapter;
    /**
     * Agreement acceptance. It starts unticked each time the screen is created, so the user must
     * tick it again.
     */
    private boolean readEd = false;
    /**
     * Read from the "mainFrom" extra. It decides whether a successful purchase opens the package
     * card list before this screen closes.
     */
    private boolean mainFrom;
    /**
     * The current package. It stays null until the list loads or the user taps an entry, and while
     * null, payment is blocked.
     */
    private PayVoucherMainItemBean selListDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bay_package);

        mainFrom = getIntent().getBooleanExtra("mainFrom", false);

        binding.layoutBack.tvTitle.setText("优惠券");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        listAdapter = new ListAdapter();
        // Clears the flag on every entry and sets it on the tapped one, so at most one package is
        // marked. The whole list is then rebound so the old highlight is redrawn.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (PayVoucherMainItemBean listDTO : listAdapter.getData()) {
                listDTO.setSel(false);
            }
            listAdapter.getData().get(position).setSel(true);
            selListDTO = listAdapter.getData().get(position);
            setSelPrice(selListDTO.getPrice());
            adapter.setNewData(listAdapter.getData());
        });
        binding.rvLayout.setAdapter(listAdapter);
        binding.rvLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        binding.readEdImg.setOnClickListener(v -> {
            readEd = !readEd;
            if (readEd) {
                binding.readEdImg.setImageResource(R.mipmap.blue_checkmark_icon);
            } else {
                binding.readEdImg.setImageResource(R.mipmap.img_register_uncheck);
            }
        });

        // The agreement is checked before the selection, so a user who has done neither sees the
        // agreement prompt.
        binding.payBtn.setOnClickListener(v -> {
            if (!readEd) {
                Toast.makeText(BayPackageActivity.this, "请阅读并同意远帆出行服务协议", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selListDTO == null) {
                Toast.makeText(BayPackageActivity.this, "请您选择购买套餐~", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(BayPackageActivity.this, PayTypeActivity.class);
            intent.putExtra("money_total", selListDTO.getPrice());
            intent.putExtra("packageCardId", selListDTO.getId());
            intent.putExtra("byPackageCard", true);

            // Uses request code 0. The result handler below does not look at the request code.
            startActivityForResult(intent,0);

        });

        // Replaces the title set earlier with one built from the saved city name.
        binding.layoutBack.tvTitle.setText("远帆换电" + SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY));


        binding.rentTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, BaseWebViewActivity.class);
            intent.putExtra("url", HttpConfig.webview_html_rent);
            startActivity(intent);
        });

        payVoucherMainList();
    }

    /**
     * 获取优惠券
     */
    void payVoucherMainList() {
        // The city code saved in preferences decides which packages the server returns.
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class)
                .payVoucherMainList(Utils.getRequestCommonParam(), SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY_CODE))
                .enqueue(new retrofit2.Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(retrofit2.Call<CommonRequestResult> call, retrofit2.Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String code, String mess) {
                                UUtils.showToastShort(mess);
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                Gson gson = new Gson();
                                if ("00000".equals(code)) {
                                    PayVoucherMainBean batteryDatabean = gson.fromJson(jsonData, PayVoucherMainBean.class);
                                    // An empty list leaves the grid, the price and selListDTO
                                    // unchanged.
                                    if (batteryDatabean.getList().size() == 0)
                                        return;
                                    // Preselects the first package so the user can pay without
                                    // tapping one.
                                    batteryDatabean.getList().get(0).setSel(true);
                                    selListDTO = batteryDatabean.getList().get(0);
                                    setSelPrice(selListDTO.getPrice());
                                    listAdapter.setNewData(batteryDatabean.getList());
                                } else {
                                    UUtils.showToastShort(mess);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(retrofit2.Call<CommonRequestResult> call, Throwable t) {
                        // The toast shows the call's string form.
                        UUtils.showToastShort(call.toString());
                    }
                });
    }

    void setSelPrice(double price) {
        // Shows the double's default string form; for example, 30.0 is displayed as "30.0".
        binding.priceTv.setText(price + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WeChat flag is tested first. Whichever flag is found is cleared at once, so a later
        // return to this screen does not show the dialog again.
        if (SharePreUtil.getBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_WX)) {
            SharePreUtil.putBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_WX, false);
            // The outcome comes from the stored success flag, not from resultCode. The callback
            // clears that flag and closes the screen only on success, so after a failed dialog the
            // user stays here.
            BayPackageResultDialog.show(this, SharePreUtil.getBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_SUCCESS), () -> {
                if (SharePreUtil.getBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_SUCCESS)) {
                    SharePreUtil.putBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_SUCCESS, false);
                    if (mainFrom) {
                        startActivity(new Intent(this, PackageCardActivity.class));
                    }
                    finish();
                }
            });
        } else if (SharePreUtil.getBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_Ali)) {
            SharePreUtil.putBoolean("USER", MyApplication.I, LocalDataUtils.PAY_PACKAGE_Ali, false);
            // resultCode 0 equals Activity.RESULT_CANCELED. It is shown as a failed payment, and
            // the dialog callback does nothing.
            if (resultCode == 0) {
                BayPackageResultDialog.show(this, false, () -> {

                });
            } else {
                // Any other result code counts as paid. The callback opens PackageCardActivity
                // when mainFrom is set, then finishes.
                BayPackageResultDialog.show(this, true, () -> {
                    if (mainFrom) {
                        startActivity(new Intent(this, PackageCardActivity.class));
                    }
                    finish();
                });
            }
        }
    }

}
