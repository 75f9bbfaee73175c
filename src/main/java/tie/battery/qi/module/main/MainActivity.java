/*
 * Runs the app's home screen: a map of nearby cabinets around the user's location, cards in
 * llContent for the rented battery, the rented vehicle and any battery-storage order, and a "me"
 * panel with account, deposit, coupon, voucher and message figures. Data arrives in two ways:
 * direct Retrofit calls to CommonApi or UserApi, and MainViewModel, UserIconViewModel and
 * BatteryDetailsViewModel, whose LiveData observers are registered in initData and write into
 * shared fields and bound views. A battery-list result clears llContent and then runs getCarList,
 * batteryTempOrderInfo and addBatteryListView, so the cards are always rebuilt in that order.
 * Scans go through BaseScanActivity with a request code that picks the follow-up in
 * onActivityResult, and a permission grant resumes the pending scan from flags.
 */
package tie.battery.qi.module.main;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tie.battery.qi.MyApplication;
import tie.battery.qi.R;
import tie.battery.qi.bean.BatteryDetailsBean;
import tie.battery.qi.bean.BatteryListBean;
import tie.battery.qi.bean.BatterySscanReliefBean;
import tie.battery.qi.bean.BatteryStorageInitiateBean;
import tie.battery.qi.bean.BatteryStorageInitiatePostBean;
import tie.battery.qi.bean.BatteryTempOrderInfoBean;
import tie.battery.qi.bean.CabinetListBean;
import tie.battery.qi.bean.CabinetScanTempPostBean;
import tie.battery.qi.bean.CabinetSscanReliefBean;
import tie.battery.qi.bean.CarListBean;
import tie.battery.qi.bean.DepositPaySuccessBean;
import tie.battery.qi.bean.GridOpenBean;
import tie.battery.qi.bean.InviteListBean;
import tie.battery.qi.bean.PayVoucherCountBean;
import tie.battery.qi.bean.RefreshTokenEntity;
import tie.battery.qi.bean.UserMsgBean;
import tie.battery.qi.bean.VersionBean;
import tie.battery.qi.bean.base.BaseHeadEntity;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.bean.base.ChangeCardBean;
import tie.battery.qi.bean.base.CommonRequestResult;
import tie.battery.qi.bean.base.Lcee;
import tie.battery.qi.bean.base.LoadingStatus;
import tie.battery.qi.clusterutil.clustering.ClusterItem;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.core.common.common_base.BaseScanActivity;
import tie.battery.qi.core.common.common_base.BaseWebViewActivity;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.core.http.RetrofitManager;
import tie.battery.qi.core.http.api.CommonApi;
import tie.battery.qi.core.http.api.UserApi;
import tie.battery.qi.core.http.core.CommonResultConverter;
import tie.battery.qi.core.version.VersionManager;
import tie.battery.qi.databinding.ActivityHomeBinding;
import tie.battery.qi.dialog.ChangeCardDialog;
import tie.battery.qi.dialog.DepositDialog;
import tie.battery.qi.dialog.HintDialog;
import tie.battery.qi.dialog.InviteDialog;
import tie.battery.qi.dialog.OverDueHintDialog;
import tie.battery.qi.dialog.PermissionsCodeCameraDialog;
import tie.battery.qi.dialog.VersionUpdateDialog;
import tie.battery.qi.login.LoginActivity;
import tie.battery.qi.login.bean.RegisterResultBean;
import tie.battery.qi.login.viewmodel.AgreeViewModel;
import tie.battery.qi.module.battery.BatteryDetailsActivity;
import tie.battery.qi.module.battery.BatteryRentActivity;
import tie.battery.qi.module.battery.ConfirmReleaseOfDepositActivity;
import tie.battery.qi.module.battery.ConfirmStorageActivity;
import tie.battery.qi.module.battery.ExchangeBatteryActivity;
import tie.battery.qi.module.battery.MyDepositActivity;
import tie.battery.qi.module.battery.ReleaseStorageActivity;
import tie.battery.qi.module.battery.viewmodel.BatteryDetailsViewModel;
import tie.battery.qi.module.cabinet.CabinetDetailsActivity;
import tie.battery.qi.module.car.CarDetailsActivity;
import tie.battery.qi.module.car.CarRentActivity;
import tie.battery.qi.module.main.viewmodel.MainViewModel;
import tie.battery.qi.module.oder.DiscountListActivity;
import tie.battery.qi.module.oder.OrderListActivity;
import tie.battery.qi.module.package_card.BayPackageActivity;
import tie.battery.qi.module.package_card.PackageCardActivity;
import tie.battery.qi.module.user.ChangeTelActivity;
import tie.battery.qi.module.user.MyAccountActivity;
import tie.battery.qi.module.user.viewmodel.UserIconViewModel;
import tie.battery.qi.util.GeoAddress;
import tie.battery.qi.util.GeoCallBack;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.SharePreUtil;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.TimeUtil;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;
import tie.battery.qi.util.getTwoData;

public class MainActivity extends BaseActivity implements DownloadTaskListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the phone-binding screen opened by goToBindTel. When that screen returns,
     * onActivityResult refreshes the token and re-runs all the home queries.
     */
    public static final int BIND_TEL = 555;
    private ActivityHomeBinding binding;
    /**
     * Read only in loadResult. It stays 0 throughout this class, so every battery-list result
     * replaces batteryList instead of being appended to it.
     */
    private int page = 0;
    private MainViewModel viewModel;
    private UserIconViewModel userIconViewModel;
    private BatteryDetailsViewModel batteryDetailsViewModel;
    /**
     * Rented batteries from the latest list result. initData creates it as an empty list before
     * any observer runs. Click handlers read only element 0, for the agent id, the change-fee
     * status and the renewal data.
     */
    private List<BatteryListBean.PageResultBean.DataListBean> batteryList;
    private AgreeViewModel agreeViewModel;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Last fix stored by MyLocationListener. It stays null until the first delayed fix is handled.
     * Actions that need coordinates, such as the package screen and the storage screens, return or
     * only toast while it is null.
     */
    private BDLocation mBaiDuLocation;
    /**
     * Storage-order cards added to llContent by addTmepView. They are kept so that
     * batteryTempOrderInfo can remove the previous card before adding a fresh one.
     */
    private View temp2Layout, temp1Layout;
    /**
     * Holds only the last battery card inflated by addBatteryListView, and batteryTempOrderInfo
     * removes that card before rebuilding. With several batteries, the earlier cards are not
     * referenced here.
     */
    private View viewBattery;
    /**
     * Camera request code. The handlers below also pass the literal 515.
     * onRequestPermissionsResult resumes the pending scan when this code comes back with the
     * camera granted.
     */
    private static final int PERMISSIONS_CODE_CAMERA = 515;
    /**
     * Camera code used only by the real-name button. onRequestPermissionsResult has no branch for
     * it, so after a grant the user has to tap again.
     */
    private static final int PERMISSIONS_CODE_CAMERA2 = 517;
    /**
     * Location request code used by getLocation. onRequestPermissionsResult and
     * onPermissionsGranted both check for it.
     */
    private static final int PERMISSIONS_CODE_LOCAL = 516;
    /**
     * Real-name status copied from the user-info result. rlAuth and the banner branch on the
     * values 0 to 4, and 1 is the only value that hides unrecognizedNameLayout.
     */
    private int isAuth = 0;
    /**
     * Set by the receiver on "action.refresh.data" and consumed once in onResume, which then
     * re-runs initData and may open ReleaseStorageActivity for a pending deposit result.
     */
    private boolean isNeedRefresh = false;
    /**
     * Set by the receiver on "payment_failed" and consumed once in onResume, which opens
     * ReleaseStorageActivity with success false if a pending deposit result is stored.
     */
    private boolean isPaymentFailed = false;
    /**
     * Id of the battery last passed to updateBatteryInfo, sent as "num" when a renewal screen is
     * opened. It stays empty until battery details have arrived.
     */
    private String mBatteryId = "";
    private String mCarId = "";
    /**
     * Sum of held and refunding deposit, per kind, taken from the last user-info result. llDeposit
     * passes both values on to DepositManagerActivity.
     */
    private double batteryDeposit = 0.0;
    private double carDeposit = 0.0;
    /**
     * Periodic timer started in onResume and cancelled in onPause, so the one-minute battery-list
     * poll runs only while this screen is in the foreground.
     */
    private TimeUtil refreshTask = new TimeUtil();
    /**
     * True while the map shows cabinet markers. addBatteryListView clears the map only when this
     * is false, because clear() would also remove the cabinet markers.
     */
    private boolean haveCabinetMarker = false;
    /**
     * Kind of code the 112 scan expects, as the comments below say. onActivityResult rejects a
     * battery or cabinet code when this is 1, and a vehicle code when it is 0.
     */
    private int selScanCodeType = 0;
    //0扫描电池
    //1扫描车
    private boolean hasInvite = false;
    /**
     * Remaining-time label from getDate for the current battery. It is shown on the panel, and
     * showOverDueHintDialog uses it to choose the expired variant of its dialog.
     */
    private String dayCountString = "";
    /**
     * Set only by getDate, for a battery or a vehicle, when the end date is past or less than 72
     * hours away. Nothing in this class sets either flag back to false.
     */
    private boolean showBatteryExpire = false;
    /**
     * Read by addCarViewToHome to decide whether the vehicle card prefixes the remaining time with
     * "剩余".
     */
    private boolean showCarRadTextExpire = false;
    /**
     * Remembers that the invite button should be visible. rlMore always hides it, and rlLocation
     * shows it again only when this is true.
     */
    boolean invitingWithCourtesyIconButtonShow = false;
    /**
     * Set only when the camera rationale dialog is confirmed. A later grant for 515 then starts
     * the 9999 scan instead of the default one.
     */
    boolean kcqd = false;//扫码开仓
    /**
     * Set before the camera rationale dialog of the storage flow. A later grant for 515 then
     * starts the 113 scan, unless kcqd is also set, since kcqd is checked first.
     */
    boolean smjc = false;//扫码寄存
    /**
     * Set by updateBatteryInfo. It is cleared when a details result parses to null or when no
     * battery is rented. The storage flow reads the battery id, number and end date from it.
     */
    BatteryDetailsBean batteryDetailsBean;//首页电池信息
    /**
     * Result of the storage-initiation request. It is shown in DepositDialog and later passed on
     * to ConfirmStorageActivity after the cabinet scan.
     */
    private BatteryStorageInitiateBean batteryStorageInitiateBean;
    /**
     * Current storage order, or null when the order query returns "{}". A non-null value switches
     * the empty battery section into storage mode and supplies the order id to the release calls.
     */
    private BatteryTempOrderInfoBean batteryTempOrderInfoBean;
    /**
     * Handles the three actions registered in onCreate. It only navigates or sets flags; the
     * refresh and payment flags are acted on in the next onResume.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction().equals("action.token.timeout")) {
                // An expired token ends the home screen: the login screen is opened and this
                // activity finishes.
                jumpActivitys(MainActivity.this, LoginActivity.class);
                finish();
            } else if (intent.getAction().equals("action.refresh.data")) {
                isNeedRefresh = true;
            } else if (intent.getAction().equals("payment_failed")) {
                isPaymentFailed = true;
            }
        }
    };
    /**
     * Blocks a second CabinetDetailsActivity from repeated marker taps. The first tap on an online
     * cabinet sets it, and onResume resets it when the user comes back.
     */
    boolean markerClick = false;
    /**
     * getCarList resets this to 0, so only the first Content result after each getCarList call
     * reaches loadCarResult.
     */
    int getCarDataNum = 0;
    /**
     * True once a reminder card has been added in the current rebuild. loadResult resets it before
     * clearing llContent, so each rebuild shows at most one reminder.
     */
    boolean addLowBatteryReminder = false;
    /**
     * Set when the user closes a low-charge reminder. From then on, the battery loop stops at the
     * first online battery, so that reminder is not built again while this activity lives.
     */
    boolean addLowBatteryRemove = false;
    /**
     * Set when the user closes an offline reminder. From then on, the battery loop stops at the
     * first offline battery, before building that reminder.
     */
    boolean onLoneRemove = false;
    int refreshState = 1;
    /**
     * Makes loadResult pass the storage order and an empty query code to the view model only for
     * the first non-empty battery list this activity receives.
     */
    boolean payEndAndQueryEnd = false;
    PayVoucherCountBean payVoucherCountBean;
    /**
     * Fetches the voucher count into tvMeMoney. It is called from initData, onResume,
     * pull-to-refresh and the "me" tab, so the count is re-read after each of those.
     */
    void payVoucherCount() {
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).payVoucherCountNotBattery(Utils.getRequestCommonParam(),0).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        Gson gson = new Gson();
                        // Only code "00000" is parsed. Any other code shows its message and leaves
                        // the previous count on screen.
                        if ("00000".equals(code)) {
                            payVoucherCountBean = gson.fromJson(jsonData, PayVoucherCountBean.class);
                            binding.tvMeMoney.setText("" + payVoucherCountBean.getCount());
                        } else {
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

    /**
     * Order matters here. initView builds mLocationClient through initBDMap, and initData creates
     * viewModel, which handlers and callbacks dereference. getLocation comes last because it calls
     * start() on that client.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        initView();
        initData();
        // The receiver is registered after initView and initData, so a broadcast can only arrive
        // once binding and viewModel exist.
        IntentFilter filter = new IntentFilter("action.token.timeout");
        filter.addAction("action.refresh.data");
        filter.addAction("payment_failed");
        registerReceiver(receiver, filter);
        // true marks the start-up call: if the user has denied location before, the rationale
        // dialog is not shown again here.
        getLocation(true);
    }

    /**
     * First step of the start-up dialog chain. It fetches the invite list and shows InviteDialog
     * when there are entries; either button then continues to showOverDueHintDialog. An empty list
     * or a failed request goes straight to that next step.
     */
    void getActivityList(boolean btnClick) {
        SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.ActivityList);
        String date;
        // Today's date in yyyy-MM-dd form. It is stored under LocalDataUtils.ActivityList when the
        // invite dialog is closed either way.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date());
         date = time;
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).activityList(Utils.getRequestCommonParam())
                .enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String code, String mess) {
                                Toast.makeText(MainActivity.this, mess, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                Gson gson = new Gson();
                                InviteListBean inviteListBean = gson.fromJson(jsonData, InviteListBean.class);
                                // A null or empty list skips the invite dialog and goes straight
                                // to the expiry check.
                                if (inviteListBean.getInviteList() == null || inviteListBean.getInviteList().size() == 0) {
                                    showOverDueHintDialog();
                                } else {
                                    // Only the first entry's serial number is saved locally, and
                                    // hasInvite changes what rlInvite opens.
                                    SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.AISN, inviteListBean.getInviteList().get(0).getSerialNo());
                                    hasInvite = true;
                                    new InviteDialog(MainActivity.this, inviteListBean.getInviteList(), new InviteDialog.ViewListener() {
                                        @Override
                                        public void okClick(String url) {
                                            Intent intent = new Intent(MainActivity.this, BaseWebViewActivity.class);
                                            intent.putExtra("url", url);
                                            intent.putExtra("title", "推荐有奖");
                                            startActivity(intent);
                                            showOverDueHintDialog();
                                            // The invite button is shown only if some entry's url
                                            // equals HttpConfig.invitefriends. The flag set here
                                            // lets rlLocation restore the button after the "me"
                                            // tab has hidden it.
                                            for (InviteListBean.InviteListDTO inviteListDTO : inviteListBean.getInviteList()) {
                                                if (HttpConfig.invitefriends.equals(inviteListDTO.getUrl())) {
                                                    invitingWithCourtesyIconButtonShow = true;
                                                    binding.invitingWithCourtesyIconButton.setVisibility(View.VISIBLE);
                                                    break;
                                                }
                                            }
                                            SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.ActivityList, date);
                                        }

                                        @Override
                                        public void disMiss() {
                                            // Same handling as the OK button, without opening the
                                            // web page: reveal the invite button if needed, store
                                            // the date, and continue the chain.
                                            for (InviteListBean.InviteListDTO inviteListDTO : inviteListBean.getInviteList()) {
                                                if (HttpConfig.invitefriends.equals(inviteListDTO.getUrl())) {
                                                    invitingWithCourtesyIconButtonShow = true;
                                                    binding.invitingWithCourtesyIconButton.setVisibility(View.VISIBLE);
                                                    break;
                                                }
                                            }
                                            SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.ActivityList, date);
                                            showOverDueHintDialog();
                                        }
                                    }).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        // A failed request still continues the chain, so the expiry, version and
                        // user-info steps still run.
                        Toast.makeText(MainActivity.this, "邀请码获取失败", Toast.LENGTH_LONG).show();
                        showOverDueHintDialog();
                    }
                });
    }
    /**
     * Second step of the chain. It shows the expiry reminder when getDate has flagged the battery,
     * then continues to showNewVision either when the dialog is dismissed or immediately.
     */
    void showOverDueHintDialog() {
        // Holds the yyyy-MM-dd date on which the reminder was last shown. It is written below each
        // time the dialog is shown.
        String ExpirationReminderString = SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.ExpirationReminder);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date());
        // showBatteryExpire reflects whatever battery or vehicle details getDate has processed by
        // the time the invite request returns. The stored date limits the reminder to once a day,
        // except when the label is the expired one.
        if ((showBatteryExpire && !ExpirationReminderString.equals(time)) || (showBatteryExpire && dayCountString == "已过期")) {
            new OverDueHintDialog(MainActivity.this, new OverDueHintDialog.ViewListener() {
                @Override
                public void okClick() {
                    // The renew button opens BatteryRentActivity in renewal mode ("from" 1) for
                    // mBatteryId, which is empty if no details have arrived.
                    Intent intent = new Intent(MainActivity.this, BatteryRentActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("num", mBatteryId);
                    startActivity(intent);
                }

                @Override
                public void disMiss() {
                    showNewVision();
                }
            }, dayCountString == "已过期").show();
            // Saving today's date here is what stops the reminder from being shown again on the
            // same day.
            SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.ExpirationReminder, time);
        } else {
            showNewVision();
        }
    }

    /**
     * Last step of the chain. It observes the version result and then asks VersionManager to
     * check. An available version shows VersionUpdateDialog; both dismissing it and an Empty or
     * Error result end the chain by requesting user info.
     */
    void showNewVision() {
        VersionManager.getInstance().getVersionResult().observe(this, new Observer<Lcee<VersionBean>>() {
            @Override
            public void onChanged(Lcee<VersionBean> headEntity) {
                switch (headEntity.status) {
                    case Content:
                        new VersionUpdateDialog(MainActivity.this, headEntity.data.getData().getMemo(), true, new VersionUpdateDialog.ViewListener() {
                            @Override
                            public void okClick() {
                                // The update button opens the store page for this package through
                                // a market: URI. NEW_TASK is added to the intent.
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void disMiss() {
                                viewModel.setQueryUserInfo();
                            }
                        }).show();
                        break;
                    case Empty:
                    case Error:
                        viewModel.setQueryUserInfo();
                        break;
                    default:
                        break;
                }

            }


        });
        VersionManager.getInstance().checkUpdate();
    }

    /**
     * Starts location updates when both location permissions are held. Otherwise it shows a
     * rationale dialog whose OK requests them with PERMISSIONS_CODE_LOCAL. With Create true, at
     * start-up, the dialog is skipped once a denial has been stored. The location button passes
     * false and always sees the dialog.
     */
    void getLocation(boolean Create) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // hasPermissions requires every listed permission, so holding only one of the two still
        // leads to the dialog branch.
        if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
            mLocationClient.start();
        } else {
            if (!Create || !SharePreUtil.getBoolean("USER", MyApplication.I, "NOT_PERMISSIONS_CODE_LOCAL")) {
                new PermissionsCodeCameraDialog(MainActivity.this, "便于您使用该功能识别换电柜或电池车辆位置，请您确认授权获取您的位置信息，否则无法使用该功能。", new PermissionsCodeCameraDialog.ViewListener() {
                    @Override
                    public void okClick() {
                        EasyPermissions.requestPermissions(MainActivity.this,
                                "请开启定位权限,以获取您周围的设备信息",
                                PERMISSIONS_CODE_LOCAL, permissions);
                    }
                }).show();
            }
        }
    }

    /**
     * Wires every click handler and starts both the dialog chain and the map. Most handlers read
     * fields that network callbacks fill later, so they check for null or look at the current
     * label text first.
     */
    private void initView() {
        binding.bayPackageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package screen needs a location fix; taps before the first fix do nothing.
                if (mBaiDuLocation == null) {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, BayPackageActivity.class);
                intent.putExtra("mainFrom", true);
                startActivity(intent);
            }
        });
        binding.invitingWithCourtesyIconButton.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, BaseWebViewActivity.class);
            intent.putExtra("url", HttpConfig.invitefriends);
            intent.putExtra("title", "推荐有奖");
            startActivity(intent);
        });
        // Starts the invite, expiry, version and user-info chain while the views are being set up.
        getActivityList(false);
        // Must run before getLocation, which calls start() on the client that initBDMap builds.
        initBDMap();
        binding.getLocationIcon.setOnClickListener(view -> getLocation(false));
        // The request code follows the battery label. "解除寄存", which addBatteryListView sets for a
        // storage order, scans with 1111 to release storage; any other text scans with 112 for
        // renting or swapping.
        binding.rlScan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selScanCodeType = 0;
                String[] permissions = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                    if (binding.tvScanBattery.getText().toString().equals("解除寄存")) {
                        Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                        startActivityForResult(intent, 1111);
                    } else {
                        Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                        startActivityForResult(intent, 112);
                    }
                } else {
                    // Without the camera permission, the dialog requests code 515.
                    // onRequestPermissionsResult then repeats the same label check and starts the
                    // matching scan.
                    new PermissionsCodeCameraDialog(MainActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                        @Override
                        public void okClick() {
                            EasyPermissions.requestPermissions(MainActivity.this,
                                    "请开启相机权限", 515, permissions);
                        }
                    }).show();
                }
            }
        });
        //点击打开地址位置界面
        binding.rlLocation.setOnClickListener(new NoDoubleClickListener() {
            // Switches to the map tab. It restarts location, because the client stops after its
            // first centred fix, shows the map, hides the "me" panel, and refreshes the battery
            // list and user info.
            @Override
            protected void onNoDoubleClick(View v) {
                if (invitingWithCourtesyIconButtonShow) {
                    binding.invitingWithCourtesyIconButton.setVisibility(View.VISIBLE);
                }
                mLocationClient.start();
                binding.rlMap.setVisibility(View.VISIBLE);
                binding.rlMapContent.setVisibility(View.VISIBLE);
                binding.llMe.setVisibility(View.GONE);
                binding.rlLocation.setImageResource(R.mipmap.img_location_check);
                binding.rlMore.setImageResource(R.mipmap.img_more_uncheck);
                viewModel.setQueryPage(0);
                viewModel.setQueryUserInfo();
            }
        });
        // Switches to the "me" tab and refreshes the battery list, user info and voucher count.
        // The invite button is always hidden here.
        binding.rlMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.invitingWithCourtesyIconButton.setVisibility(View.GONE);
                binding.rlMap.setVisibility(View.GONE);
                binding.rlMapContent.setVisibility(View.GONE);
                binding.llMe.setVisibility(View.VISIBLE);
                binding.rlLocation.setImageResource(R.mipmap.img_location_uncheck);
                binding.rlMore.setImageResource(R.mipmap.img_more_check);
                viewModel.setQueryPage(0);
                viewModel.setQueryUserInfo();
                payVoucherCount();
            }
        });
        // A locally cached avatar is shown right away. The avatar observer in initData later
        // overwrites both views with the fetched image, or with the default icon.
        if (LocalDataUtils.getUserIconPath().length() > 0) {
            if (new File(LocalDataUtils.getUserIconPath()).exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(LocalDataUtils.getUserIconPath());
                binding.imgIcon.setImageBitmap(bitmap);
                binding.imgIconBackground.setAlpha((float) 0.4);
                binding.imgIconBackground.setImageBitmap(bitmap);
            }
        }
        // The charge ring starts at 0 until battery details arrive.
        binding.myCircleProgress.SetCurrent(0);
        binding.rlUser.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MainActivity.this, MyAccountActivity.class);
                // Opened for result 121, so the avatar and user info are reloaded when the account
                // screen returns with data.
                startActivityForResult(intent, 121);
            }
        });
        //电池详情
        binding.llMyBattery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // In storage mode, the card opens the storage order and needs a location fix; taps
                // before the first fix do nothing.
                if (binding.tvScanBattery.getText().toString().equals("解除寄存")) {
                    if (mBaiDuLocation != null) {
                        Intent intent = new Intent(MainActivity.this, MyDepositActivity.class);
                        intent.putExtra("batteryTempOrder", batteryTempOrderInfoBean.getBatteryTempOrder());
                        intent.putExtra("latitude", mBaiDuLocation.getLatitude());
                        intent.putExtra("longitude", mBaiDuLocation.getLongitude());
                        startActivity(intent);
                    }
                } else {
                    // Otherwise the battery id comes from the first entry of the cached
                    // battery-list JSON in LocalDataUtils. A missing or empty cache means no
                    // battery is rented.
                    String mAId = "";
                    if (LocalDataUtils.getUserBattery().length() > 0) {
                        BatteryListBean batteryListBean = new Gson().fromJson(LocalDataUtils.getUserBattery(), BatteryListBean.class);
                        if (batteryListBean.getPageResult().getDataList() != null && batteryListBean.getPageResult().getDataList().size() > 0) {
                            mAId = "" + batteryListBean.getPageResult().getDataList().get(0).getId();
                        }
                    }
                    if (TextUtils.isEmpty(mAId)) {
                        UUtils.showToastShort("请先租赁电池！");
                        return;
                    }
                    Intent intent = new Intent(MainActivity.this, BatteryDetailsActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("id", mAId);
                    startActivity(intent);
                }
            }
        });
        //车辆详情
        binding.llMyCar.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goCarInfo();
            }
        });
        //租电池
        binding.tvScanBattery.setOnClickListener(new NoDoubleClickListener() {
            // One button with three actions, chosen by its text. "立即续费", set by updateBatteryInfo,
            // opens renewal. "解除寄存" scans with 1111 to release storage. Any other text starts a
            // battery scan with 112.
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.tvScanBattery.getText().toString().equals("立即续费")) {
                    Intent intent = new Intent(MainActivity.this, BatteryRentActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("num", mBatteryId);
                    startActivity(intent);
                } else {
                    if (binding.tvScanBattery.getText().toString().equals("解除寄存")) {
                        String[] permissions = {Manifest.permission.CAMERA};
                        if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                            Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                            startActivityForResult(intent, 1111);
                        } else {
                            new PermissionsCodeCameraDialog(MainActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                                @Override
                                public void okClick() {
                                    EasyPermissions.requestPermissions(MainActivity.this,
                                            "请开启相机权限", 515, permissions);
                                }
                            }).show();
                        }

                    } else {
                        // selScanCodeType is reset to 0 only on this path and on rlScan. The
                        // release path leaves it unchanged, since the 1111 result never reads it.
                        selScanCodeType = 0;
                        String[] permissions = {Manifest.permission.CAMERA};
                        if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                            Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                            startActivityForResult(intent, 112);
                        } else {
                            new PermissionsCodeCameraDialog(MainActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                                @Override
                                public void okClick() {
                                    EasyPermissions.requestPermissions(MainActivity.this,
                                            "请开启相机权限", 515, permissions);
                                }
                            }).show();
                        }
                    }
                }
            }
        });
        //租车
        binding.tvScanCar.setOnClickListener(new NoDoubleClickListener() {
            // "立即续费" is set by updateCarInfo once a vehicle is rented, and opens renewal with
            // mCarId. Any other text starts a vehicle scan, type 1, with 112.
            @Override
            protected void onNoDoubleClick(View v) {
                if (binding.tvScanCar.getText().toString().equals("立即续费")) {
                    Intent intent = new Intent(MainActivity.this, CarRentActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("car_id", mCarId);
                    startActivity(intent);
                } else {
                    selScanCodeType = 1;
                    String[] permissions = {Manifest.permission.CAMERA};
                    if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                        Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                        startActivityForResult(intent, 112);
                    } else {
                        new PermissionsCodeCameraDialog(MainActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                            @Override
                            public void okClick() {
                                EasyPermissions.requestPermissions(MainActivity.this,
                                        "请开启相机权限", 515, permissions);
                            }
                        }).show();
                    }
                }
            }
        });
        binding.llMoney.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Intent intent = new Intent(MainActivity.this, PackageCardActivity.class);
                // Passes the first battery's agent id and the storage order id when they exist.
                // batteryList is assigned in onCreate, before any tap can happen.
                if (batteryList.size() != 0) {
                    intent.putExtra("agentId", batteryList.get(0).getAgentId());
                }
                if (batteryTempOrderInfoBean != null) {
                    intent.putExtra("batteryTempOrderId", batteryTempOrderInfoBean.getBatteryTempOrder().getId());
                }
                startActivity(intent);
            }
        });
        binding.llDeposit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The battery deposit goes in as a double extra and the vehicle deposit as a
                // String, so the receiving screen must read each with the matching getter.
                Intent intent = new Intent(MainActivity.this, DepositManagerActivity.class);
                intent.putExtra("battery_deposit", batteryDeposit);
                intent.putExtra("car_deposit", "" + carDeposit);
                startActivity(intent);
            }
        });
        binding.llDiscount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                jumpActivitys(MainActivity.this, DiscountListActivity.class);
            }
        });
        binding.rlMsg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MainActivity.this, MsgListActivity.class);
                startActivity(intent);
            }
        });
        // The real-name check needs the camera and uses code 517. The branches follow isAuth from
        // the last user-info result: 0 and 3 open AuthActivity, while 1, 2 and 4 only show a
        // message.
        binding.rlAuth.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {


                String[] permissions = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                    if (isAuth == 1) {
                        UUtils.showToastShort("该账户已实名认证过，无需再次认证");
                    } else if (isAuth == 0) {
                        jumpActivitys(MainActivity.this, AuthActivity.class);
                    } else if (isAuth == 2) {
                        UUtils.showToast("该账户正在认证，请耐心等待认证结果");
                    } else if (isAuth == 3) {
                        UUtils.showToast("该账户认证失败，请重新认证");
                        jumpActivitys(MainActivity.this, AuthActivity.class);
                    } else if (isAuth == 4) {
                        UUtils.showToast("该账户认证失败，请联系客服");
                    }
                } else {
                    new PermissionsCodeCameraDialog(MainActivity.this, "便于您使用该功能识别您的实名信息，请您确认授权使用相机，否则无法使用该功能。", new PermissionsCodeCameraDialog.ViewListener() {
                        @Override
                        public void okClick() {
                            EasyPermissions.requestPermissions(MainActivity.this,
                                    "请开启相机权限", 517, permissions);
                        }
                    }).show();
                }



            }
        });
        binding.rlOrder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                jumpActivitys(MainActivity.this, OrderListActivity.class);
            }
        });
        binding.rlInvite.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // hasInvite is set by getActivityList when the invite list has entries.
                if (hasInvite) {
                    Intent intent = new Intent(MainActivity.this, BaseWebViewActivity.class);
                    intent.putExtra("url", HttpConfig.invitefriends);
                    intent.putExtra("title", "推荐有奖");
                    startActivity(intent);
                } else {
                    jumpActivitys(MainActivity.this, InvitationCodeActivity.class);
                }
            }
        });
        binding.rlAgree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MainActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html_rent);
                startActivity(intent);
            }
        });
        binding.rlAgree1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MainActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", HttpConfig.webview_html);
                startActivity(intent);
            }
        });
        binding.rlFeedback.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                jumpActivitys(MainActivity.this, FeedBackActivity.class);
            }
        });
        binding.rlCall.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });
        // Refreshes the token, user info, avatar, battery list and voucher count. The user-info
        // and avatar observers in initData stop the spinner, not this handler.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request carries the token currently stored in LocalDataUtils. The refresh
                // observer in initData saves the new access token it returns.
                RefreshTokenEntity.BodyBean bodyBean = new RefreshTokenEntity.BodyBean();
                bodyBean.setRefreshToken(LocalDataUtils.getUserToken());
                RefreshTokenEntity refreshTokenEntity = new RefreshTokenEntity();
                refreshTokenEntity.setBody(bodyBean);
                viewModel.setRefreshTokenEntity(refreshTokenEntity);
                viewModel.setQueryUserInfo();
                userIconViewModel.setQueryUserIcon();
                viewModel.setQueryPage(0);
                payVoucherCount();
            }
        });
        binding.chargeForRenewalTv.setOnClickListener(view -> {
            // Renewal by change card is allowed only when the first battery's change-fee status is
            // 1.
            if (batteryList.size() == 0) {
                UUtils.showToastShort("请租赁电池");
                return;
            }
            if (batteryList.get(0).getChangeFeeStatus() == 1) {
                // Removing before observing keeps a single observer however often the button is
                // tapped, so each result opens the dialog once.
                viewModel.changeCardData.removeObservers(this);
                viewModel.changeCardData.observe(this, listLce -> {
                    changeCardResult(listLce);
                });
                viewModel.getChangeCardListData(batteryList.get(0).getId());
            } else {
                UUtils.showToastShort("当前电池不能进行换电续费");
            }
        });
        //扫码开仓
        binding.kcqdLayout.setOnClickListener(new View.OnClickListener() {
            // Scans a cabinet with request 9999; onActivityResult then sends gridOpen for the
            // scanned cabinet number.
            @Override
            public void onClick(View v) {
                String[] permissions = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                    Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                    startActivityForResult(intent, 9999);
                } else {
                    new PermissionsCodeCameraDialog(MainActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                        @Override
                        public void okClick() {
                            // kcqd is set only after the user confirms, so
                            // onRequestPermissionsResult resumes this scan instead of the default
                            // one.
                            kcqd = true;
                            EasyPermissions.requestPermissions(MainActivity.this,
                                    "请开启相机权限", 515, permissions);
                        }
                    }).show();
                }
            }
        });
        //电池寄存
        binding.dcjcLayout.setOnClickListener(new View.OnClickListener() {
            // Storage flow. It first initiates storage for the current battery and shows
            // DepositDialog with the result. OK then checks the storage order directly; scan
            // instead scans a cabinet with 113, which leads to
            // cabinetTempConfirmcabinetTempConfirm.
            @Override
            public void onClick(View v) {
                // batteryDetailsBean comes from the battery-details observer. Without it there is
                // no battery id to send.
                if (batteryDetailsBean == null) {
                    UUtils.showToastShort("未查询到电池状态");
                    return;
                }
                showProgress();
                CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
                BatteryStorageInitiatePostBean batteryStorageInitiatePostBean = new BatteryStorageInitiatePostBean();
                BatteryStorageInitiatePostBean.BodyBean bodyBean = new BatteryStorageInitiatePostBean.BodyBean();
                bodyBean.setId(batteryDetailsBean.getBattery().getId());
                batteryStorageInitiatePostBean.setBody(bodyBean);
                api.batteryStorageInitiate(LocalDataUtils.getUserToken(), batteryStorageInitiatePostBean).enqueue(new Callback<CommonRequestResult>() {
                    @Override
                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                        dismissProgress();
                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                            @Override
                            public void onError(Exception e, String code, String mess) {
                                UUtils.showToastShort(mess);
                            }

                            @Override
                            public void onContent(String jsonData, String code, String mess) {
                                if ("00000".equals(code)) {
                                    batteryStorageInitiateBean = JSON.parseObject(jsonData, BatteryStorageInitiateBean.class);
                                    Log.e("BatteryStorageInitiateBean", batteryStorageInitiateBean.toString());
                                    new DepositDialog(MainActivity.this, batteryStorageInitiateBean, new DepositDialog.ViewListener() {
                                        @Override
                                        public void okClick() {
                                            // Confirming re-reads the storage order. "{}" means no
                                            // order exists, and anything else counts as success.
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
                                                        public void onContent(String jsonData, String code, String mess) {
                                                            if ("00000".equals(code)) {
                                                                if ("{}".equals(jsonData)) {
                                                                    UUtils.showToastShort("未发现寄存电池信息，请稍后重试或联系客服");
                                                                } else {
                                                                    //寄存成功
                                                                    new HintDialog(MainActivity.this, "寄存成功，请点击确定返回首页", new HintDialog.ViewListener() {
                                                                        @Override
                                                                        public void okClick() {
                                                                            // initData rebuilds the whole screen, so the battery
                                                                            // section switches into storage mode.
                                                                            initData();
                                                                        }
                                                                    }).show();
                                                                }

                                                            } else {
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
                                            String[] permissions = {Manifest.permission.CAMERA};
                                            if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                                                Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                                                startActivityForResult(intent, 113);
                                            } else {
                                                // smjc makes a later camera grant start the 113 scan
                                                // for this flow.
                                                smjc = true;
                                                new PermissionsCodeCameraDialog(MainActivity.this, new PermissionsCodeCameraDialog.ViewListener() {
                                                    @Override
                                                    public void okClick() {
                                                        EasyPermissions.requestPermissions(MainActivity.this,
                                                                "请开启相机权限", 515, permissions);
                                                    }
                                                }).show();
                                            }

                                        }
                                    }).show();
                                } else {
                                    UUtils.showToastShort(mess);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                        dismissProgress();
                        // Shows the throwable's message, or its string form when the message is
                        // null.
                        UUtils.showToastShort(t.getMessage() != null ? t.getMessage() : t.toString());
                    }
                });

            }
        });

    }

    /**
     * Opens the system installer for the downloaded package. From Android N on, the file is
     * exposed through FileProvider with a temporary read grant instead of a file: URI, which that
     * platform version rejects across apps.
     */
    private void installAPK() {
        File file = new File(VersionManager.getInstance().getApkFilePath());
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "tie.battery.qi.provider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        this.startActivity(install);
    }

    /**
     * Builds layout params for the unread badge when the count has more than one digit: 36 dp
     * wide, shifted 10 dp up and 10 dp right by negative margins, aligned to the parent's right
     * edge. At density 3.0 the width is 108 px and each margin is −30 px.
     */
    RelativeLayout.LayoutParams getLayoutParams() {
        float _scale = this.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(0, (int) (-10 * _scale), (int) (-10 * _scale), 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        layoutParams.width = (int) (36 * _scale);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        return layoutParams;
    }

    /**
     * Creates the view models, registers every LiveData observer and fires the first queries. It
     * is also re-run after storage, release and refresh events; each observe() is therefore
     * preceded by removeObservers(this), or each re-run would add another observer and each result
     * would be handled again.
     */
    private void initData() {
        payVoucherCount();
        CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        // The member-agreement request is sent with empty handlers; its result is not used.
        api.memberAgrement(LocalDataUtils.getUserToken(), new BaseHeadEntity()).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {

                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {

                    }
                });
            }

            @Override
            public void onFailure(Call<CommonRequestResult> call, Throwable t) {

            }
        });
        // A fresh empty list, so handlers never see null before the first battery result.
        batteryList = new ArrayList<>();
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        //查询电池
        viewModel.getBatteryListLV().removeObservers(this);
        viewModel.getBatteryListLV().observe(this, new Observer<Lcee<List<BatteryListBean.PageResultBean.DataListBean>>>() {
            @Override
            public void onChanged(Lcee<List<BatteryListBean.PageResultBean.DataListBean>> listLcee) {
                Log.e("返回查询电池", "");
                loadResult(listLcee);
            }
        });
        // These queries start before some observers are attached. LiveData keeps its latest value
        // and delivers it to an observer added later, so no result is lost.
        viewModel.setQueryPage(0);
        viewModel.setQueryUserInfo();
        viewModel.getRefreshResult().removeObservers(this);
        viewModel.getRefreshResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (booleanMsg.isSuccess()) {
                    // A successful refresh carries RegisterResultBean JSON, and only its access
                    // token is kept.
                    RegisterResultBean tokenResult = JSON.parseObject(booleanMsg.message, RegisterResultBean.class);
                    LocalDataUtils.setUserToken(tokenResult.getAccessToken());
                }
            }
        });
        RefreshTokenEntity.BodyBean bodyBean = new RefreshTokenEntity.BodyBean();
        bodyBean.setRefreshToken(LocalDataUtils.getUserToken());
        RefreshTokenEntity refreshTokenEntity = new RefreshTokenEntity();
        refreshTokenEntity.setBody(bodyBean);
        viewModel.setRefreshTokenEntity(refreshTokenEntity);
        viewModel.getUserInfoLV().removeObservers(this);
        viewModel.getUserInfoLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                // Stops the pull-to-refresh spinner whether or not the call succeeded.
                binding.swipeRefresh.setRefreshing(false);
                if (booleanMsg.isSuccess()) {
                    Gson gson = new Gson();
                    UserMsgBean userMsgBean = gson.fromJson(booleanMsg.message, UserMsgBean.class);
                    // The change-card row is hidden when no uses are left. Otherwise it shows the
                    // remaining uses and the whole days until expiry.
                    if (userMsgBean.getChangeCardInfo() != null) {
                        if (userMsgBean.getChangeCardInfo().getEnableCount() == 0) {
                            binding.myChangeBatterySetMealLayout.setVisibility(View.GONE);
                        } else {
                            binding.myChangeBatterySetMealLayout.setVisibility(View.VISIBLE);
                            String s = userMsgBean.getChangeCardInfo().getEnableCount() + "次";
                            try {
                                long dateToStampLong = TimeUtil.dateToStampLong(userMsgBean.getChangeCardInfo().getExpiredTime());
                                long currentTimeMillis = System.currentTimeMillis();
                                // Whole days left, truncated toward zero. An expiry 36 hours ahead
                                // gives 1, and with 5 uses the text becomes "5次" plus
                                // showText("/1天"). A past expiry gives a negative value, which is
                                // clamped to 0. An unparseable date leaves the previous text.
                                int i = (int) ((dateToStampLong - currentTimeMillis) / (24 * 60 * 60 * 1000));
                                if (i < 0) {
                                    i = 0;
                                }
                                s += showText("/" + i + "天");
                                binding.myChangeBatterySetMealNumTv.setText(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Badge sizing by count. Above 99, the overflow views and wide params are
                    // used. From 10 to 99, the overflow views are hidden and the params widened.
                    // From 1 to 9, only the number is shown. 150, 42 and 7 take these three paths
                    // in turn.
                    if (userMsgBean.getMsgData().getUnreadCount() != 0) {
                        binding.messImg.setVisibility(View.VISIBLE);
                        binding.moreMessLayout.setVisibility(View.VISIBLE);
                        if (userMsgBean.getMsgData().getUnreadCount() > 99) {
                            binding.moreMessLayout.setLayoutParams(getLayoutParams());
                            binding.not99Tv.setVisibility(View.GONE);
                            binding.is99Tv.setVisibility(View.VISIBLE);
                            binding.addWhiteTv.setVisibility(View.VISIBLE);
                        } else {
                            if (String.valueOf(userMsgBean.getMsgData().getUnreadCount()).length() > 1) {
                                binding.is99Tv.setVisibility(View.GONE);
                                binding.addWhiteTv.setVisibility(View.GONE);
                                binding.moreMessLayout.setLayoutParams(getLayoutParams());
                            }
                            binding.not99Tv.setVisibility(View.VISIBLE);
                            binding.not99Tv.setText(userMsgBean.getMsgData().getUnreadCount() + "");
                        }
                    } else {
                        binding.moreMessLayout.setVisibility(View.GONE);
                        binding.messImg.setVisibility(View.GONE);
                    }
                    // An empty phone number calls goToBindTel, which opens the binding screen only
                    // if no account is stored locally either.
                    if (TextUtils.isEmpty(userMsgBean.getMember().getPhoneNum())) {
                        goToBindTel();
                    } else {
                        LocalDataUtils.setAccount(userMsgBean.getMember().getPhoneNum());
                    }
                    binding.tvMeTel.setText(showText(userMsgBean.getMember().getPhoneNum()));
                    binding.tvMeNickName.setText(showText(userMsgBean.getMember().getNickname()));
                    // Each deposit is the held amount plus the amount being refunded. Example: 299
                    // held and 0 refunding for the battery, plus 199 for the vehicle, shows 498 in
                    // tvMeDeposit.
                    batteryDeposit = userMsgBean.getDepositData().getBatteryDeposit() + userMsgBean.getDepositData().getBatteryRefundDeposit();
                    carDeposit = userMsgBean.getDepositData().getLocomotiveDeposit() + userMsgBean.getDepositData().getLocomotiveRefundDeposit();
                    binding.tvMeDeposit.setText(showText("" + Utils.doubleDecimal(batteryDeposit + carDeposit)));
                    binding.tvMeDiscount.setText(showText("" + userMsgBean.getCouponData().getAllCount()));
                    LocalDataUtils.setUserName(userMsgBean.getMember().getNickname());

                    isAuth = userMsgBean.getMember().getIsAuth();
                    // Every status other than 1 shows the banner. Its button fetches the user
                    // again, so the branch uses the server's current status rather than the cached
                    // isAuth.
                    if (isAuth == 0 || isAuth == 2 || isAuth == 3 || isAuth == 4) {
                        binding.unrecognizedNameLayout.setVisibility(View.VISIBLE);
                        binding.immediateAuthenticationBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserApi api = RetrofitManager.getInstance().commonRetrofit().create(UserApi.class);
                                Gson gson = new Gson();
                                api.getUserInfo(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
                                    @Override
                                    public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                        CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                            @Override
                                            public void onError(Exception e, String code, String mess) {
                                                UUtils.showToastShort(mess);
                                            }

                                            @Override
                                            public void onContent(String jsonData, String code, String mess) {
                                                if ("00000".equals(code)) {
                                                    UserMsgBean userMsgBean = gson.fromJson(jsonData, UserMsgBean.class);
                                                    if (userMsgBean.getMember().getIsAuth() == 1) {
                                                        UUtils.showToastShort("该账户已实名认证过，无需再次认证");
                                                    } else if (userMsgBean.getMember().getIsAuth() == 0) {
                                                        jumpActivitys(MainActivity.this, AuthActivity.class);
                                                    } else if (userMsgBean.getMember().getIsAuth() == 2) {
                                                        UUtils.showToast("该账户正在认证，请耐心等待认证结果");
                                                    } else if (userMsgBean.getMember().getIsAuth() == 3) {
                                                        UUtils.showToast("该账户认证失败，请重新认证");
                                                        jumpActivitys(MainActivity.this, AuthActivity.class);
                                                    } else if (userMsgBean.getMember().getIsAuth() == 4) {
                                                        UUtils.showToast("该账户认证失败，请联系客服");
                                                    }
                                                } else {
                                                    UUtils.showToastShort(mess);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<CommonRequestResult> call, Throwable t) {
                                        UUtils.showToastShort(t.toString());
                                    }
                                });
                            }
                        });
                    } else if (isAuth == 1) {
                        binding.unrecognizedNameLayout.setVisibility(View.GONE);
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        viewModel.getCabinetListLV().removeObservers(this);
        // Cabinet results drive the map. A non-empty list redraws all markers; anything else
        // records that none are shown, so addBatteryListView may clear the map.
        viewModel.getCabinetListLV().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (booleanMsg.isSuccess()) {
                    CabinetListBean cabinetListBean = JSON.parseObject(booleanMsg.message, CabinetListBean.class);
                    if (cabinetListBean.getList() != null && cabinetListBean.getList().size() > 0) {
                        haveCabinetMarker = true;
                        addMapMarker(cabinetListBean.getList());
                    } else {
                        haveCabinetMarker = false;
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                    haveCabinetMarker = false;
                }
            }
        });
        userIconViewModel = ViewModelProviders.of(this).get(UserIconViewModel.class);
        userIconViewModel.getUserIconLV().removeObservers(this);
        userIconViewModel.getUserIconLV().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                binding.swipeRefresh.setRefreshing(false);
                // A null bitmap falls back to the default avatar for both the icon and the 40%
                // alpha background.
                if (bitmap == null) {
                    BitmapDrawable icon = (BitmapDrawable) getResources().getDrawable(R.mipmap.img_default_icon);
                    binding.imgIconBackground.setAlpha((float) 0.4);
                    binding.imgIconBackground.setImageBitmap(icon.getBitmap());
                    binding.imgIcon.setImageBitmap(icon.getBitmap());
                } else {
                    binding.imgIcon.setImageBitmap(bitmap);
                    binding.imgIconBackground.setAlpha((float) 0.4);
                    binding.imgIconBackground.setImageBitmap(bitmap);
                }
            }
        });
        userIconViewModel.setQueryUserIcon();
        batteryDetailsViewModel = ViewModelProviders.of(this).get(BatteryDetailsViewModel.class);
        batteryDetailsViewModel.getDetailsResultId().removeObservers(this);
        // Details requested by addBatteryListView arrive here. A null parse result clears
        // batteryDetailsBean, so the storage flow cannot use an old battery.
        batteryDetailsViewModel.getDetailsResultId().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                if (booleanMsg.isSuccess()) {
                    BatteryDetailsBean batteryDetailsBean = JSON.parseObject(booleanMsg.message, BatteryDetailsBean.class);
                    if (batteryDetailsBean != null) {
                        updateBatteryInfo(batteryDetailsBean);
                    } else {
                        MainActivity.this.batteryDetailsBean = null;
                    }
                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }

        });
        // Cards are first drawn from the cached battery and vehicle JSON, before the network
        // queries return.
        if (LocalDataUtils.getUserBattery().length() > 0) {
            Gson gson = new Gson();
            BatteryListBean batteryListBean = gson.fromJson(LocalDataUtils.getUserBattery(), BatteryListBean.class);
            if (batteryListBean.getPageResult().getDataList() != null && batteryListBean.getPageResult().getDataList().size() > 0) {
                addBatteryListView(batteryListBean.getPageResult().getDataList());
            }
        }
        if (LocalDataUtils.getUserCar().length() > 0) {
            CarListBean carListBean = JSON.parseObject(LocalDataUtils.getUserCar(), CarListBean.class);
            if (carListBean.getPageResult().getDataList() != null && carListBean.getPageResult().getDataList().size() > 0) {
                updateCarInfo(carListBean.getPageResult().getDataList().get(0));
            }
        }
        // Any result, success or not, stores "1". So the agreement query is sent on each initData
        // until one result has arrived, and never after that.
        if (!LocalDataUtils.getPrivacy().equals("1")) {
            agreeViewModel = ViewModelProviders.of(this).get(AgreeViewModel.class);
            agreeViewModel.getResult().removeObservers(this);
            agreeViewModel.getResult().observe(this, new Observer<BooleanMsg>() {
                @Override
                public void onChanged(BooleanMsg booleanMsg) {
                    LocalDataUtils.setPrivacy("1");
                }
            });
            agreeViewModel.setQueryParam("");
        }
    }

    //获取到期时间显示
    private String getDate(String EndDate) {
        // Turns an end date into a label. A past date gives "已过期". Under 24 hours it gives hours,
        // e.g. 10 hours left gives "10小时". Otherwise it gives whole days, e.g. 50 hours gives
        // "2天". Anything under 72 hours, or past, sets both expiry flags. An unparseable date
        // keeps 0 and so counts as expired.
        long dateToStampLong = 0;
        try {
            dateToStampLong = TimeUtil.dateToStampLong(EndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        String day;
        if (currentTimeMillis > dateToStampLong) {
            showBatteryExpire = true;
            showCarRadTextExpire = true;
            day = "已过期";
        } else {
            long l = dateToStampLong - currentTimeMillis;
            int i = (int) (l / (60 * 60 * 1000));
            if (i < 3 * 24) {
                showBatteryExpire = true;
                showCarRadTextExpire = true;
            }
            if (i < 24) {
                day = i + "小时";
            } else {
                i = (int) (l / (24 * 60 * 60 * 1000));
                day = i + "天";
            }
        }
        return day;
    }

    //更新电池信息
    private void updateBatteryInfo(BatteryDetailsBean batteryDetailsBean) {
        // Stores the details for the storage flow, fills the battery panel and adds a battery
        // marker. The "立即续费" label set here is what makes tvScanBattery open renewal.
        if (batteryDetailsBean == null) {
            return;
        }
        if (batteryDetailsBean.getBattery() == null) {
            return;
        }

        this.batteryDetailsBean = batteryDetailsBean;
        dayCountString = getDate(batteryDetailsBean.getBattery().getBatteryEndDate());

        binding.tvMeBatteryRentDate.setText(showText(dayCountString));
        binding.tvMeBatteryNum.setText(showText(batteryDetailsBean.getBattery().getNumber()));
        binding.myCircleProgress.SetCurrent(batteryDetailsBean.getBattery().getRemainCapacity());
        binding.tvScanBattery.setText("立即续费");
        LatLng batteryLatLng = null;
        mBatteryId = "" + batteryDetailsBean.getBattery().getId();
        // The last reported position is preferred over the Gd coordinates. Either is converted
        // with Utils.LocationTOBaiduLocation before plotting, and when neither is present no
        // marker is added.
        if (batteryDetailsBean.getBattery().getLastLat() != null) {
            batteryLatLng = Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(batteryDetailsBean.getBattery().getLastLat()), Utils.stringToDouble(batteryDetailsBean.getBattery().getLastLon())));
        } else if (batteryDetailsBean.getBattery().getGdLat() != null) {
            batteryLatLng = Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(batteryDetailsBean.getBattery().getGdLat()), Utils.stringToDouble(batteryDetailsBean.getBattery().getGdLon())));
        }
        if (batteryLatLng != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_battery_location);
            OverlayOptions options = new MarkerOptions().position(batteryLatLng).icon(bitmap);
            // The marker is added without clearing the map. It stays until addMapMarker or the
            // no-battery branch clears the map.
            mBaiduMap.addOverlay(options);
        }
    }

    //添加坐标点
    private void addMapMarker(List<CabinetListBean.ListBean> list) {
        // Replaces every overlay, including a battery marker, with one marker per cabinet. Each
        // marker carries its id, number and online flag in extraInfo for the click handler. The
        // map is then re-centred on the last fix at zoom 16.
        List<OverlayOptions> overlayOptionsList = new ArrayList<>();
        mBaiduMap.clear();
        for (int i = 0; i < list.size(); i++) {
            CabinetListBean.ListBean bean = list.get(i);
            LatLng latLng;
            // Bd coordinates are used when present; otherwise the Gd pair is converted.
            if (bean.getBdLat() != null) {
                latLng = Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(bean.getBdLat()), Utils.stringToDouble(bean.getBdLon())));
            } else {
                latLng = Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(bean.getGdLat()), Utils.stringToDouble(bean.getGdLon())));
            }
            Bundle bundle = new Bundle();
            bundle.putInt("cabinet_id", bean.getId());
            bundle.putString("cabinet_number", bean.getNumber());
            bundle.putBoolean("online", bean.isOnLine());
            // Each icon is a rendered view showing the cabinet's battery count on an online or
            // offline background.
            View view = LayoutInflater.from(this).inflate(R.layout.view_custom_map_marker, null);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            if (!bean.isOnLine()) {
                img.setBackgroundResource(R.drawable.cabinet_not_online_marker_background);
            } else {
                img.setBackgroundResource(R.drawable.cabinet_marker_background);
            }
            ((TextView) view.findViewById(R.id.tv_map_batter_num)).setText(bean.getBatteryCount() + "");

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            OverlayOptions options = new MarkerOptions().position(latLng).icon(bitmap).extraInfo(bundle);
            overlayOptionsList.add(options);
        }
        mBaiduMap.addOverlays(overlayOptionsList);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Offline cabinets only toast and never set markerClick. The handler always
                // returns false, so the map's default marker handling still runs.
                if (!markerClick) {
                    Bundle bundle = marker.getExtraInfo();
                    int id = bundle.getInt("cabinet_id");
                    String number = bundle.getString("cabinet_number");
                    boolean online = bundle.getBoolean("online");
                    Log.i("打印", "" + marker.getPosition().latitude);
                    if (!online) {
                        UUtils.showToastShort("当前电柜不在线，请选择其他电柜");
                        return false;
                    }
                    markerClick = true;
                    Intent intent = new Intent(MainActivity.this, CabinetDetailsActivity.class);
                    intent.putExtra("cabinet_id", "" + id);
                    intent.putExtra("cabinet_number", number);
                    startActivity(intent);
                }

                return false;
            }
        });
        // The map is re-centred only once a fix exists. Passing true also stops the location
        // client.
        if (mBaiDuLocation != null)
            centerToLocation(mBaiDuLocation, 250, 16, true);
    }

    /**
     * Second step after a battery list. It requests vehicle page 0 and registers the car observer
     * again. Only the first Content result fills the vehicle card, but every delivery, including
     * Loading or Error, calls batteryTempOrderInfo(true), which rebuilds the storage and battery
     * cards.
     */
    void getCarList() {
        getCarDataNum = 0;
        Log.e("getCarList", "getCarList");
        viewModel.setQueryCarPage(0);
        viewModel.getCarListLV().removeObservers(this);
        viewModel.getCarListLV().observe(this, new Observer<Lcee<List<CarListBean.PageResult.DataList>>>() {
            @Override
            public void onChanged(Lcee<List<CarListBean.PageResult.DataList>> listLcee) {
                if (listLcee.status == LoadingStatus.Content && getCarDataNum == 0) {
                    getCarDataNum++;
                    loadCarResult(listLcee);
                }
                batteryTempOrderInfo(true);
            }
        });
    }

    /**
     * Handles the battery-list result. Content clears llContent, resets the one-reminder flag and
     * starts getCarList, whose chain adds the cards back. Empty and Error only toast, so the
     * previous cards stay.
     */
    private void loadResult(Lcee<List<BatteryListBean.PageResultBean.DataListBean>> result) {
        switch (result.status) {
            case Loading:
                // This progress is closed by a later Content or Error, or by the storage-order
                // response in batteryTempOrderInfo.
                showProgress("loading...");
                break;
            case Content:

                dismissProgress();
                binding.llContent.removeAllViews();
                addLowBatteryReminder =false;
                getCarList();
                if (page == 0) {
                    batteryList = result.data;
                } else {
                    batteryList.addAll(result.data);
                }
                if (batteryList.size() != 0) {
                    // The first non-empty list hands the current storage order and an empty query
                    // code to the view model, once per activity.
                    if (!payEndAndQueryEnd) {
                        viewModel.setBatteryTempOrderInfoBean(batteryTempOrderInfoBean);
                        viewModel.setQueryCode("");
                        payEndAndQueryEnd = true;
                    }

                }
                break;
            case Empty:
            case Error:
                dismissProgress();
                UUtils.showToastShort("查询电池列表失败，请稍后重试！");
                break;
            default:
                break;
        }
    }

    /**
     * Only the first vehicle is shown. Empty and Error reuse the battery-list error message and
     * close the progress.
     */
    private void loadCarResult(Lcee<List<CarListBean.PageResult.DataList>> result) {
        switch (result.status) {
            case Content:
                List<CarListBean.PageResult.DataList> carList = result.data;
                if (carList != null && carList.size() > 0) {
                    updateCarInfo(carList.get(0));
                    addCarViewToHome(carList.get(0));
                }
                break;
            case Empty:
            case Error:
                dismissProgress();
                UUtils.showToastShort("查询电池列表失败，请稍后重试！");
                break;
            default:
                break;
        }

    }

    /**
     * Adds the storage-order card only when an order exists. When getTwoData.deTwoHourDate of the
     * end date is below 24, the red warning card temp1Layout is used. Otherwise temp2Layout shows
     * getTwoData.deDate of the start date followed by "天". Both open MyDepositActivity once a
     * location fix exists.
     */
    private void addTmepView() {
        if (batteryTempOrderInfoBean == null) {
            return;
        }
        if (getTwoData.deTwoHourDate(batteryTempOrderInfoBean.getBatteryTempOrder().getEndDate()) < 24L) {
            temp1Layout = LayoutInflater.from(this).inflate(R.layout.view_main_temp_layout, null);
            temp1Layout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mBaiDuLocation != null) {
                        Intent intent = new Intent(MainActivity.this, MyDepositActivity.class);
                        intent.putExtra("batteryTempOrder", batteryTempOrderInfoBean.getBatteryTempOrder());
                        intent.putExtra("latitude", mBaiDuLocation.getLatitude());
                        intent.putExtra("longitude", mBaiDuLocation.getLongitude());
                        startActivity(intent);
                    } else {
                        UUtils.showToast("正在获取位置信息，请稍后");
                    }
                }
            });
            TextView textView = (TextView) temp1Layout.findViewById(R.id.tv_attention_content);
            textView.setTextColor(getColor(R.color.ffea4e42));
            textView.setText("寄存订单即将自动转为退租");
            binding.llContent.addView(temp1Layout);
        } else {
            temp2Layout = LayoutInflater.from(this).inflate(R.layout.view_main_temp_layout, null);
            TextView textView = (TextView) temp2Layout.findViewById(R.id.tv_attention_content);
            textView.setText("电池已寄存" + showText(getTwoData.deDate(batteryTempOrderInfoBean.getBatteryTempOrder().getStartDate()) + "天"));
            temp2Layout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mBaiDuLocation != null) {
                        Intent intent = new Intent(MainActivity.this, MyDepositActivity.class);
                        intent.putExtra("batteryTempOrder", batteryTempOrderInfoBean.getBatteryTempOrder());
                        intent.putExtra("latitude", mBaiDuLocation.getLatitude());
                        intent.putExtra("longitude", mBaiDuLocation.getLongitude());
                        startActivity(intent);
                    } else {
                        UUtils.showToast("正在获取位置信息，请稍后");
                    }
                }
            });
            binding.llContent.addView(temp2Layout);
        }


    }

    private void addCarViewToHome(CarListBean.PageResult.DataList dataList) {
        // getDate also sets the shared expiry flags, so a vehicle near its end date raises the
        // battery reminder too. Example: 2 days left with the flag set shows "剩余2天"; an expired
        // vehicle shows only the expired label.
        String day = getDate(dataList.getLocomotiveEndDate());
        View view = LayoutInflater.from(this).inflate(R.layout.view_main_car_layout, null);
        view.setOnClickListener(v -> {
            goCarInfo();
        });
        TextView view_time = (TextView) view.findViewById(R.id.time);
        TextView textView = (TextView) view.findViewById(R.id.tv_attention_content);
        if (!day.equals("已过期") && showCarRadTextExpire) {
            view_time.setText("剩余" + day);
        } else {
            view_time.setText(day);
        }
        textView.setText(dataList.getNumber());
        binding.llContent.addView(view);
    }

    void goCarInfo() {
        // The vehicle id comes from the first entry of the cached vehicle JSON. A missing or empty
        // cache toasts instead of opening details.
        String mAId = "";
        if (LocalDataUtils.getUserCar().length() > 0) {
            CarListBean carListBean = JSON.parseObject(LocalDataUtils.getUserCar(), CarListBean.class);
            if (carListBean.getPageResult().getDataList() != null && carListBean.getPageResult().getDataList().size() > 0) {
                mAId = "" + carListBean.getPageResult().getDataList().get(0).getId();
            }
        }
        if (TextUtils.isEmpty(mAId)) {
            UUtils.showToastShort("请先租赁电车！");
            return;
        }
        Intent intent = new Intent(MainActivity.this, CarDetailsActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("car_id", mAId);
        startActivity(intent);
    }

    private void changeCardResult(Lcee<List<ChangeCardBean.PageResultBean.DataListBean>> result) {
        // A non-empty card list opens the selection dialog. Empty and Error close the progress and
        // toast.
        switch (result.status) {
            case Content:
                List<ChangeCardBean.PageResultBean.DataListBean> carList = result.data;
                if (carList != null && carList.size() > 0) {
                    showChangeCardDialog(carList);
                } else {
                    UUtils.showToastShort("当前电池无换电卡数据，请确认！");
                }
                break;
            case Empty:
            case Error:
                dismissProgress();
                UUtils.showToastShort("查询电池列表失败，请稍后重试！");
                break;
            default:
                break;
        }
    }

    private void updateCarInfo(CarListBean.PageResult.DataList datalist) {
        // Stores mCarId and switches the vehicle button to the renewal label. An unparseable end
        // date leaves the rent-date text unchanged.
        if (datalist != null) {
            mCarId = "" + datalist.getId();

            int day = 1000 * 60 * 60 * 24;
            try {
                long date = TimeUtil.dateToStampLong(datalist.getLocomotiveEndDate());
                long time = System.currentTimeMillis();
                int endDay;
                endDay = (int) ((date - time) / day);
                binding.tvMeCarRentDate.setText(showText(getTwoData.getDate(datalist.getLocomotiveEndDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.tvMeCarNum.setText(showText(datalist.getNumber()));
            binding.tvScanCar.setText("立即续费");
        }
    }

    private void addBatteryListView(List<BatteryListBean.PageResultBean.DataListBean> bean) {
        // Rebuilds the battery section. An empty list shows storage mode or the no-rental state.
        // Otherwise there is one card per battery plus at most one reminder card, for an offline
        // battery or for low charge. Each battery also requests details, which reach
        // updateBatteryInfo.
        if (bean == null || bean.size() == 0) {
            // Storage mode: the scan and battery buttons take the "解除寄存" labels, which route scans
            // to 1111, and the card shows the stored-days count instead of the charge ring.
            if (batteryTempOrderInfoBean != null) {
                binding.rlScan.setBackgroundResource(R.drawable.shape_btn_orgin_25);
                binding.tvScanBtn.setText("扫码解除寄存");
                binding.tvMeBatteryNum.setText("电池已寄存");
                binding.depositTv.setVisibility(View.VISIBLE);
                binding.depositTv.setText(showText(getTwoData.deDate(batteryTempOrderInfoBean.getBatteryTempOrder().getStartDate()) + "天"));
                binding.myCircleProgressLayout.setVisibility(View.GONE);
                binding.tvMeBatteryRentDateLayout.setVisibility(View.GONE);
                binding.tvScanBattery.setBackgroundResource(R.drawable.shape_btn_orgin_25);
                binding.tvScanBattery.setText("解除寄存");
            } else {
                binding.rlScan.setBackgroundResource(R.drawable.shape_btn_blue_25);
                binding.depositTv.setVisibility(View.GONE);
                binding.myCircleProgressLayout.setVisibility(View.VISIBLE);
                binding.tvMeBatteryRentDateLayout.setVisibility(View.VISIBLE);
                binding.tvScanBattery.setBackgroundResource(R.drawable.shape_btn_blue_25);
                binding.tvMeBatteryRentDate.setText(showText("0天"));
                binding.tvMeBatteryNum.setText("未租电");
                binding.myCircleProgress.SetCurrent(0);
                binding.tvScanBattery.setText("扫码租电");
                binding.tvScanBtn.setText("扫码租电池");
                // clear() removes every overlay, so it runs only when no cabinet markers are
                // shown.
                if (!haveCabinetMarker) {
                    mBaiduMap.clear();
                }
                // With no battery there are no details for the storage flow.
                batteryDetailsBean = null;
            }

            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            BatteryListBean.PageResultBean.DataListBean dataListBean = bean.get(i);
            String batteryId = "" + dataListBean.getId();
            batteryDetailsViewModel.setQueryId(batteryId);
            viewBattery = LayoutInflater.from(this).inflate(R.layout.view_main_battery, null);
            viewBattery.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(MainActivity.this, BatteryDetailsActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("id", batteryId);
                    startActivity(intent);
                }
            });
            // The card is tagged with its index and, under key −1, with its battery id.
            viewBattery.setTag(i);
            viewBattery.setTag(-1, batteryId);
            TextView mainBatteryName = (TextView) viewBattery.findViewById(R.id.tv_main_battery_name);
            TextView mainBatteryNum = (TextView) viewBattery.findViewById(R.id.tv_main_battery_power_num);
            ImageView mainBatteryImg = (ImageView) viewBattery.findViewById(R.id.img_main_battery_power);
            mainBatteryName.setText(dataListBean.getNumber());
            mainBatteryNum.setText(dataListBean.getRemainCapacity() + "%");
            setBatteryImg(mainBatteryImg, dataListBean.getRemainCapacity());
            binding.llContent.addView(viewBattery);
            if (!dataListBean.isOnLine()) {
                // For an offline battery, a reminder the user already closed stops the loop here.
                // A missing last-report time counts as fully offline and also ends the loop after
                // the reminder.
                if (onLoneRemove) {
                    break;
                }
                View view = LayoutInflater.from(this).inflate(R.layout.view_main_attention, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_attention_content);
                ImageView img_error = (ImageView) view.findViewById(R.id.img_main_battery_power);
                img_error.setOnClickListener(view12 -> {
                    binding.llContent.removeView(view);
                    onLoneRemove = true;
                });

                if (dataListBean.getLastMcuTime() == null) {
                    textView.setText("电池已离线");
                    if (!addLowBatteryReminder) {
                        binding.llContent.addView(view);
                        addLowBatteryReminder = true;
                    }
                    break;
                } else {
                    long time = 0;
                    try {
                        time = TimeUtil.dateToStampLong(dataListBean.getLastMcuTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Minutes since the last report, truncated; a report 90.5 minutes ago shows
                    // 90.
                    int i1 = (int) ((currentTimeMillis - time) / (60 * 1000));
                    textView.setText("电池电量已经" + i1 + "分钟未更新");
                    if (!addLowBatteryReminder) {
                        binding.llContent.addView(view);
                        addLowBatteryReminder = true;
                    }
                }

            } else {
                // A low-charge reminder the user already closed stops the loop at the first online
                // battery.
                if (addLowBatteryRemove) {
                    break;
                }
                Calendar c = Calendar.getInstance();
                // Calendar.MONTH starts at 0, hence the +1. November to March use a 30% threshold
                // and other months 20%, so 25% warns in January but not in July.
                int month = c.get(Calendar.MONTH) + 1;
                View view = LayoutInflater.from(this).inflate(R.layout.view_main_attention, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_attention_content);
                ImageView img_error = (ImageView) view.findViewById(R.id.img_main_battery_power);
                img_error.setOnClickListener(view12 -> {
                    binding.llContent.removeView(view);
                    addLowBatteryRemove = true;
                });
                if (month == 11 || month == 12 || month == 1 || month == 2 || month == 3) {
                    if (dataListBean.getRemainCapacity() < 30 && !addLowBatteryReminder) {
                        textView.setText("电池电量低于30%，请及时更换电池");
                        binding.llContent.addView(view);
                        addLowBatteryReminder = true;
                    }
                } else {

                    if (dataListBean.getRemainCapacity() < 20 && !addLowBatteryReminder) {
                        textView.setText("电池电量低于20%，请及时更换电池");
                        binding.llContent.addView(view);
                        addLowBatteryReminder = true;
                    }
                }
            }
        }
    }
    private void showChangeCardDialog(List<ChangeCardBean.PageResultBean.DataListBean> list) {
        // A one-element array lets the selection lambda replace the chosen card, which starts as
        // the first. OK opens ChangeForRenewalActivity with that card and the first battery.
        ChangeCardBean.PageResultBean.DataListBean[] selDataListBean = {list.get(0)};
        new ChangeCardDialog(this, list, dataListBean -> selDataListBean[0] = dataListBean, view -> {
            if (view.getId() == R.id.tv_ok) {
                //发起续费
                Intent intent = new Intent(MainActivity.this, ChangeForRenewalActivity.class);
                intent.putExtra("selDataListBean", selDataListBean[0]);
                intent.putExtra("batteryData", batteryList.get(0));
                startActivity(intent);
            }
        }).show();
    }
    private void setBatteryImg(ImageView mainBatteryImg, int power) {
        // Five icons in 20-point bands. 55 selects img_battery_3, exactly 80 selects
        // img_battery_5, and negative values fall into the first band.
        if (power < 20) {
            mainBatteryImg.setBackgroundResource(R.mipmap.img_battery_1);
        } else if (power < 40) {
            mainBatteryImg.setBackgroundResource(R.mipmap.img_battery_2);
        } else if (power < 60) {
            mainBatteryImg.setBackgroundResource(R.mipmap.img_battery_3);
        } else if (power < 80) {
            mainBatteryImg.setBackgroundResource(R.mipmap.img_battery_4);
        } else {
            mainBatteryImg.setBackgroundResource(R.mipmap.img_battery_5);
        }
    }

    /**
     * 初始化百度地图
     */
    private void initBDMap() {
        // Hides the zoom and scale controls, enables the my-location layer, and configures a GPS
        // client that reports bd09ll coordinates every 1000 ms. If a position was saved earlier,
        // the map is centred there at zoom 15 without stopping the client.
        binding.bmapView.showZoomControls(false);
        binding.bmapView.showScaleControl(false);
        mBaiduMap = binding.bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        try {
            // Privacy consent is set before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);

        mLocationClient.setLocOption(option);
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);

        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
            mLocationClient.start();
        }
        String lat = SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.Latitude);
        String log = SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.Longitude);
        // MyLocationListener writes the cached coordinates. On first use both are empty, centring
        // is skipped, and parseDouble never receives an empty string.
        if (lat.isEmpty() || log.isEmpty()) {
            return;
        }
        BDLocation sharePreBD = new BDLocation();
        sharePreBD.setLatitude(Double.parseDouble(lat));
        sharePreBD.setLongitude(Double.parseDouble(log));
        centerToLocation(sharePreBD, 250, 15, false);

    }

    /**
     * 逆地理编码，返回所在城市的行政区划代码
     */
    private static String getPositionCode(String LatitudeAndLongitude) throws UnsupportedEncodingException, IOException {
        // Reverse-geocodes through a blocking network read, so it must not run on the main thread.
        // The result keeps the first four characters of adcode and appends "00", e.g. 110105
        // becomes 110100.
        URL url = new URL("http://api.map.baidu.com/reverse_geocoding/v3/?mcode=YOUR_MCODE&ak=YOUR_BAIDU_AK&output=json&coordtype=wgs84ll&location=" + LatitudeAndLongitude);
        BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
        StringBuilder builder = new StringBuilder("");
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line.trim());
        }
        // A response without result or addressComponent, or with an adcode shorter than four
        // characters, makes this method throw.
        JSONObject result = (JSONObject) JSONObject.parseObject(builder.toString()).get("result");
        JSONObject addressComponent = (JSONObject) result.get("addressComponent");
        return addressComponent.get("adcode").toString().substring(0, 4) + "00";
    }

    /**
     * 百度定位监听器
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix is handled only with both location permissions. A Timer runs the work 2.5 s
            // later on its own thread, not the main thread. The work caches the coordinates,
            // updates the location dot, centres at zoom 15 and stops the client, then resolves an
            // area code for the view model.
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // The coordinates are cached first; initBDMap uses them as the map centre
                        // on the next start.
                        SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Latitude, String.valueOf(location.getLatitude()));
                        SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Longitude, String.valueOf(location.getLongitude()));
                        if (location != null) {
                            if (binding.bmapView != null) {
                                mBaiDuLocation = location;
                                MyLocationData build = new MyLocationData.Builder()
                                        .accuracy(location.getRadius())
                                        .direction(location.getDirection())
                                        .latitude(location.getLatitude())
                                        .longitude(location.getLongitude()).build();
                                mBaiduMap.setMyLocationData(build);
                                // Passing true stops the client, so only the first handled fix
                                // after each start() moves the map.
                                centerToLocation(location, 250, 15, true);
                                viewModel.setBatteryTempOrderInfoBean(batteryTempOrderInfoBean);
                                GeoAddress.getGeoAddress(mBaiDuLocation.getLatitude(), mBaiDuLocation.getLongitude(), new GeoCallBack() {
                                    @Override
                                    public void call(boolean type, String code) {
                                        // A resolved code goes to setQueryCode. A failure passes
                                        // an empty code and toasts.
                                        if (type) {
                                            viewModel.setQueryCode(code);
                                        } else {
                                            viewModel.setQueryCode("");
                                            UUtils.showToastShort("地理解析失败");
                                        }
                                    }
                                });
                            }
                        }
                    }
                };
                timer.schedule(task, 2500L);

            }

        }
    }

    /**
     * 移动到当前位置
     */
    protected void centerToLocation(BDLocation location, int duration, int level, boolean stopLocation) {
        // Animates to the location at the given zoom over duration milliseconds. When stopLocation
        // is true it also stops the client, ending the 1000 ms updates until start() is called
        // again.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(latLng).zoom(level).build());
        mBaiduMap.animateMapStatus(mapStatusUpdate, duration);
        if (stopLocation) {
            mLocationClient.stop();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code: 112 rent or swap scan, 121 account return, BIND_TEL
        // phone binding, 1110 release screen, 1111 release scan, 9999 compartment scan, 113
        // storage scan. A null data intent ends handling here for every code.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 112) {
            Bundle bundle = data.getExtras();
            // result_type 1 means a decoded code and 2 a failed decode.
            if (bundle.getInt("result_type") == 1) {
                String returnUrl = bundle.getString("result_string");
                // Only this service's codes are handled; any other text is shown as a toast. The
                // path letter picks the kind: b for battery, c for cabinet, l for vehicle. The
                // number is everything after the last '=', so a code ending "?no=B123" gives
                // "B123".
                if (returnUrl.contains("https://www.vendor.example")) {
                    if (returnUrl.contains("https://www.vendor.example/b?")) {
                        //扫码电池
                        if (selScanCodeType == 1) {
                            UUtils.showToastShort("请扫描机车二维码");
                            return;
                        }
                        String batteryNum = returnUrl.substring(returnUrl.lastIndexOf("=") + 1);
                        // With a rented battery, only that same battery's code opens its details,
                        // and any other battery is rejected. A missing or empty cache opens the
                        // rental screen for the scanned number.
                        if (LocalDataUtils.getUserBattery().length() > 0) {
                            BatteryListBean batteryListBean = JSON.parseObject(LocalDataUtils.getUserBattery(), BatteryListBean.class);
                            if (batteryListBean.getPageResult().getDataList() == null || batteryListBean.getPageResult().getDataList().size() == 0) {
                                Intent intent = new Intent(MainActivity.this, BatteryRentActivity.class);
                                intent.putExtra("num", batteryNum);
                                startActivity(intent);
                            } else {
                                BatteryListBean.PageResultBean.DataListBean dataListBean = batteryListBean.getPageResult().getDataList().get(0);
                                if (batteryNum.equals(dataListBean.getNumber())) {
                                    Intent intent = new Intent(MainActivity.this, BatteryDetailsActivity.class);
                                    intent.putExtra("from", 1);
                                    intent.putExtra("id", "" + dataListBean.getId());
                                    startActivity(intent);
                                } else {
                                    UUtils.showToastShort("已租电池，请扫柜换电");
                                }
                            }
                        } else {
                            Intent intent = new Intent(MainActivity.this, BatteryRentActivity.class);
                            intent.putExtra("num", batteryNum);
                            startActivity(intent);
                        }
                    } else if (returnUrl.contains("https://www.vendor.example/c?")) {
                        if (selScanCodeType == 1) {
                            UUtils.showToastShort("请扫描机车二维码");
                            return;
                        }
                        String cabinetNum = returnUrl.substring(returnUrl.lastIndexOf("=") + 1);
                        // Any cabinet code opens ExchangeBatteryActivity with the cabinet number.
                        Intent intent = new Intent(MainActivity.this, ExchangeBatteryActivity.class);
                        intent.putExtra("cabinet_num", cabinetNum);
                        startActivity(intent);
                    } else if (returnUrl.contains("https://www.vendor.example/l?")) {
                        if (selScanCodeType == 0) {
                            UUtils.showToastShort("请扫描电池或电柜二维码");
                            return;
                        }
                        String carNum = returnUrl.substring(returnUrl.lastIndexOf("=") + 1);
                        // Same rule for vehicles: the rented vehicle's own code opens its details,
                        // and a different code is rejected. A missing or empty cache opens the
                        // rental screen.
                        if (LocalDataUtils.getUserCar().length() > 0) {
                            CarListBean carListBean = JSON.parseObject(LocalDataUtils.getUserCar(), CarListBean.class);
                            if (carListBean.getPageResult().getDataList() == null || carListBean.getPageResult().getDataList().size() == 0) {
                                Intent intent = new Intent(MainActivity.this, CarRentActivity.class);
                                intent.putExtra("car_num", carNum);
                                startActivity(intent);
                            } else {
                                CarListBean.PageResult.DataList dataList = carListBean.getPageResult().getDataList().get(0);
                                if (dataList.getNumber().equals(carNum)) {
                                    Intent intent = new Intent(MainActivity.this, CarDetailsActivity.class);
                                    intent.putExtra("from", 1);
                                    intent.putExtra("car_id", "" + dataList.getId());
                                    startActivity(intent);
                                } else {
                                    UUtils.showToastShort("当前用户已租车，请勿重复租车");
                                }
                            }
                        } else {
                            Intent intent = new Intent(MainActivity.this, CarRentActivity.class);
                            intent.putExtra("car_num", carNum);
                            startActivity(intent);
                        }
                    }
                } else {
                    UUtils.showToastShort(returnUrl);
                }
            } else if (bundle.getInt("result_type") == 2) {
                UUtils.showToastShort("解析二维码失败");
            }
        } else if (requestCode == 121) {
            //刷新头像
            userIconViewModel.setQueryUserIcon();
            // Returning from the account screen with data reloads the avatar and user info.
            viewModel.setQueryUserInfo();
        } else if (requestCode == BIND_TEL) {
            //绑定手机号
            RefreshTokenEntity.BodyBean bodyBean = new RefreshTokenEntity.BodyBean();
            // After phone binding, the token is refreshed and all home queries are repeated,
            // including the storage order and the empty query code.
            bodyBean.setRefreshToken(LocalDataUtils.getUserToken());
            RefreshTokenEntity refreshTokenEntity = new RefreshTokenEntity();
            refreshTokenEntity.setBody(bodyBean);
            viewModel.setRefreshTokenEntity(refreshTokenEntity);
            viewModel.setQueryUserInfo();
            userIconViewModel.setQueryUserIcon();
            viewModel.setQueryPage(0);
            viewModel.setBatteryTempOrderInfoBean(batteryTempOrderInfoBean);
            viewModel.setQueryCode("");
        } else if (requestCode == 1110) {
            // The storage order is dropped before initData runs, so the screen leaves storage mode
            // until the next order query says otherwise.
            batteryTempOrderInfoBean = null;
            initData();
        } else if (requestCode == 1111) {
            Bundle bundle = data.getExtras();
            if (bundle.getInt("result_type") == 1) {
                String returnUrl = bundle.getString("result_string");
                if (returnUrl.contains("https://www.vendor.example")) {
                    // Splits after the host, then on '?', then on '='. For a path "c?no=C42",
                    // split1[0] is "c" and split2[1] is "C42". A code without '?' or '=' makes the
                    // index-1 lookups throw.
                    String[] split = returnUrl.split("www.vendor.example/");
                    String[] split1 = split[1].split("\\?");
                    String[] split2 = split1[1].split("\\=");
                    Log.e(split2[0], "number");
                    Log.e(split2[1], "number");
                    // A cabinet code releases the stored battery at that cabinet, and a battery
                    // code releases it by battery number.
                    if (split1[0].equals("c")) {
                        cabinetTempConfirm(split2[1]);
                    } else if (split1[0].equals("b")) {
                        batteryReliefConfirm(split2[1]);
                    } else {
                        UUtils.showToastShort("请扫描电柜或电池");
                    }
                }
            }
        } else if (requestCode == 9999) {
            Bundle bundle = data.getExtras();
            if (bundle.getInt("result_type") == 1) {
                String returnUrl = bundle.getString("result_string");
                if (returnUrl.contains("https://www.vendor.example")) {
                    String[] split = returnUrl.split("www.vendor.example/");
                    String[] split1 = split[1].split("\\?");
                    String[] split2 = split1[1].split("\\=");
                    Log.e(split2[0], "number");
                    Log.e(split2[1], "number");
                    // Only a cabinet code sends gridOpen with the cabinet number; any other kind
                    // toasts.
                    if (split1[0].equals("c")) {
                        CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
                        GridOpenBean bean = new GridOpenBean();
                        GridOpenBean.BodyBean body = new GridOpenBean.BodyBean();
                        body.setCabinetNumber(split2[1]);
                        bean.setBody(body);
                        api.gridOpen(LocalDataUtils.getUserToken(), bean).enqueue(new Callback<CommonRequestResult>() {
                            @Override
                            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                                    @Override
                                    public void onError(Exception e, String code, String mess) {
                                        UUtils.showToastShort(mess);
                                    }

                                    @Override
                                    public void onContent(String jsonData, String code, String mess) {
                                        if ("00000".equals(code)) {

                                            UUtils.showToastShort("请取出电池，关闭舱门，重新扫码换电");

                                        } else {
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
                    } else {
                        UUtils.showToastShort("请扫描电柜~");
                    }
                }

            }
        } else if (requestCode == 113) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String returnUrl = bundle != null ? bundle.getString("result_string") : null;
                if (returnUrl != null && returnUrl.contains("https://www.vendor.example")) {
                    String[] split = returnUrl.split("www.vendor.example/");
                    String[] split1 = split[1].split("\\?");
                    String[] split2 = split1[1].split("\\=");
                    Log.e(split2[0], "number");
                    Log.e(split2[1], "number");
                    // Only a cabinet code continues the storage flow; any other kind toasts.
                    if (split1[0].equals("c")) {
                        cabinetTempConfirmcabinetTempConfirm(split2[1]);
                    } else {
                        UUtils.showToastShort("请扫描电柜寄存电池或联系客服");
                    }
                }
            }

        }


    }

    void cabinetTempConfirmcabinetTempConfirm(String cabinetTempConfirmcabinetTempConfirm) {
        // Confirms storing the current battery in the scanned cabinet and needs
        // batteryDetailsBean. On "00000" it opens ConfirmStorageActivity with the cabinet, the
        // terms from the initiation step and the battery's number, id and end date.
        CommonApi api = RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class);
        CabinetScanTempPostBean batteryReliefPostBean = new CabinetScanTempPostBean();
        CabinetScanTempPostBean.BodyBean bodyBean = new CabinetScanTempPostBean.BodyBean();
        bodyBean.setCabinetNumber(cabinetTempConfirmcabinetTempConfirm);
        bodyBean.setBatteryId(String.valueOf(batteryDetailsBean.getBattery().getId()));
        batteryReliefPostBean.setBody(bodyBean);
        api.cabinetTempConfirm(LocalDataUtils.getUserToken(), batteryReliefPostBean).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                dismissProgress();
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)) {
                            //寄存成功
                            Intent intent = new Intent(MainActivity.this, ConfirmStorageActivity.class);
                            intent.putExtra("cabinetNum", cabinetTempConfirmcabinetTempConfirm);
                            intent.putExtra("batteryStorageInitiateBean", batteryStorageInitiateBean);
                            intent.putExtra("batteryNum", batteryDetailsBean.getBattery().getNumber());
                            intent.putExtra("batteryId", String.valueOf(batteryDetailsBean.getBattery().getId()));
                            intent.putExtra("batteryEndDate", batteryDetailsBean.getBattery().getBatteryEndDate());
                            startActivity(intent);

                        } else {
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

    void cabinetTempConfirm(String cabinetNum) {
        // Releases the storage order at the scanned cabinet and needs batteryTempOrderInfoBean for
        // the order id. On "00000" it opens ConfirmReleaseOfDepositActivity with the order and
        // cabinet number.
        CabinetSscanReliefBean cabinetSscanReliefBean = new CabinetSscanReliefBean();
        CabinetSscanReliefBean.BodyBean body = new CabinetSscanReliefBean.BodyBean();
        body.setCabinetNumber(cabinetNum);
        body.setId("" + batteryTempOrderInfoBean.getBatteryTempOrder().getId());
        body.setFrom("app");
        cabinetSscanReliefBean.setBody(body);
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).cabinetReliefConfirm(LocalDataUtils.getUserToken(), cabinetSscanReliefBean).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)) {
                            Intent intent = new Intent(MainActivity.this, ConfirmReleaseOfDepositActivity.class);
                            intent.putExtra("batteryTempOrder", batteryTempOrderInfoBean.getBatteryTempOrder());
                            intent.putExtra("cabinetNumber", cabinetNum);
                            startActivity(intent);
                        } else {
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

    void batteryReliefConfirm(String batteryNumber) {
        // Releases the storage order by battery number and needs batteryTempOrderInfoBean for the
        // order id. On "00000" it opens ConfirmReleaseOfDepositActivity with the order and battery
        // number.
        BatterySscanReliefBean batterySscanReliefBean = new BatterySscanReliefBean();
        BatterySscanReliefBean.BodyBean bodyBean = new BatterySscanReliefBean.BodyBean();
        bodyBean.setBatteryNumber(batteryNumber);
        bodyBean.setId("" + batteryTempOrderInfoBean.getBatteryTempOrder().getId());
        bodyBean.setFrom("app");
        batterySscanReliefBean.setBody(bodyBean);
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryReliefConfirm(LocalDataUtils.getUserToken(), batterySscanReliefBean).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)) {
                            Intent intent = new Intent(MainActivity.this, ConfirmReleaseOfDepositActivity.class);
                            intent.putExtra("batteryTempOrder", batteryTempOrderInfoBean.getBatteryTempOrder());
                            intent.putExtra("batteryNumber", batteryNumber);
                            startActivity(intent);
                        } else {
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location: the preference is written only when both permissions are denied, and it makes
        // getLocation(true) skip its dialog on later starts. Any grant starts the client and
        // switches to the map tab.
        if (requestCode == PERMISSIONS_CODE_LOCAL) {
            // grantResults follows the requested order: fine location first, then coarse.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                SharePreUtil.putBoolean("USER", MyApplication.I, "NOT_PERMISSIONS_CODE_LOCAL", true);
            }
            else {
                mLocationClient.start();
                runOnUiThread(()->{
                    binding.rlMap.setVisibility(View.VISIBLE);
                    binding.rlMapContent.setVisibility(View.VISIBLE);
                    binding.llMe.setVisibility(View.GONE);
                    binding.rlLocation.setImageResource(R.mipmap.img_location_check);
                    binding.rlMore.setImageResource(R.mipmap.img_more_uncheck);

                });
            }
        } else if (requestCode == PERMISSIONS_CODE_CAMERA && EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            if (kcqd) {
                kcqd = false;
                startActivityForResult(new Intent(MainActivity.this, BaseScanActivity.class), 9999);
            } else if (smjc) {
                smjc = false;
                startActivityForResult(new Intent(MainActivity.this, BaseScanActivity.class), 113);
            } else {
                if (binding.tvScanBattery.getText().toString().equals("解除寄存")) {
                    Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                    startActivityForResult(intent, 1111);
                } else {
                    Intent intent = new Intent(MainActivity.this, BaseScanActivity.class);
                    startActivityForResult(intent, 112);
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions grant callback. For location it starts the client, which
        // onRequestPermissionsResult may already have done.
        if (requestCode == PERMISSIONS_CODE_LOCAL) {
            mLocationClient.start();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        UUtils.showToastShort("权限开启异常，可能会影响部分功能");
    }

    /**
     * 查询当前用户的电池寄存订单信息
     *
     * @param isCallBackNext 是否回调下一步方法
     */
    void batteryTempOrderInfo(boolean isCallBackNext) {
        // Re-reads the storage order and replaces batteryTempOrderInfoBean. It removes the
        // previous storage cards and the last battery card, then adds a fresh storage card. With
        // isCallBackNext true it also rebuilds the battery cards from batteryList; onResume passes
        // false and getCarList passes true.
        RetrofitManager.getInstance().commonRetrofit().create(CommonApi.class).batteryTempOrderInfo(Utils.getRequestCommonParam()).enqueue(new Callback<CommonRequestResult>() {
            @Override
            public void onResponse(Call<CommonRequestResult> call, Response<CommonRequestResult> response) {
                // This also closes the progress opened while the battery list was loading.
                dismissProgress();
                CommonResultConverter.convert(response, new CommonResultConverter.ConvertResult() {
                    @Override
                    public void onError(Exception e, String code, String mess) {
                        UUtils.showToastShort(mess);
                    }

                    @Override
                    public void onContent(String jsonData, String code, String mess) {
                        if ("00000".equals(code)) {
                            // Reset before parsing, so "{}" leaves no order. A code other than
                            // "00000" keeps the old one.
                            batteryTempOrderInfoBean = null;
                            if (!"{}".equals(jsonData)) {
                                Gson gson = new Gson();
                                batteryTempOrderInfoBean = gson.fromJson(jsonData, BatteryTempOrderInfoBean.class);
                            }
                        } else {
                            UUtils.showToastShort(mess);
                        }
                        if (viewBattery != null) {
                            binding.llContent.removeView(viewBattery);
                        }
                        if (null != temp1Layout) {
                            binding.llContent.removeView(temp1Layout);
                        }
                        if (null != temp2Layout) {
                            binding.llContent.removeView(temp2Layout);
                        }
                        addTmepView();
                        if (isCallBackNext){
                            addBatteryListView(batteryList);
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
        // Refreshes user info, vouchers and the storage card, and allows marker taps again.
        // viewModel already exists because initData runs in onCreate, before the first onResume.
        viewModel.setQueryUserInfo();
        payVoucherCount();
        batteryTempOrderInfo(false);
        markerClick = false;
        binding.bmapView.onResume();
        if (isNeedRefresh) {
            // A pending deposit result stored under LocalDataUtils.Deposit opens
            // ReleaseStorageActivity once with success true and result code 1110. Clearing the
            // value afterwards stops it from opening again.
            if (!SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.Deposit).equals("")) {
                String depositSuccessStr = SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.Deposit);
                DepositPaySuccessBean depositPaySuccessBean = new Gson().fromJson(depositSuccessStr, DepositPaySuccessBean.class);
                Intent intent = new Intent(MainActivity.this, ReleaseStorageActivity.class);
                intent.putExtra("success", true);
                if (depositPaySuccessBean.getCabinetNumber() != null) {
                    intent.putExtra("CabinetNumber", depositPaySuccessBean.getCabinetNumber());
                }
                startActivityForResult(intent, 1110);
                SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Deposit, "");
            }
            // A refresh request rebuilds everything through initData; otherwise only the battery
            // list is queried again.
            initData();
            isNeedRefresh = false;
        } else {
            viewModel.setQueryPage(0);
        }
        if (isPaymentFailed) {
            // The same pending deposit result, opened with success false and with the battery
            // number when one is present.
            if (!SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.Deposit).equals("")) {
                String depositSuccessStr = SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.Deposit);
                DepositPaySuccessBean depositPaySuccessBean = new Gson().fromJson(depositSuccessStr, DepositPaySuccessBean.class);
                Intent intent = new Intent(MainActivity.this, ReleaseStorageActivity.class);
                if (depositPaySuccessBean.getCabinetNumber() != null) {
                    intent.putExtra("CabinetNumber", depositPaySuccessBean.getCabinetNumber());
                }
                if (depositPaySuccessBean.getBatteryNumber() != null) {
                    intent.putExtra("batteryNumber", depositPaySuccessBean.getBatteryNumber());
                }
                intent.putExtra("success", false);
                startActivityForResult(intent, 1110);
                SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.Deposit, "");
            }
            isPaymentFailed = false;
        }

        //开启定时器
        refreshTask.interval(1 * 60 * 1000L, new TimeUtil.RxAction() {
            @Override
            public void action(long number) {
                Log.e("开始查询电池", "");
                viewModel.setQueryPage(0);
            }
        });
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView is paused and the poll cancelled, so no refresh runs while the screen is
        // hidden.
        binding.bmapView.onPause();
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the location client and the my-location layer before the MapView is destroyed.
        Aria.download(this).unRegister();
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        binding.bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 2000 ms. The first press toasts and records the time; the
        // second goes to the home screen and exits the app. Returning true keeps this activity
        // from finishing through the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                UUtils.showToastShort("再按一次退出应用");
                firstTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                MyApplication.I.exitApplication();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last first back press. Starting at 0 makes the first press always just toast.
     */
    private long firstTime = 0;

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // On completion, local user data is cleared, the installer is launched for the downloaded
        // package and the app exits.
        showProgress("100%...");
        dismissProgress();
        LocalDataUtils.clearLocalDataUtil();
        installAPK();
        MyApplication.I.exitApplication();

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        // Shows the download percentage; the speed values are read but not used.
        int percent = task.getPercent();
        task.getConvertSpeed();
        task.getSpeed();
        showProgress(percent + "%...");
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    /**
     * Marker 样式类
     */
    public class MyItem implements ClusterItem {
        /**
         * Cluster item for a cabinet. title is drawn as the marker text.
         */
        LatLng mPosition;
        String title;
        /**
         * Only the three-argument constructor sets this, and getBitmapDescriptor dereferences it,
         * so items built with the two-argument constructor cannot produce an icon.
         */
        CabinetListBean.ListBean cabinetData;

        public MyItem(LatLng mPosition, String title) {
            this.mPosition = mPosition;
            this.title = title;
        }

        public MyItem(LatLng mPosition, String title, CabinetListBean.ListBean cabinetData) {
            this.mPosition = mPosition;
            this.title = title;
            this.cabinetData = cabinetData;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // Renders the same marker layout as addMapMarker, but with image resources instead of
            // background drawables, picking the online or offline image.
            View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.view_custom_map_marker, null);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            if (!cabinetData.isOnLine()) {
                img.setImageResource(R.mipmap.img_not_online_map_location);
            } else {
                img.setImageResource(R.mipmap.img_map_location);
            }
            ((TextView) view.findViewById(R.id.tv_map_batter_num)).setText(title);
            return BitmapDescriptorFactory.fromView(view);
        }
    }

    private void goToBindTel() {
        // Opens the binding screen only if no account is stored locally. The result code BIND_TEL
        // triggers the full refresh in onActivityResult.
        if (TextUtils.isEmpty(LocalDataUtils.getAccount())) {
            UUtils.showToast("当前账号未绑定手机号，请先绑定手机号");
            Intent intent = new Intent(this, ChangeTelActivity.class);
            intent.putExtra("tel", "未绑定");
            intent.putExtra("from", 1);
            startActivityForResult(intent, BIND_TEL);
        }
    }
}
