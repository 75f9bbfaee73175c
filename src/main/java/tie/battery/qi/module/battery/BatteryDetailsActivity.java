/*
 * Shows one battery's details and map position, and drives remote actions on it: lock and unlock,
 * ring, return by QR code, renewal, and deposit into a cabinet. onCreate reads the intent extras,
 * then initData registers LiveData observers on MainViewModel and BatteryDetailsViewModel and
 * starts the detail query. updateBatteryInfo fills in batteryId, which the lock, ring, exit-rent,
 * deposit and scan-return requests all send, so until the details arrive they send 0. The return
 * and deposit flows share the scanner, and the requestCode field decides which branch of
 * onActivityResult handles its result. Server replies go through CommonResultConverter, and
 * "00000" is the success code. The map centers on the first location fix and clusters the cabinet
 * markers.
 */
package tie.battery.qi.module.battery;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryDetailsBean;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.BatteryScanReturn;
import tie.battery.qi.bean.BatteryStorageInitiateBean;
import tie.battery.qi.bean.BatteryStorageInitiatePostBean;
import tie.battery.qi.bean.CabinetBean;
import tie.battery.qi.bean.CabinetListBean;
import tie.battery.qi.bean.CabinetScanTempPostBean;
import tie.battery.qi.bean.CabinetStatusBean;
import tie.battery.qi.bean.QrCodeBean;
import tie.battery.qi.bean.ReturnCheckBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.clusterutil.clustering.Cluster;
import tie.battery.qi.clusterutil.clustering.ClusterItem;
import tie.battery.qi.clusterutil.clustering.ClusterManager;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseScanActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.databinding.ActivityBatteryDetailsBinding;
import tie.battery.qi.dialog.ChoseMapDialog;
import tie.battery.qi.dialog.DepositDialog;
import tie.battery.qi.dialog.HintDialog;
import tie.battery.qi.dialog.PermissionsCodeCameraDialog;
import tie.battery.qi.dialog.RentingOutLayout;
import tie.battery.qi.dialog.ShowCodeDialog;
import tie.battery.qi.module.battery.viewmodel.BatteryDetailsViewModel;
import tie.battery.qi.main.MainActivity;
import tie.battery.qi.my.deposit.confirm_storage.ConfirmStorageActivity;
import tie.battery.qi.module.main.viewmodel.MainViewModel;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.SharePreUtil;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;
import tie.battery.qi.util.getTwoData;

/**
 * Implements the EasyPermissions callbacks so camera permission results reach this activity; the
 * step that opens the scanner after a grant is in onRequestPermissionsResult.
 */
public class BatteryDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Inflated in onCreate before initData and initView run, because both of them reach into its
     * views.
     */
    private ActivityBatteryDetailsBinding binding;

    //地图
    private BaiduMap mBaiduMap;

    /**
     * The latest location fix, stored by MyLocationListener. addMapMarker uses it to recenter when
     * the cabinet list arrives after a fix; it stays null until the first fix.
     */
    private BDLocation mBaiDuLocation;
    /**
     * Created and started in initBDMap. centerToLocation stops it, and centerToLocation runs on
     * each received fix, so the one-second scan span gives way to a single centering.
     */
    private LocationClient mLocationClient;
    /**
     * Used only for the cabinet list, which is queried by the city code kept in shared
     * preferences.
     */
    private MainViewModel viewModel;
    /**
     * Built anew each time a cabinet list is delivered, so each delivery gets a fresh set of
     * cluster items.
     */
    private ClusterManager mClusterManager;
    /**
     * Taken from the "from" extra, with 0 as the default. A value of 1 makes initData query the
     * "id" extra as an id; any other value queries it as a number.
     */
    private int from = 0;

    private BatteryDetailsViewModel batteryDetailsViewModel;
    /**
     * Stays null until updateBatteryInfo sets it from the battery's coordinates. The navigation
     * button does nothing while it is null.
     */
    private LatLng baiduLat=null;
    /**
     * Mirrors the lock state. The lock button flips it before sending its request, and then the
     * lock-status observer or updateBatteryInfo replaces it with the state the server reports.
     */
    private boolean isLock=false;
    /**
     * Holds the "id" extra, which is an id or a number depending on from. The renewal path also
     * forwards it to BatteryRentActivity as "num".
     */
    private String batteryNum;//电池编号
    /**
     * Starts at 0 and is changed only in updateBatteryInfo, from the loaded battery details.
     */
    private int batteryId=0;
    /**
     * Parsed by both detail observers. The pay button reads isThird from it, and
     * cabinetTempConfirm reads the battery number and end date from it.
     */
    private BatteryDetailsBean batteryDetailsBean;//电池信息
    /**
     * Set when the storage-initiate request succeeds. It is read again when cabinetTempConfirm
     * forwards it to ConfirmStorageActivity.
     */
    private BatteryStorageInitiateBean batteryStorageInitiateBean;//电池存入信息
    /**
     * Starts at the activity's creation time, so a lock tap within the first 2000 ms after opening
     * is also rejected.
     */
    private long currentTime=System.currentTimeMillis();//点击时间间隔控制
    /**
     * Set to true by either scan button, and nothing here sets it back to false. The return
     * dialog's confirm button checks it to choose between cabinetStatus(opNo) and returnCheck.
     */
    private boolean goScan=false;//扫码模式判断
    /**
     * Request code passed to EasyPermissions.requestPermissions, and compared again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_CODE_CAMERA = 0x203;//扫码权限判断
    /**
     * Operation number returned by the scan-return request. It is kept so the return dialog can
     * later ask cabinetStatus about the same operation.
     */
    private String opNo;//扫码后的唯一码
    private String batteryTrueNum;//电池编号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before initData because initData picks the query from from and
        // batteryNum. initData runs before initView because the click listeners use
        // batteryDetailsViewModel, which initData creates.
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_battery_details);
        // A missing extra gives 0, so the battery is queried by number.
        from=getIntent().getIntExtra("from",0);
        batteryNum=getIntent().getStringExtra("id");
        initData();
        initView();

    }
    /**
     * Chooses the scanner branch in onActivityResult. It defaults to 112, the return flow; the
     * deposit dialog's scan sets it to 113 and the return dialog's scan sets it back to 112. The
     * parameters of onActivityResult and onRequestPermissionsResult shadow it.
     */
    int requestCode=112;
    private void initView() {
        // The map and the location client are set up before any listener, so the map is ready when
        // location fixes and cabinet markers arrive.
        initBDMap();
        binding.layoutBack.tvTitle.setText("电池位置");
        binding.layoutBack.tvTitle.setTextColor(getResources().getColor(R.color.black));
        binding.layoutBack.rootView.setBackgroundResource(R.color.trans);
        binding.layoutBack.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // ll_top serves as the drawer's drag handle. The ids passed to setTouchableIds are the
        // action buttons that sit inside the drawer.
        binding.slidingDrawer.setHandleId(R.id.ll_top);
        binding.slidingDrawer.setTouchableIds(new int[] {R.id.deposit_layout,R.id.rl_lock, R.id.rl_exit_rent,R.id.rl_bell,R.id.rl_pay});
        binding.slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                // The arrow image follows the drawer state: it points down while the drawer is
                // open and up once it closes.
                binding.imgOpenStatus.setBackgroundResource(R.mipmap.img_down);
            }
        });
        binding.slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                binding.imgOpenStatus.setBackgroundResource(R.mipmap.img_up);
            }
        });
        binding.slidingDrawer.setOnDrawerScrollListener(new SlidingDrawer.OnDrawerScrollListener() {
            @Override
            public void onScrollStarted() {

            }

            @Override
            public void onScrollEnded() {

            }
        });
        // Returning false leaves each touch unconsumed, so it passes on to the views beneath.
        binding.llContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        binding.rlLock.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A second throttle on top of NoDoubleClickListener. With currentTime 10000, a tap
                // at 11500 (1500 ms later) is rejected and currentTime stays put; a tap at 12100
                // (2100 ms later) goes through and sets currentTime to 12100.
                long time=System.currentTimeMillis();
                if (time - currentTime < 2000) {
                    UUtils.showToastShort("此操作不可频繁点击");
                    return;
                }
                currentTime = time;
                // The flag is flipped before the request goes out, so the new value decides
                // whether a lock or an unlock is sent. The lock-status observer then sets the real
                // state.
                isLock=!isLock;
                if(isLock){
                  //这里去请求锁车
                    showProgress("上锁中...");
                    // The response arrives in the getLockResult observer, which then starts the
                    // lock-status query that eventually dismisses this progress dialog.
                    batteryDetailsViewModel.setPostLock(batteryId);
                }else {
                    //这里去请求开锁
                    showProgress("解锁中...");
                    batteryDetailsViewModel.setPostUnLock(batteryId);
                }
            }
        });
        binding.rlBell.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The reply only raises a toast, in the getRingResult observer.
                batteryDetailsViewModel.setPostRing(batteryId);
            }
        });
        binding.rlExitRent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The reply arrives in the getExitResult observer, which shows the return QR code
                // dialog.
                batteryDetailsViewModel.setPostExitRent(batteryId);
            }
        });
        binding.rlPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The pay button is made visible only in updateBatteryInfo, after
                // batteryDetailsBean has been set. A battery for which isThird is true opens its
                // renewal web page and closes this screen; any other battery goes to
                // BatteryRentActivity with from set to 1.
                if(batteryDetailsBean.isThird()){
                    //跳转至续租网页
                    Intent intent=new Intent(BatteryDetailsActivity.this, BaseWebViewActivity.class);
                    intent.putExtra("url",batteryDetailsBean.getRenewalPage());
                    intent.putExtra("title","电池续租");
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent =new Intent(BatteryDetailsActivity.this, BatteryRentActivity.class);
                    intent.putExtra("from",1);
                    intent.putExtra("num",batteryNum);
                    startActivity(intent);
                }

            }
        });
        binding.rlToMap.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // baiduLat is set only once the battery details have loaded, so until then the tap
                // is ignored.
                if(baiduLat!=null){
                    ChoseMapDialog dialog = new ChoseMapDialog(BatteryDetailsActivity.this);
                    dialog.setOklistener(new ChoseMapDialog.OkListener() {
                        @Override
                        public void okClick(String str) {
                            // "b" selects Baidu navigation, and any other string the dialog
                            // returns takes the second map app branch.
                            if(str.equals("b")){
                                //百度地图
                                if (Utils.isAvilible(BatteryDetailsActivity.this, "com.baidu.BaiduMap")){//传入指定应用包名
                                    // Builds a riding route to baiduLat as given. If the app isn't
                                    // installed, a toast asks the user to install it.
                                    Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:"
                                            +baiduLat.latitude+","
                                            +baiduLat.longitude+
                                            "|name:换电柜&mode=riding");
                                    startActivity(new Intent("android.intent.action.VIEW", uri));
                                }else{//未安装
                                    UUtils.showToastShort("请先安装百度地图");
                            }
                            }else{
                                //高德地图
                                LatLng latLng = Utils.baiDuLatLngToGDLatLng(baiduLat);
                                // This branch uses latLng, which Utils.baiDuLatLngToGDLatLng
                                // converted from baiduLat, rather than baiduLat itself.
                                if (Utils.isAvilible(BatteryDetailsActivity.this, "com.autonavi.minimap")){//传入指定应用包名
                                    Uri uri = Uri.parse("amapuri://route/plan/?dlat="+latLng.latitude+"&dlon="+latLng.longitude+"&dname=换电柜&dev=0&t=3");
                                    startActivity(new Intent("android.intent.action.VIEW", uri));
                                }else{//未安装
                                    UUtils.showToastShort("请先安装高德地图");
                                }
                            }

                        }
                    });
                    dialog.show();

                }
            }
        });
        binding.rlCall.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the user to
                // place the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
                startActivity(phoneIntent);
            }
        });
        // Deposit flow: a storage-initiate request opens DepositDialog. Its confirm button checks
        // for a temporary deposit order, and its scan button opens the scanner with code 113,
        // which leads to cabinetTempConfirm.
        binding.depositLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both the response and the failure callback dismiss this progress dialog.
                showProgress();
                CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
                BatteryStorageInitiatePostBean postBean =new BatteryStorageInitiatePostBean();
                BatteryStorageInitiatePostBean.BodyBean bodyBean=new BatteryStorageInitiatePostBean.BodyBean();
                bodyBean.setId(batteryId);
                postBean.setBody(bodyBean);
                api.batteryStorageInitiate(LocalDataUtils.getUserToken(),postBean).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        dismissProgress();
                        CommonResultConverter.convert( response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String code, String mess) {
                                UUtils.showToastShort(mess);
                            }

                            @Override
                            public void onContent(String json, String code, String mess) {
                                if ("00000".equals(code)) {
                                    // Stored in a field, because cabinetTempConfirm passes it on
                                    // to ConfirmStorageActivity after the scan.
                                    batteryStorageInitiateBean=JSON.parseObject(json,BatteryStorageInitiateBean.class);
                                    Log.e("BatteryStorageInitiateBean",batteryStorageInitiateBean.toString());
                                    DepositDialog depositDialog =new DepositDialog(BatteryDetailsActivity.this, batteryStorageInitiateBean, new DepositDialog.ViewListener() {
                                        @Override
                                        public void okClick() {
                                            // This query sends Utils.getRequestCommonParam()
                                            // instead of the user token header that the initiate
                                            // call used.
                                            api.batteryTempOrderInfo(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
                                                @Override
                                                public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                                    dismissProgress();
                                                    CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                                        @Override
                                                        public void onError(Exception e, String code, String mess) {
                                                            UUtils.showToastShort(mess);
                                                        }

                                                        @Override
                                                        public void onContent(String json, String code, String mess) {
                                                            if ("00000".equals(code)) {
                                                               // A "{}" body means no deposit record exists yet, so
                                                               // the user is asked to retry rather than shown
                                                               // success.
                                                               if("{}".equals(json)){
                                                                   UUtils.showToastShort("未发现寄存电池信息，请稍后重试或联系客服");
                                                               }else{
                                                                   HintDialog hintDialog =new HintDialog(BatteryDetailsActivity.this, "寄存成功，请点击确定返回首页", new HintDialog.ViewListener() {
                                                                       @Override
                                                                       public void okClick() {
                                                                           Intent intent=new Intent(BatteryDetailsActivity.this, MainActivity.class);
                                                                           // With CLEAR_TOP, an existing MainActivity in the
                                                                           // task is brought forward and the activities above
                                                                           // it, including this one, are removed.
                                                                           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                           startActivity(intent);
                                                                       }
                                                                   });
                                                                   hintDialog.show();
                                                               }
                                                            }else{
                                                                UUtils.showToastShort(mess);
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
                                        public void scan() {
                                            // Both fields are set before any scanner or permission
                                            // request, so the result and the path that runs after
                                            // a permission grant both reach the deposit branch.
                                            requestCode=113;
                                            goScan = true;
                                            String[] perms = {Manifest.permission.CAMERA};
                                            if (EasyPermissions.hasPermissions(BatteryDetailsActivity.this, perms)) {
                                                Intent intent = new Intent(BatteryDetailsActivity.this, BaseScanActivity.class);
                                                startActivityForResult(intent, requestCode);
                                            } else {
                                                PermissionsCodeCameraDialog permissionsCodeCameraDialog = new PermissionsCodeCameraDialog(BatteryDetailsActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                                                    @Override
                                                    public void okClick() {
                                                        // When the user grants the permission,
                                                        // onRequestPermissionsResult opens the scanner using
                                                        // the requestCode saved above.
                                                        EasyPermissions.requestPermissions(BatteryDetailsActivity.this, "请开启相机权限", PERMISSIONS_CODE_CAMERA, perms);
                                                    }
                                                });
                                                permissionsCodeCameraDialog.show();
                                            }
                                        }
                                    });
                                    depositDialog.show();

                                }else{
                                    UUtils.showToastShort(mess);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        dismissProgress();
                        // Falls back to toString() when the throwable has no message, so the toast
                        // is never empty.
                        UUtils.showToastShort(t.getMessage() != null ? t.getMessage() : t.toString());
                    }
                });
            }
        });
    }


    private void initData() {
        viewModel= ViewModelProviders.of(this).get(MainViewModel.class);
        // Markers are added only when a successful result holds a non-empty list. A failure shows
        // the server message instead.
        viewModel.getCabinetListLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    CabinetListBean bean = JSON.parseObject(booleanMsg.message, CabinetListBean.class);
                    if(bean.getList()!=null && bean.getList().size()>0){
                        addMapMarker(bean.getList());
                    }
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        // Whatever city code is stored goes to the query, and an empty stored value gives an empty
        // query code.
        if (SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY_CODE).equals("")) {
            viewModel.setQueryCode("");
        }else {
            viewModel.setQueryCode(SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY_CODE));
        }
        batteryDetailsViewModel= ViewModelProviders.of(this).get(BatteryDetailsViewModel.class);
        // The same handling is registered on both detail streams, so whichever query the branch
        // below starts, the result is parsed and shown the same way.
        batteryDetailsViewModel.getDetailsResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    //解析获取电池信息
                    batteryDetailsBean =JSON.parseObject(booleanMsg.message,BatteryDetailsBean.class);
                    if(batteryDetailsBean!=null){
                        updateBatteryInfo(batteryDetailsBean);
                    }
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        batteryDetailsViewModel.getDetailsResultId().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    //解析获取电池信息
                    batteryDetailsBean =JSON.parseObject(booleanMsg.message,BatteryDetailsBean.class);
                    if(batteryDetailsBean!=null){
                        updateBatteryInfo(batteryDetailsBean);
                    }
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        // Starts the detail query. from 1 queries the extra as an id, and any other value queries
        // it as a number.
        if(from==1){
            batteryDetailsViewModel.setQueryId(batteryNum);
        }else{
            batteryDetailsViewModel.setQueryNum(batteryNum);
        }
        batteryDetailsViewModel.getLockResultResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    // Reads the "lockStatus" integer from the reply's JSON.
                    int lockStatusInt= JSONObject.parseObject(booleanMsg.message).getIntValue("lockStatus");
                    // Status 2 shows the locked style and status 0 the unlocked style; both
                    // dismiss the progress. Any other value, such as 1, reaches the last branch
                    // and queries again, so the progress dialog stays up until a final status or a
                    // failure comes back.
                    if(lockStatusInt==2){
                        //已上锁
                        dismissProgress();
                        isLock=true;
                        // The button is labelled with the next action, so while the lock is on it
                        // reads "解锁" on a red background.
                        binding.tvLockStatus.setText("解锁");
                        binding.tvLockStatus.setTextColor(getResources().getColor(R.color.white));
                        binding.rlLock.setBackgroundResource(R.drawable.shape_btn_red_10);
                        binding.imgLockStatus.setBackgroundResource(R.mipmap.img_battery_unlock);

                    }else if(lockStatusInt==0){
                        //未上锁
                        dismissProgress();
                        isLock=false;
                        binding.tvLockStatus.setText("上锁");
                        binding.tvLockStatus.setTextColor(getResources().getColor(R.color.text_gray));
                        binding.rlLock.setBackgroundResource(R.drawable.shape_btn_white_10);
                        binding.imgLockStatus.setBackgroundResource(R.mipmap.img_battery_lock);
                    }else if(lockStatusInt==0){
                        dismissProgress();
                        UUtils.showToastShort(booleanMsg.message);
                    }else{
                        // Queries again with the same batteryId, so the observer keeps looping
                        // until the server reports 2 or 0.
                        batteryDetailsViewModel.setQueryLockResult(batteryId);
                    }
                }else{
                    dismissProgress();
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        // The status query starts whether the lock request succeeded or not, and that query is
        // what dismisses the progress dialog shown by the lock button.
        batteryDetailsViewModel.getLockResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    UUtils.showToastShort("请求已发送");
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
                batteryDetailsViewModel.setQueryLockResult(batteryId);
            }
        });
        // Mirrors the lock observer: after any reply, the status query runs and settles the
        // progress dialog and the button style.
        batteryDetailsViewModel.getUnLockResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    UUtils.showToastShort("请求已发送");
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
                batteryDetailsViewModel.setQueryLockResult(batteryId);
            }
        });

        //响铃
        batteryDetailsViewModel.getRingResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                // Only a toast comes of this, because the ring action changes no state on screen.
                if(booleanMsg.isSuccess()){
                    UUtils.showToastShort("请求已发送");
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        //退租
        batteryDetailsViewModel.getExitResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if(booleanMsg.isSuccess()){
                    // The code in the reply becomes the QR code shown in ShowCodeDialog. The same
                    // code goes to returnCheck when the user confirms without having scanned.
                    QrCodeBean exitRentBean =JSON.parseObject(booleanMsg.message,QrCodeBean.class);
                    ShowCodeDialog homeDialog =new ShowCodeDialog(BatteryDetailsActivity.this, exitRentBean.getCode(), new ShowCodeDialog.ViewListener() {
                        @Override
                        public void okClick() {
                            if (goScan) {
                                // Runs only once a scan has been started. The layout's callback
                                // shows progress and then checks the cabinet operation, using the
                                // opNo saved from the scan-return reply.
                                RentingOutLayout rentingOutLayout = new RentingOutLayout(BatteryDetailsActivity.this, () -> {
                                    showProgress();
                                    cabinetStatus(opNo);
                                });
                                rentingOutLayout.show();
                            } else {
                                // Without a scan, the return is confirmed by asking the server
                                // whether the QR code's battery has come back.
                                returnCheck(exitRentBean.getCode());
                            }
                        }

                        @Override
                        public void scan() {
                            // Resets the code to 112 so the scanner result takes the scan-return
                            // branch, even after an earlier deposit scan set it to 113.
                            requestCode=112;
                            goScan=true;
                            String [] perms ={Manifest.permission.CAMERA};
                            if(EasyPermissions.hasPermissions(BatteryDetailsActivity.this,perms)){
                                Intent intent =new Intent(BatteryDetailsActivity.this, BaseScanActivity.class);
                                startActivityForResult(intent,requestCode);
                            }else{
                                PermissionsCodeCameraDialog permissionsCodeCameraDialog = new PermissionsCodeCameraDialog(BatteryDetailsActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                                    @Override
                                    public void okClick() {
                                        EasyPermissions.requestPermissions(BatteryDetailsActivity.this,"请开启相机权限",PERMISSIONS_CODE_CAMERA,perms);
                                    }
                                });
                                permissionsCodeCameraDialog.show();
                            }
                        }
                    });
                    homeDialog.show();
                }else{
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This reacts only to the camera permission request. Once granted, it opens the scanner
        // with the request code chosen by the dialog that asked, so its result takes that path.
        if (requestCode == PERMISSIONS_CODE_CAMERA && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(BatteryDetailsActivity.this, BaseScanActivity.class);
            // this.requestCode is the field, because the method's own requestCode parameter holds
            // PERMISSIONS_CODE_CAMERA.
            startActivityForResult(intent, this.requestCode);
        }
    }

    /**
     * Called from the 113 branch of onActivityResult with the cabinet number taken from the
     * scanned code. If the server accepts the temporary storage, ConfirmStorageActivity opens with
     * everything it needs to finish the deposit.
     */
    void cabinetTempConfirm(String cabinetNum){
        CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        CabinetScanTempPostBean postBean =new CabinetScanTempPostBean();
        CabinetScanTempPostBean.BodyBean bodyBean=new CabinetScanTempPostBean.BodyBean();
        bodyBean.setCabinetNumber(cabinetNum);
        // This body takes the battery id as a String, while the scan-return body takes it as an
        // int.
        bodyBean.setBatteryId(String.valueOf(batteryId));
        postBean.setBody(bodyBean);
        api.cabinetTempConfirm(LocalDataUtils.getUserToken(),postBean).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                dismissProgress();
                CommonResultConverter.convert( response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String json, String code, String mess) {
                        if ("00000".equals(code)) {
                          Intent intent =new Intent(BatteryDetailsActivity.this,ConfirmStorageActivity.class);
                          intent.putExtra("cabinetNum",cabinetNum);
                          intent.putExtra("batteryStorageInitiateBean",batteryStorageInitiateBean);
                          // The number and end date come from the loaded details, so this step
                          // relies on updateBatteryInfo having set batteryDetailsBean.
                          intent.putExtra("batteryNum",batteryDetailsBean.getBattery().getNumber());
                          intent.putExtra("batteryId",String.valueOf(batteryId));
                          intent.putExtra("batteryEndDate",batteryDetailsBean.getBattery().getBatteryEndDate());
                          startActivity(intent);
                        }else{
                            UUtils.showToastShort(mess);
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
        // Code 113 is set only by the deposit dialog's scan. Every other code, including 112 from
        // the return dialog, falls through to the scan-return branch below.
        if(requestCode==113){
            if (data != null) {
                // The scanner returns its text under the "result_string" extra.
                String result=data.getExtras().getString("result_string");
                // The scanned text is cut after the fixed prefix, then split at the first "?". For
                // a result ending in the prefix then "c?n=C01", s[0] is "c" and codeString is
                // {"n", "C01"}. A result without the prefix, without a "?" or without an "="
                // is not treated as a cabinet code.
                String[] p=result.split("www.scan.example/");
                String[] s=p.length>1?p[1].split("\\?"):new String[0];
                String[] codeString=s.length>1?s[1].split("\\="):new String[0];
                //判断是否为电柜二维码
                if(codeString.length>1&&s[0].equals("c")){
                    // Logs the key and the cabinet number split from the scanned text.
                    Log.e(codeString[0],"number");
                    Log.e(codeString[1],"number");
                    // codeString[1] is the value after "=", for example "C01", and is sent as the
                    // cabinet number.
                    cabinetTempConfirm(codeString[1]);
                }else{
                    UUtils.showToastShort("请扫描电柜寄存电池或联系客服");
                }

            }
        }else{
            if (data != null) {
                String result=data.getExtras().getString("result_string");
                BatteryScanReturn.BodyBean bodyBean=new BatteryScanReturn.BodyBean();
                // The id loaded with the battery details is sent.
                bodyBean.setBatteryId(batteryId);
                // Everything after the last "=" is taken as the cabinet number, so "…?n=C01" gives
                // "C01". With no "=", lastIndexOf returns -1, the start index becomes 0, and the
                // whole scanned text is sent.
                bodyBean.setCabinetNumber(result.substring(result.lastIndexOf("=") + 1));
                BatteryScanReturn batteryScanReturn =new BatteryScanReturn();
                batteryScanReturn.setBody(bodyBean);

                //扫码归还电池
                CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
                // The scan-return request goes out with the user token. On success, the operation
                // number it returns is handed to cabinetStatus.
                api.batteryScanReturn(LocalDataUtils.getUserToken(),batteryScanReturn).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert( response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String code, String mess) {

                            }

                            @Override
                            public void onContent(String json, String code, String mess) {
                                if ("00000".equals(code)) {
                                    CabinetBean bean = new Gson().fromJson(json, CabinetBean.class);
                                   // Kept in the field as well, so the return dialog's confirm
                                   // button can later recheck the same operation.
                                   opNo = bean.getOpNo();
                                    cabinetStatus(bean.getOpNo());
                                }else{
                                    UUtils.showToastShort(mess);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {

                    }
                });
            }
        }
    }
    /**
     * Asks the server for the state of one cabinet operation. Every outcome dismisses the progress
     * dialog. The screen closes only when the reply carries a success code together with an
     * errStatus of "0" or "F".
     */
    private void cabinetStatus(String processOpNo) {
        CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        Call<CommonRequestResult> call = api.getCabinetStatus(Utils.getRequestCommonParam(), processOpNo);
        call.enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        dismissProgress();
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String json, String code, String mess) {
                        dismissProgress();
                        // The body is parsed before the code is checked, and it is read only when
                        // the code is "00000".
                        CabinetStatusBean bean = new Gson().fromJson(json, CabinetStatusBean.class);
                        if ("00000".equals(code)) {
                            if (bean.getErrStatus() != null) {
                                // errStatus "F" or "0" shows the returned toast and closes the
                                // screen. Any other value, or a null one, leaves the screen open
                                // with no message.
                                if (bean.getErrStatus().equals("0") ||bean.getErrStatus().equals("F")) {
                                    UUtils.showToastShort("电池已归还");
                                    finish();
                                }
                            }
                        } else {
                            UUtils.showToastShort(mess);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                dismissProgress();
            }
        });
    }

    /**
     * Asks the server whether the battery behind the QR code has been returned. A success code
     * with isReturned true closes the screen, while false leaves it open without a message.
     */
    private void returnCheck(String code) {
        CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        Call<CommonRequestResult> call = api.returnCheck(Utils.getRequestCommonParam(), code);
        call.enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                        dismissProgress();
                    }
                    @Override
                    public void onContent(String json, String code, String mess) {
                        dismissProgress();
                        // Parsed before the code check, and read only when the code is "00000".
                        ReturnCheckBean bean = new Gson().fromJson(json, ReturnCheckBean.class);
                        if ("00000".equals(code)) {
                            if (bean.isReturned()) {
                                UUtils.showToastShort("电池已归还");
                                finish();
                            }
                        } else {
                            UUtils.showToastShort(mess);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                dismissProgress();
            }
        });
    }

    /**
     *
     * @param batteryDetailsBean 刷新界面电池信息处理
     */
    private void updateBatteryInfo(BatteryDetailsBean batteryDetailsBean) {
        // A null battery gives only a toast. batteryId, the labels and baiduLat keep their earlier
        // values.
        if(batteryDetailsBean.getBattery()==null){
            UUtils.showToastShort("该电池已被出租");
        }else{
            // From here on, every battery action sends this id instead of 0.
            batteryId=batteryDetailsBean.getBattery().getId();
            batteryTrueNum=batteryDetailsBean.getBattery().getNumber();
            try {
                // Subtracts the current time from the end-date timestamp and divides by 86,400,000
                // ms, cutting off the fraction, so 1.5 days left gives 1. If the date can't be
                // parsed, the date label below is left unchanged.
                int days= (int) ((TimeUtil.dateToStampLong(batteryDetailsBean.getBattery().getBatteryEndDate())-System.currentTimeMillis())/(60 * 60 * 24 * 1000));

                binding.tvBatteryDate.setText(showText(getTwoData.getDate(batteryDetailsBean.getBattery().getBatteryEndDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The pay button appears only when the first battery in the locally stored user
            // battery list has this battery's number. Otherwise its visibility is left as it was.
            if(LocalDataUtils.getUserBattery().length()>0){
                BatteryListBean bean=new Gson().fromJson(LocalDataUtils.getUserBattery(),BatteryListBean.class);
                if (bean.getPageResult().getDataList()!=null && bean.getPageResult().getDataList().size()>0){
                    if (bean.getPageResult().getDataList().get(0).getNumber().equals(batteryDetailsBean.getBattery().getNumber())){
                        binding.rlPay.setVisibility(View.VISIBLE);
                    }
                }
            }
            binding.tvBatteryNum.setText(showText(batteryDetailsBean.getBattery().getNumber()));
            binding.tvBatteryType.setText(showText(batteryDetailsBean.getBattery().getName()));
            // The remaining capacity is shown as a percentage, for example 55 becomes "55%".
            binding.tvBatteryPower.setText(showText(batteryDetailsBean.getBattery().getRemainCapacity()+"%"));
            // Only status 2 counts as locked here, and every other value shows the unlocked style.
            // The lock-status observer instead queries again on values other than 2 and 0.
            if(batteryDetailsBean.getBattery().getLockStatus()==2){
                isLock=true;
                //表示车辆已上锁 这里设置样式显示
                binding.tvLockStatus.setText("解锁");
                binding.tvLockStatus.setTextColor(getResources().getColor(R.color.white));
                binding.rlLock.setBackgroundResource(R.drawable.shape_btn_red_10);
                binding.imgLockStatus.setBackgroundResource(R.mipmap.img_battery_unlock);
            }else{
                isLock=false;
                binding.tvLockStatus.setText("上锁");
                binding.tvLockStatus.setTextColor(getResources().getColor(R.color.text_gray));
                binding.rlLock.setBackgroundResource(R.drawable.shape_btn_white_10);
                binding.imgLockStatus.setBackgroundResource(R.mipmap.img_battery_lock);
            }
            //设置电量图标
            if(batteryDetailsBean.getBattery().getRemainCapacity()<20){
                // Five icons cover 20-point bands: below 20 uses icon 1, 20 to 39 icon 2, 40 to 59
                // icon 3, 60 to 79 icon 4, and 80 and above icon 5. For example, 55 gets
                // img_power_3.
                binding.imgBatteryPower.setBackgroundResource(R.mipmap.img_power_1);
            }else if (batteryDetailsBean.getBattery().getRemainCapacity()<40){
                binding.imgBatteryPower.setBackgroundResource(R.mipmap.img_power_2);
            }
            else if (batteryDetailsBean.getBattery().getRemainCapacity()<60){
                binding.imgBatteryPower.setBackgroundResource(R.mipmap.img_power_3);
            }
            else if (batteryDetailsBean.getBattery().getRemainCapacity()<80){
                binding.imgBatteryPower.setBackgroundResource(R.mipmap.img_power_4);
            }
            else{
                binding.imgBatteryPower.setBackgroundResource(R.mipmap.img_power_5);
            }
            // Built from the battery's Gd latitude and longitude strings through
            // Utils.stringToDouble. Setting it is what enables the navigation button.
            baiduLat=new LatLng(Utils.stringToDouble(batteryDetailsBean.getBattery().getGdLat()),Utils.stringToDouble(batteryDetailsBean.getBattery().getGdLon()));

        }

    }


    /**
     * baidumap
     */
    private void initBDMap() {
        //隐藏缩放控件
        binding.bmapView.showZoomControls(false);
        // 不显示比例尺
        binding.bmapView.showScaleControl(false);
        //获取地图控制器
        mBaiduMap = binding.bmapView.getMap();
        //设置地图比例
        MapStatus.Builder builder = new MapStatus.Builder();
        // Starting zoom level. centerToLocation later uses 15 for the location fix and 16 after
        // the markers are added.
        builder.zoom(16.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // setAgreePrivacy(true) is called before the client is constructed, and any exception
        // while building it is only printed.
        try {
            //实例化定位服务
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(BatteryDetailsActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll coordinates are requested so the fixes can be placed on this Baidu map directly.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms, but centerToLocation stops the client after a fix has been
        // handled.
        option.setScanSpan(1000);//每隔1秒定位一次位置
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // Fixes arrive in MyLocationListener.
        mLocationClient.start();
    }
    /**
     * 移动地图，更新中心点。
     */
    protected void centerToLocation(BDLocation location, int duration, int zoom) {
        // Animates the map to the fix at the given zoom over duration milliseconds, then stops the
        // location client. A later centering therefore reuses the stored mBaiDuLocation and does
        // not wait for a new fix.
        LatLng ptCenter = new LatLng(location.getLatitude(),location.getLongitude());
        // 设置地图中心点以及缩放级别
        MapStatusUpdate MSU = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ptCenter).zoom(zoom).build());
        mBaiduMap.animateMapStatus(MSU, duration);
        mLocationClient.stop();
    }
    /**
     * Handles each location fix. It feeds the my-location layer, remembers the fix, and centers
     * the map on it at zoom 15.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || binding.bmapView == null) {
                // A null fix or a missing map view is dropped before the map is touched.
                return;
            }

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
            // Stored so addMapMarker can recenter on it once the cabinets load.
            mBaiDuLocation=location;
            centerToLocation(location,250,15);
        }
    }

    /**
     * Turns the cabinet list into clustered markers on the map. Each item is labelled with the
     * cabinet's battery count, and the map recenters when a fix has already arrived.
     */
    private void addMapMarker(List<CabinetListBean.ListBean> list){
        //实例化ClusterManager
        mClusterManager = new ClusterManager(this, mBaiduMap);
        List<ClusterItem> items = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            CabinetListBean.ListBean listBean = list.get(i);
            LatLng latLng;
            // Baidu coordinates are used when bdLat is present, and the Gd coordinates otherwise.
            // Either pair then goes through Utils.LocationTOBaiduLocation.
            if(listBean.getBdLat()!=null){
                latLng=Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(listBean.getBdLat()),Utils.stringToDouble(listBean.getBdLon())));
            }else{
                latLng=Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(listBean.getGdLat()),Utils.stringToDouble(listBean.getGdLon())));
            }
            // The battery count is turned into the marker text, for example 3 becomes "3".
            items.add(new MyItem(latLng,listBean.getBatteryCount()+""));
        }
        mClusterManager.addItems(items);
        // The cluster manager receives map status changes so it can regroup items as the map
        // moves.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        //添加Marker点击事件监听
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem myItem) {
                Toast.makeText(BatteryDetailsActivity.this, "点击单个Item", Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            //覆盖物被点击时调用的回调方法，其中参数为覆盖物对象marker
            @Override
            public boolean onMarkerClick(Marker marker) {
                //这里的getPosition即为点击的标记点的经纬度   直接Log打印即可
                Log.i("打印", marker.getPosition().latitude + "");
                return true;
            }

        });
        // When the cabinets load after a location fix, the map recenters at zoom 16. If they load
        // first, the listener does the centering when the fix arrives.
        if(mBaiDuLocation!=null) {
            centerToLocation(mBaiDuLocation,250,16);
        }
    }
    /**
     * One cabinet on the map. It holds the converted position and the label text.
     */
    public class MyItem implements ClusterItem {
        LatLng mPosition;
        String title;
        public MyItem(LatLng latLng,String no) {
            mPosition = latLng;
            title=no;
        }
        @Override
        public LatLng getPosition()
        {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // A fresh marker view is inflated on each call, and its count text becomes the bitmap
            // the cluster manager draws.
            View view =LayoutInflater.from(BatteryDetailsActivity.this).inflate(R.layout.view_custom_map_marker,null);
            TextView tvNumber =view.findViewById(R.id.tv_map_batter_num);
            tvNumber.setText(title);
            return BitmapDescriptorFactory.fromView(view);
        }

    }
}
