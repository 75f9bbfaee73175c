/*
 * Shows the storage order passed in the launching intent, warns when it ends within a day, and
 * offers three actions: dial the service line, navigate to the nearest usable cabinet, and scan a
 * code to end the storage. At creation it fetches the agent's cabinet list and fills distanceMap
 * with the distance from gd to each online cabinet that holds batteries; the navigate action then
 * takes the smallest key. Scanning opens BaseScanActivity with request code 112, after a camera
 * permission step if needed. onActivityResult parses the result into a cabinet or battery number
 * and sends it to the server, and a success reply opens ConfirmReleaseOfDepositActivity with the
 * order and that number.
 */
package tie.battery.qi.module.battery;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

import tie.battery.qi.R;
import tie.battery.qi.bean.BatterySscanReliefBean;
import tie.battery.qi.bean.BatteryTempOrderInfoBean;
import tie.battery.qi.bean.CabinetListBean;
import tie.battery.qi.bean.CabinetSscanReliefBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseScanActivity;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityMyDepositBinding;
import tie.battery.qi.dialog.ChoseMapDialog;
import tie.battery.qi.dialog.PermissionsCodeCameraDialog;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;
import tie.battery.qi.util.getTwoData;

/**
 * Handles clicks for the navigate and scan layouts through onClick; the back and dial handlers are
 * anonymous listeners.
 */
public class MyDepositActivity extends BaseActivity implements View.OnClickListener {
    ActivityMyDepositBinding binding;

    /**
     * Position read from the intent extras, defaulting to 0 when absent; onCreate converts it once
     * into gd.
     */
    private double latitude, longitude;
    /**
     * Read from the "batteryTempOrder" extra; onCreate and both confirm methods dereference it, so
     * the launching intent must carry it.
     */
    private BatteryTempOrderInfoBean.BatteryTempOrderDTO batteryTempOrderDTO;

    private CabinetListBean cabinetListBean;//电柜列表
    /**
     * Keys are distances in metres and values are indexes into cabinetListBean's list. Two
     * cabinets at exactly the same rounded distance share a key, so the later one replaces the
     * earlier.
     */
    Map<Double, Integer> distanceMap = new HashMap<>();

    //高德坐标
    private LatLng gd;
    /**
     * Radius in kilometres; getDistance multiplies the central angle by it and then by 1000 to
     * return metres.
     */
    private static final double EARTH_RADIUS = 6378.137;
    //请求相机权限
    private static final int PERMISSIONS_CODE_CAMERA = 0x203;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_deposit);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Read before any of its fields are used below.
        batteryTempOrderDTO = getIntent().getParcelableExtra("batteryTempOrder");
        binding.layoutBack.tvTitle.setText("我的寄存");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundColor(getResources().getColor(R.color.white));
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        gd = Utils.baiDuLatLngToGDLatLng(new LatLng(latitude, longitude));

        // When deTwoHourDate on the end date is under 24, the warning row becomes visible and the
        // stored-days text turns red; otherwise both keep their layout defaults.
        if (getTwoData.deTwoHourDate(batteryTempOrderDTO.getEndDate()) < 24) {
            binding.hintLayout.setVisibility(View.VISIBLE);
            // The end date must contain a space before the time, because index 1 after the split
            // is cut to its first five characters, e.g. an end date ending in " 18:30:00"
            // contributes "18:30".
            binding.hintTv.setText("电池将于" + getTwoData.TerminationTime(batteryTempOrderDTO.getEndDate()) + batteryTempOrderDTO.getEndDate().split(" ")[1].substring(0, 5) + "自动转为退租");
            binding.numberOfDaysStoredTv.setTextColor(getResources().getColor(R.color.red));
        }

        // Prefixing "" turns the number into text; setText with a bare int would be taken as a
        // resource id.
        binding.totalNumberOfDaysThatCanBeStoredTv.setText("" + batteryTempOrderDTO.getCanTemporaryStorageDays());

        binding.scanConfirmReleaseDepositLayout.setOnClickListener(this);

        binding.goToTheNavigationBatteryExchangeCabinetLayout.setOnClickListener(this);

        // Days stored so far, computed from the start date by getTwoData.deDate and formatted by
        // showText.
        binding.numberOfDaysStoredTv.setText(showText("" + getTwoData.deDate(batteryTempOrderDTO.getStartDate())));

        binding.storageFeesTv.setText("寄存费用：" + batteryTempOrderDTO.getTempStorageDailyPrice() + "/天" + "  |  " + "起存天数：" + batteryTempOrderDTO.getTempStorageMinimumDays() + "天");

        //拨打客服电话
        binding.callCustomerServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4001234567"));
                startActivity(intent);
            }
        });

        // The list is requested for the order's agent. The reply arrives asynchronously, so
        // distanceMap can still be empty when navigate is tapped; onClick answers that case with a
        // toast.
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).getCabinetList2(Utils.getRequestCommonParam(),
                "", batteryTempOrderDTO.getAgentId(), true).enqueue(new retrofit2.Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onContent(String s, String code, String mes) {
                        // Only code "00000" fills the map; other codes, errors and failures leave
                        // distanceMap empty.
                        if ("00000".equals(code)) {
                            cabinetListBean = JSON.parseObject(s, CabinetListBean.class);
                            for (int i = 0; i < cabinetListBean.getList().size(); i++) {
                                CabinetListBean.ListBean bean = cabinetListBean.getList().get(i);
                                // These locals shadow the fields. The Baidu pair is preferred, the
                                // other pair is the fallback, and 0 means neither was present.
                                double latitude = 0, longitude = 0;
                                if (bean.getBdLat() != null) {
                                    latitude = Double.parseDouble(bean.getBdLat());
                                    longitude = Double.parseDouble(bean.getBdLon());
                                } else if (bean.getGdLat() != null) {
                                    latitude = Double.parseDouble(bean.getGdLat());
                                    longitude = Double.parseDouble(bean.getGdLon());
                                }
                                // A cabinet becomes a candidate only with coordinates, online
                                // status and a non-zero battery count; the key is its distance in
                                // metres, the value its list index i.
                                if (latitude != 0 && bean.isOnLine() && bean.getBatteryCount() != 0) {
                                    // getDistance takes longitude before latitude for each point.
                                    distanceMap.put(getDistance(gd.longitude, gd.latitude, longitude, latitude, i), i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e, String s, String mes) {

                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_to_the_navigation_battery_exchange_cabinet_layout:
                // No candidates yet, either because none qualify or because the list has not
                // arrived.
                if (distanceMap.size() == 0) {
                    UUtils.showToastShort("暂无在线电柜或电柜均无空格口~");
                    return;
                }
                // The smallest key is the nearest candidate, e.g. keys 850.0→3 and 1200.5→0 give
                // index 3. Its coordinates are then resolved the same way as when the map was
                // built.
                CabinetListBean.ListBean listBean = cabinetListBean.getList().get(getMinKey(distanceMap));
                double latitude = 0, longitude = 0;
                if (listBean.getBdLat() != null) {
                    latitude = Double.parseDouble(listBean.getBdLat());
                    longitude = Double.parseDouble(listBean.getBdLon());
                } else if (listBean.getGdLat() != null) {
                    latitude = Double.parseDouble(listBean.getGdLat());
                    longitude = Double.parseDouble(listBean.getGdLon());
                }

                // Captured by the dialog listener below, so it stays effectively final.
                LatLng latlon = new LatLng(latitude, longitude);
                ChoseMapDialog dialog = new ChoseMapDialog(MyDepositActivity.this);
                dialog.setOklistener(new ChoseMapDialog.OkListener() {
                    @Override
                    public void okClick(String s) {
                        // "b" leads to the Baidu Map route and any other value to the Amap route;
                        // each branch first checks that the app's package is installed and
                        // otherwise shows a toast.
                        if (s.equals("b")) {
                            // Only the Baidu Map route converts the point through
                            // LocationTOBaiduLocation; the Amap URI uses latlon unchanged.
                            LatLng bd = Utils.LocationTOBaiduLocation(latlon);
                            if (Utils.isAvilible(MyDepositActivity.this, "com.baidu.BaiduMap")) {
                                Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + bd.latitude + "," + bd.longitude + "|name:换电柜&mode=riding");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                UUtils.showToastShort("请先安装百度地图");
                            }
                        } else {
                            if (Utils.isAvilible(MyDepositActivity.this, "com.autonavi.minimap")) {
                                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latlon.latitude + "&dlon=" + latlon.longitude + "&dname=换电柜&dev=0&t=3");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri); // 调起高德
                                startActivity(intent);
                            } else {
                                UUtils.showToastShort("请先安装高德地图");
                            }
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.scan_confirm_release_deposit_layout:
                String[] perms = {Manifest.permission.CAMERA};
                // With the permission granted, the scanner opens at once; otherwise an explanation
                // dialog comes first and its OK button starts the system request, whose answer
                // reaches onRequestPermissionsResult.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    startActivityForResult(new Intent(MyDepositActivity.this, BaseScanActivity.class), 112);
                } else {
                    PermissionsCodeCameraDialog dialog2 = new PermissionsCodeCameraDialog(MyDepositActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                        @Override
                        public void okClick() {
                            EasyPermissions.requestPermissions(MyDepositActivity.this, "请开启相机权限", PERMISSIONS_CODE_CAMERA, perms);
                        }
                    });
                    dialog2.show();
                }

                break;
        }
    }

    /**
     * Sorts the Double keys ascending and returns the value of the first, i.e. the list index of
     * the nearest cabinet. The map must be non-empty or key[0] throws; onClick checks the size
     * first.
     */
    public int getMinKey(Map<Double, Integer> map) {
        Object[] key = map.keySet().toArray();
        Arrays.sort(key);
        Integer index = map.get(key[0]);
        Log.e("index", "" + index);
        return index;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_CODE_CAMERA && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // The scanner opens when this request code returns with the camera granted.
            startActivityForResult(new Intent(MyDepositActivity.this, BaseScanActivity.class), 112);
        }
    }

    /*****************扫码后确定退存服务*****************/
    void cabinetTempConfirm(String cabinetNumber) {

        // The body carries the scanned cabinet number, the order id as a string and the source
        // "app", and is sent with the stored user token.
        CabinetSscanReliefBean bean = new CabinetSscanReliefBean();
        CabinetSscanReliefBean.BodyBean bodyBean = new CabinetSscanReliefBean.BodyBean();

        bodyBean.setCabinetNumber(cabinetNumber);
        bodyBean.setId("" + batteryTempOrderDTO.getId());
        bodyBean.setFrom("app");
        bean.setBody(bodyBean);

        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).cabinetReliefConfirm(LocalDataUtils.getUserToken(),
                bean).enqueue(new retrofit2.Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String msg) {
                        UUtils.showToastShort(msg);
                    }

                    @Override
                    public void onContent(String s, String code, String msg) {

                        // On "00000" the confirm screen receives the order and the "cabinetNumber"
                        // extra; other codes and converter errors show the server message.
                        if ("00000".equals(code)) {
                            Intent intent = new Intent(MyDepositActivity.this, ConfirmReleaseOfDepositActivity.class);
                            intent.putExtra("batteryTempOrder", batteryTempOrderDTO);
                            intent.putExtra("cabinetNumber", cabinetNumber);
                            startActivity(intent);
                        } else {
                            UUtils.showToastShort(msg);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                // Network failures toast the call's text, since no server message exists.
                UUtils.showToastShort(call.toString());
            }
        });

    }

    /*****************扫码后确定退存服务*****************/
    void batteryReliefConfirm(String batteryNumber) {

        // Same flow as cabinetTempConfirm but with a battery number, the battery endpoint and a
        // "batteryNumber" extra for the confirm screen.
        BatterySscanReliefBean bean = new BatterySscanReliefBean();
        BatterySscanReliefBean.BodyBean bodyBean = new BatterySscanReliefBean.BodyBean();

        bodyBean.setBatteryNumber(batteryNumber);
        bodyBean.setId("" + batteryTempOrderDTO.getId());
        bodyBean.setFrom("app");
        bean.setBody(bodyBean);

        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryReliefConfirm(LocalDataUtils.getUserToken(),
                bean).enqueue(new retrofit2.Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String msg) {
                        UUtils.showToastShort(msg);
                    }

                    @Override
                    public void onContent(String s, String code, String msg) {

                        if ("00000".equals(code)) {
                            Intent intent = new Intent(MyDepositActivity.this, ConfirmReleaseOfDepositActivity.class);
                            intent.putExtra("batteryTempOrder", batteryTempOrderDTO);
                            intent.putExtra("batteryNumber", batteryNumber);
                            startActivity(intent);
                        } else {
                            UUtils.showToastShort(msg);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan can come back without data; returning here avoids reading extras from
        // null.
        if (data == null) {
            return;
        }
        if (requestCode == 112) {
            // The scan text must contain the marker host followed by "<type>?<key>=<value>". For
            // example ".../c?no=123" gives type "c" and number "123". Text in any other shape
            // is rejected with a toast.
            String[] aa = data.getExtras().getString("result_string").split("www.scan-code.example/");
            String[] bb = aa.length > 1 ? aa[1].split("\\?") : new String[0];
            String[] n = bb.length > 1 ? bb[1].split("\\=") : new String[0];
            if (n.length < 2) {
                UUtils.showToastShort("请扫描电柜或电池");
                return;
            }
            // The parsed parts are logged as tags.
            Log.e(n[0], "number");
            Log.e(n[1], "number");
            // bb[0] is the text between the marker and "?", e.g. "b?no=77" sends "77" to
            // batteryReliefConfirm and "c?no=5" sends "5" to cabinetTempConfirm.
            if (bb[0].equals("c")) {
                cabinetTempConfirm(n[1]);
            } else if (bb[0].equals("b")) {
                batteryReliefConfirm(n[1]);
            } else {
                UUtils.showToastShort("请扫描电柜或电池");
            }
        }
    }


    /**
     * Haversine great-circle distance: a and b are the latitude and longitude differences in
     * radians and s is the central angle. Example: two points 0.01° apart on one meridian give
     * 0.000174533 rad × 6378.137 ≈ 1.1132 km, returned as about 1113.2 metres. The index is only
     * printed.
     */
    public static double getDistance(double longitude1, double latitude1,
                                     double longitude2, double latitude2, int index) {
        double Lat1 = rad(latitude1); // 纬度
        double Lat2 = rad(latitude2);
        double a = Lat1 - Lat2;// 两点纬度之差
        double b = rad(longitude1) - rad(longitude2); // 经度之差
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Lat1) * Math.cos(Lat2)
                * Math.pow(Math.sin(b / 2), 2)));// 计算两点距离的公式
        s = s * EARTH_RADIUS;// 弧长乘地球半径（半径为千米）
        // Four decimals of a kilometre give 0.1 m resolution after the multiply below, and
        // distanceMap keys use this rounded value.
        s = Math.round(s * 10000d) / 10000d;// 精确距离的数值
        s = s * 1000;
        System.out.println(longitude1 + "aaa" + latitude1 + "经纬度结果:" + s + "AAAAAAA" + index);
        return s;
    }


    /**
     * Degrees to radians, e.g. 180 gives π.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

}
