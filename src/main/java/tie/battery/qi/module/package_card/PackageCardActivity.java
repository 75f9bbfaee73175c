/*
 * Lists package cards on two tabs and sends a chosen card either back to the caller or on to
 * battery rental or cabinet exchange. A non-null batteryNum from the intent puts the screen in
 * selection mode, where picking a card in the first tab returns it as the result. Otherwise the
 * card is stored in payVoucherBean and Scan() runs. Scan() either goes straight to rental with the
 * first cached battery or opens the scanner, asking for camera permission first if needed. The
 * scan result comes back in onActivityResult under request code 112. The scanned text then picks
 * rental, a voucher check through payVoucherList, or cabinet exchange, and each of these reads
 * payVoucherBean.
 */
package tie.battery.qi.module.package_card;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.PayVoucherListBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseScanActivity;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityPackageCardBinding;
import tie.battery.qi.dialog.PermissionsCodeCameraDialog;
import tie.battery.qi.module.battery.BatteryRentActivity;
import tie.battery.qi.module.battery.ExchangeBatteryActivity;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

public class PackageCardActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{
    private ActivityPackageCardBinding binding;

    /**
     * Operator id from the intent, 0 when absent. Scan() compares it with the card's agentId only
     * when the card has no city code.
     */
    private int agentId;

    /**
     * Any non-zero value makes Scan() stop with a toast before it reads the battery cache.
     */
    private int batteryTempOrderId;

    private boolean fromRent;

    /**
     * Passed to the first tab only when non-zero, so 0 means no card was preselected.
     */
    private int selPayVoucherId;

    /**
     * Request code for the camera permission prompt. It is distinct from 112, which marks the
     * scanner's result in onActivityResult.
     */
    private static final int PERMISSIONS_CODE_CAMERA = 0x203;

    /**
     * Null means scan mode. Non-null means selection mode, where the card picked in the first tab
     * is returned through setResult.
     */
    String batteryNum;

    /**
     * Card picked in the first tab. The fragment callback sets it before calling Scan(), and
     * payVoucherList and onActivityResult both forward it as the "item" extra.
     */
    PayVoucherListBean.PageResultDTO.DataListDTO payVoucherBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_card);

        agentId = getIntent().getIntExtra("agentId",0);

        batteryNum = getIntent().getStringExtra("batteryNum");

        batteryTempOrderId = getIntent().getIntExtra("batteryTempOrderId",0);

        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);

        binding.layoutBack.tvTitle.setText("套餐卡");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.fff9f9f9));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.layoutBack.titleRightTv.setVisibility(View.VISIBLE);
        binding.layoutBack.titleRightTv.setText("使用规则");
        binding.layoutBack.titleRightTv.setOnClickListener(v -> {
            startActivity(new Intent(PackageCardActivity.this, PackageRuleActivity.class));
        });

        // Read before the adapter is built because getFragment() copies fromRent and
        // selPayVoucherId into the first tab's arguments.
        fromRent = getIntent().getBooleanExtra("fromRent",false);

        selPayVoucherId = getIntent().getIntExtra("selPayVoucherId",0);

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        binding.viewPage.setAdapter(mAdapter);
        // The tab labels come from MyFragmentPagerAdapter.getPageTitle.
        binding.tableLayout.setupWithViewPager(binding.viewPage);
    }

    private void Scan() {
        if(batteryTempOrderId != 0){
            UUtils.showToastShort("电池寄存中，无法使用套餐卡");
            return;
        }

        // This reads the cached battery list. An empty cache counts as no battery, and a parsed
        // object is assumed to have a non-null page result.
        BatteryListBean batteryListBeanTemp = JSON.parseObject(LocalDataUtils.getUserBattery(), BatteryListBean.class);

        // With no cached batteries the user must scan one, and 112 is the request code that
        // onActivityResult checks. With cached batteries the first one is used directly.
        if(batteryListBeanTemp == null || batteryListBeanTemp.getPageResult().getDataList() == null || batteryListBeanTemp.getPageResult().getDataList().size() == 0){
            String perms[] = {Manifest.permission.CAMERA};
            if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
                Intent in = new Intent(PackageCardActivity.this, BaseScanActivity.class);
                startActivityForResult(in, 112);
            } else {
                PermissionsCodeCameraDialog codeCameraDialog = new PermissionsCodeCameraDialog(this, new PermissionsCodeCameraDialog.ViewListener() {
                    @Override
                    public void okClick() {
                        // The user's answer arrives in onRequestPermissionsResult under
                        // PERMISSIONS_CODE_CAMERA.
                        pub.devrel.easypermissions.EasyPermissions.requestPermissions(PackageCardActivity.this,
                                "请开启相机权限", PERMISSIONS_CODE_CAMERA, perms);
                    }
                });
                codeCameraDialog.show();
            }

        }else{
           // A card with a city code skips the operator check. For example, with cityCode null,
           // agentId 5 and a card agentId of 7, the mismatch toast is shown.
           if(payVoucherBean.getCityCode() != null){
                goBatteryRentActivity(batteryListBeanTemp);
           }else{
               if(agentId == payVoucherBean.getAgentId()){
                   goBatteryRentActivity(batteryListBeanTemp);
               }else{
                   UUtils.showToastShort("运营商不匹配，无法使用该套餐卡");
               }
           }
        }
    }

    private void goBatteryRentActivity(BatteryListBean batteryList) {
        // Only the first cached battery is used. Its numeric id is sent as the string extra "num",
        // together with "from" set to 1.
        BatteryListBean.PageResultBean.DataListBean dataListBean = batteryList.getPageResult().getDataList().get(0);
        Intent intent = new Intent(PackageCardActivity.this, BatteryRentActivity.class);
        intent.putExtra("num", ""+dataListBean.getId());
        intent.putExtra("from", 1);
        intent.putExtra("item",payVoucherBean);
        startActivity(intent);

    }

    /**
     * This opens the scanner for the camera request code only when the camera permission is
     * held. EasyPermissions callbacks are not forwarded from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_CODE_CAMERA && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent in = new Intent(PackageCardActivity.this, BaseScanActivity.class);
            startActivityForResult(in, 112);
        }
    }

    /**
     * Fetches page 1 of up to 1000 vouchers with status 0 for the scanned battery number, then
     * opens rental with that number if the chosen card passes. On any code other than "00000" the
     * server status is shown as a toast, and on a network failure the call's description is shown.
     */
    void payVoucherList(String num) {
        CommonApi commonApi = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 1000);
        params.put("status", 0);
        params.put("batteryNum", num);

        commonApi.payVoucherList(Utils.getRequestCommonParam(),params).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception error, String code, String status) {
                        UUtils.showToastShort(status);
                    }

                    @Override
                    public void onContent(String result, String code, String status) {

                        Gson gson = new Gson();
                        if ("00000".equals(code)){

                            PayVoucherListBean payVoucherListBean = gson.fromJson(result,PayVoucherListBean.class);

                            boolean isHasPayVoucher = false;
                            //套餐卡

                            if(payVoucherBean.getCityCode() != null){
                                isHasPayVoucher = true;
                            }else{
                                // A card without a city code passes only if the returned list
                                // holds an entry matching both its agentId and its id.
                                List<PayVoucherListBean.PageResultDTO.DataListDTO> list = payVoucherListBean.getPageResult().getDataList();
                                for (PayVoucherListBean.PageResultDTO.DataListDTO dataListDTO : list)
                                    if (dataListDTO.getAgentId() == payVoucherBean.getAgentId() && dataListDTO.getId() == payVoucherBean.getId())
                                    {
                                        isHasPayVoucher = true;
                                        // The first match is enough, so the rest of the list is
                                        // not searched.
                                        break;
                                    }
                            }

                            if (isHasPayVoucher)
                            {
                                Intent intent = new Intent(PackageCardActivity.this, BatteryRentActivity.class);
                                intent.putExtra("num", num);
                                intent.putExtra("item",payVoucherBean);
                                startActivity(intent);
                            } else {
                                UUtils.showToastShort("运营商不匹配，无法使用该套餐卡");
                            }
                        }else{
                            UUtils.showToastShort(status);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                UUtils.showToastShort(call.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the scanner returns nothing, is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 112) {
            Bundle bundle = data.getExtras();
            // A result_type of 1 carries decoded text in result_string. A result_type of 2 means
            // decoding failed.
            if (bundle.getInt("result_type") == 1) {
                String fullUrl = bundle.getString("result_string");
                if (fullUrl.contains("https://www.qr-host.example")) {
                    if (fullUrl.contains("https://www.qr-host.example/b?")) {
                        // The number is everything after the last '='. For example, text ending in
                        // "num=AB12" gives "AB12".
                        String num = fullUrl.substring(fullUrl.lastIndexOf("=") + 1);
                        // With a non-empty cache, the voucher check runs only when the cached list
                        // is empty, and nothing happens if batteries are cached. An empty cache
                        // string skips the check and goes straight to rental.
                        if (LocalDataUtils.getUserBattery().length() > 0) {
                            BatteryListBean batteryListBean = JSON.parseObject(LocalDataUtils.getUserBattery(), BatteryListBean.class);
                            if (batteryListBean.getPageResult().getDataList() == null || batteryListBean.getPageResult().getDataList().size() == 0) {
                                //套餐卡
                                payVoucherList(num);
                            }
                        } else {
                            Intent intent = new Intent(PackageCardActivity.this, BatteryRentActivity.class);
                            intent.putExtra("num", num);
                            intent.putExtra("item",payVoucherBean);
                            startActivity(intent);
                        }
                    } else if (fullUrl.contains("https://www.qr-host.example/c?")) {
                        String num = fullUrl.substring(fullUrl.lastIndexOf("=") + 1);
                        //套餐卡
                        Intent intent = new Intent(PackageCardActivity.this, ExchangeBatteryActivity.class);
                        intent.putExtra("cabinet_num", num);
                        intent.putExtra("item",payVoucherBean);
                        startActivity(intent);
                    } else if (fullUrl.contains("https://www.qr-host.example/l?")) {
                        UUtils.showToastShort("请扫描电池二维码");
                    }
                } else {
                    // Text that does not match the expected host is shown raw as a toast.
                    UUtils.showToastShort(fullUrl);
                }
            } else if (bundle.getInt("result_type") == 2) {
                UUtils.showToastShort("解析二维码失败");
            }
        }
    }

    @Override
    public void finish() {
        // In scan mode, closing always returns RESULT_OK with an empty result_string. In selection
        // mode, the result is whatever the fragment callback set, or the platform default of
        // RESULT_CANCELED if no card was picked.
        if(batteryNum == null){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result_string", "");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Has two fixed tabs whose count and labels both come from mTitles.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private String[] mTitles = {"有效套餐卡", "失效套餐卡" };

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if(position == 0){
                return getFragment();
            }else if(position == 1){
                return new InvalidFragment();
            }
            // getCount() returns 2, so in practice only positions 0 and 1 reach this method.
            return getFragment();
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Builds the valid-cards tab. Its arguments carry the mode flags, and its callback decides
         * whether a picked card is returned to the caller or used for a scan.
         */
        private Fragment getFragment() {

            Bundle bundle = new Bundle();
            if(batteryNum != null){
                bundle.putString("batteryNum",batteryNum);
            }
            bundle.putBoolean("fromRent",fromRent);
            if(selPayVoucherId != 0){
                bundle.putInt("selPayVoucherId",selPayVoucherId);
            }
            EffectiveFragment fragment = new EffectiveFragment(payVoucherDTO -> {
                if(batteryNum != null){
                    Intent intent = new Intent();
                    // A null card still returns RESULT_OK, just without the "dataListDTO" extra.
                    if(payVoucherDTO != null){
                        intent.putExtra("dataListDTO", payVoucherDTO);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    // This must be assigned before Scan(), because Scan() and the later scan
                    // handling read payVoucherBean.
                    payVoucherBean = payVoucherDTO;
                    Scan();
                }
            });
            fragment.setArguments(bundle);

            return  fragment;
        }

    }

}
