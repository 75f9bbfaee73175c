/*
 * Shows one battery-swap cabinet: its hourly swap forecast as a line chart, counts of ready
 * batteries per type, its address, its spot on a Baidu map, and a banner of up to three photos.
 * CabinetDetailsViewModel is given the cabinet id and number, and its JSON result drives
 * updateCabinetInfo. That method fills the chart, the battery rows and the map, and starts the
 * photo chain. CabinetImgViewModel returns one bitmap at a time, and the photo observer requests
 * the next photo until none is left, then builds the banner. The navigation button opens Baidu or
 * Amap only after the map coordinates are known.
 */
package tie.battery.qi.module.cabinet;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tie.battery.qi.R;
import tie.battery.qi.bean.CabinetDetailsBean;
import tie.battery.qi.bean.base.BooleanMsg;
import tie.battery.qi.core.common.common_base.BaseActivity;
import tie.battery.qi.databinding.ActivityCabinetDetailsBinding;
import tie.battery.qi.dialog.ChoseMapDialog;
import tie.battery.qi.module.cabinet.viewmodel.CabinetDetailsViewModel;
import tie.battery.qi.module.cabinet.viewmodel.CabinetImgViewModel;
import tie.battery.qi.util.Constant;
import tie.battery.qi.util.NoDoubleClickListener;
import tie.battery.qi.util.StatusBarUtil;
import tie.battery.qi.util.TextUtils;
import tie.battery.qi.util.UUtils;
import tie.battery.qi.util.Utils;

/**
 * 换电柜详情
 */
public class CabinetDetailsActivity extends BaseActivity implements OnBannerListener {

    /**
     * Photo fields act as pending flags: a non-empty value means that photo still has to be
     * requested.
     */
    private ActivityCabinetDetailsBinding binding;
    private String cabinetId = "";
    private CabinetDetailsViewModel viewModel;
    private CabinetImgViewModel cabinetImgViewModel;
    private String cabinetNum = "";
    private String maxPeak = "-";
    /**
     * Never reset, so it holds the highest forecast count seen by any call of updateCabinetInfo;
     * it also sets the chart's Y maximum.
     */
    private float maxPeakNum = 0;
    /**
     * Stays null until addMarker runs, which keeps the navigation button inert before details
     * load.
     */
    private LatLng baiduLat = null;//百度经纬度
    private String photo1 = "",
            photo2 = "",
            photo3 = "";
    /**
     * Bitmaps collect here in arrival order and are handed to the banner as its image list.
     */
    private List<Bitmap> cabinetImg = new ArrayList<>();
    private BaiduMap mBaiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // cabinet_id and cabinet_number come from the starting Intent and may be null if the
        // caller left them out.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cabinet_details);
        cabinetId = getIntent().getStringExtra("cabinet_id");
        cabinetNum = getIntent().getStringExtra("cabinet_number");
        binding.tvTitle.setText(cabinetNum);
        // initData must run first, because initView calls viewModel.setQueryId and viewModel is
        // created only in initData; the other order throws a NullPointerException.
        initData();
        initView();
    }

    private void initView() {
        binding.llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.rlToDh.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (baiduLat != null) {
                    ChoseMapDialog choseMapDialog = new ChoseMapDialog(CabinetDetailsActivity.this);
                    choseMapDialog.setOklistener(new ChoseMapDialog.OkListener() {
                        @Override
                        public void okClick(String type) {
                            // Type "b" uses the Baidu coordinates as they are; any other type
                            // converts them with baiDuLatLngToGDLatLng first, because the Amap
                            // route URI gets the converted coordinates.
                            if (type.equals("b")) {
                                if (Utils.isAvilible(CabinetDetailsActivity.this, "com.baidu.BaiduMap")) {
                                    Uri uri = Uri.parse("baidumap://map/direction?" +
                                            "destination=latlng:" + baiduLat.latitude + "," + baiduLat.longitude
                                            + "|name:换电柜" +
                                            "&mode=riding");
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    startActivity(intent);
                                } else {
                                    UUtils.showToastShort("请先安装百度地图");
                                }

                            } else {
                                LatLng gdLat = Utils.baiDuLatLngToGDLatLng(baiduLat);
                                if (Utils.isAvilible(CabinetDetailsActivity.this, "com.autonavi.minimap")) {
                                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + gdLat.latitude
                                            + "&dlon=" + gdLat.longitude + "&dname=换电柜" +
                                            "&dev=0&t=3");
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    startActivity(intent);
                                } else {
                                    UUtils.showToastShort("请先安装高德地图");
                                }
                            }
                        }
                    });
                    choseMapDialog.show();
                }
            }
        });
        // Starts the details query; the result arrives through the observer registered in
        // initData.
        viewModel.setQueryId(cabinetId, cabinetNum);
        // Draws an all-zero curve, one point per ARGS_TIME slot, so the chart has a shape before
        // the forecast arrives.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < Constant.ARGS_TIME.length; i++) {
            entries.add(new Entry(i, 0));
        }
        initLineChart(entries);
    }

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(CabinetDetailsViewModel.class);
        viewModel.getDetailsResult().observe(this, new Observer<BooleanMsg>() {
            @Override
            public void onChanged(BooleanMsg booleanMsg) {
                // On success the message carries the details JSON, parsed with fastjson; on
                // failure the same field is shown as a toast.
                if (booleanMsg.isSuccess()) {
                    CabinetDetailsBean cabinetDetailsBean = JSON.parseObject(booleanMsg.message, CabinetDetailsBean.class);
                    if (cabinetDetailsBean != null) {
                        updateCabinetInfo(cabinetDetailsBean);
                    }

                } else {
                    UUtils.showToastShort(booleanMsg.message);
                }
            }
        });
        cabinetImgViewModel = ViewModelProviders.of(this).get(CabinetImgViewModel.class);
        cabinetImgViewModel.getCabinetIconLV().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                // Chains the photo loads: each arriving bitmap triggers the request for the next
                // pending photo and clears its flag. With all three photos set, bitmap 1 requests
                // photo 2, bitmap 2 requests photo 3, and bitmap 3 falls to the else branch and
                // builds the banner. A null bitmap also falls there, ending the chain with
                // whatever was collected.
                if (bitmap != null && !TextUtils.isEmpty(photo2)) {
                    cabinetImgViewModel.setId(cabinetId, 2);
                    photo2 = "";
                    cabinetImg.add(bitmap);
                } else if (bitmap != null && !TextUtils.isEmpty(photo3)) {
                    cabinetImgViewModel.setId(cabinetId, 3);
                    photo3 = "";
                    cabinetImg.add(bitmap);
                } else {
                    // A null bitmap is not added, but the banner is still built so the view never
                    // stays empty.
                    if (bitmap != null) {
                        cabinetImg.add(bitmap);
                    }
                    loadBanner();
                }
            }
        });
    }

    //加载banner
    private void loadBanner() {
        // With no photos at all, a placeholder image keeps the banner from being empty.
        if (cabinetImg.size() == 0) {
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.img_no_img)).getBitmap();
            cabinetImg.add(bitmap);
        }
        // Four fixed titles are set no matter how many images there are.
        List<String> title = new ArrayList<>();
        title.add("a");
        title.add("b");
        title.add("c");
        title.add("d");
        binding.banner.setBannerStyle(1);//设置banner样式
        binding.banner.setImageLoader(new MyLoader());//设置图片加载器
        binding.banner.setImages(cabinetImg);//设置图片集合
        binding.banner.setBannerTitles(title);//设置banner标题集合
        // Each slide shows for 2000 ms before auto-play moves on.
        binding.banner.setDelayTime(2000);
        binding.banner.isAutoPlay(true);
        binding.banner.setIndicatorGravity(6);
        binding.banner.setOnBannerListener(this);
        binding.banner.start();
    }

    private void updateCabinetInfo(CabinetDetailsBean cabinetDetailsBean) {
        List<CabinetDetailsBean.CabinetExchangeForecastBean> cabinetExchangeForecast = cabinetDetailsBean.getCabinetExchangeForecast();
        // Hour strings map to chart slots through strNumToInt; for example "09" becomes 9 and sets
        // entries[9] to that hour's count. An empty hour gives -1 and is skipped. Any hour at or
        // past ARGS_TIME.length would overrun the entries list.
        if (cabinetExchangeForecast != null && cabinetDetailsBean.getCabinetExchangeForecast().size() > 0) {
            List<CabinetDetailsBean.CabinetExchangeForecastBean> exchangeForecast = cabinetDetailsBean.getCabinetExchangeForecast();
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < Constant.ARGS_TIME.length; i++) {
                entries.add(new Entry(i, 0));
            }
            for (int i = 0; i < exchangeForecast.size(); i++) {
                int index = strNumToInt(exchangeForecast.get(i).getHh());
                if (index < 0) {
                    continue;
                }
                entries.get(index).setY(exchangeForecast.get(i).getCount());
                // Strict comparison keeps the earliest hour on ties: counts 5 at "18" and 5 at
                // "19" leave maxPeak at ARGS_TIME[18].
                if (maxPeakNum < exchangeForecast.get(i).getCount()) {
                    maxPeakNum = exchangeForecast.get(i).getCount();
                    maxPeak = Constant.ARGS_TIME[index];
                }
            }
            // The chart is redrawn only after the loop, so its Y maximum uses the final
            // maxPeakNum.
            initLineChart(entries);
        }

        // Counts ready batteries per type name. A slot counts only if its capacity percent is at
        // least 80, batteryStatus and status are 1, errStatus is 0 and the type name is non-empty.
        // A capacity string that is not an integer makes parseInt throw.
        if(cabinetDetailsBean.getGridList()!=null&&cabinetDetailsBean.getGridList().size()>0){
            Map<String,Integer> stringIntegerMap=new HashMap<>();
            for(int i=0;i<cabinetDetailsBean.getGridList().size();i++){
                CabinetDetailsBean.GridListBean bean= (CabinetDetailsBean.GridListBean) cabinetDetailsBean.getGridList().get(i);
                if(!TextUtils.isEmpty(bean.getBatteryCapacityPercent())&&
                        Integer.parseInt(bean.getBatteryCapacityPercent())>=80&&
                        bean.getBatteryStatus()==1&&
                        bean.getStatus()==1&&
                        bean.getErrStatus()==0&&
                        !TextUtils.isEmpty(bean.getBatteryTypeName())){
                    // A missing or zero count starts at 1; otherwise it goes up by one, so three
                    // matching "48V" slots give a row "48V x3".
                    if(stringIntegerMap.get(bean.getBatteryTypeName())==null||
                            stringIntegerMap.get(bean.getBatteryTypeName())==0){
                        stringIntegerMap.put(bean.getBatteryTypeName(),1);
                    }else{
                        int count=stringIntegerMap.get(bean.getBatteryTypeName())+1;
                        stringIntegerMap.put(bean.getBatteryTypeName(),count);
                    }
                }
            }
            // One row per type is appended to llContent in HashMap key order, which is
            // unspecified. Rows are added, never cleared, so a second result adds duplicates.
            for(String k:stringIntegerMap.keySet()){
                View view= LayoutInflater.from(this).inflate(R.layout.view_battery_number,null);
                TextView tv_btt_type=view.findViewById(R.id.tv_battery_type);
                TextView tv_btt_num=view.findViewById(R.id.tv_battery_num);
                tv_btt_type.setText(k);
                tv_btt_num.setText("x"+stringIntegerMap.get(k));
                binding.llContent.addView(view);
            }
        }

        binding.tvMaxPeak.setText(maxPeak);
        // getCabinet() is used without a null check here and below, so the details must include
        // the cabinet object.
        binding.tvCabinetAddress.setText(cabinetDetailsBean.getCabinet().getLocation());
        addMarker(cabinetDetailsBean.getCabinet());

        // Only photo 1 is requested directly; photo2 and photo3 are recorded just after, and the
        // image observer reads them to continue the chain. With no photo 1 the banner is built at
        // once, showing the placeholder.
        if (!TextUtils.isEmpty(cabinetDetailsBean.getCabinet().getPhoto1())) {
            photo1 = cabinetDetailsBean.getCabinet().getPhoto1();
            cabinetImgViewModel.setId(cabinetDetailsBean.getCabinet().getId() + "", 1);
            photo1 = "";
        } else {
            loadBanner();
        }
        if (!TextUtils.isEmpty(cabinetDetailsBean.getCabinet().getPhoto2())) {
            photo2 = cabinetDetailsBean.getCabinet().getPhoto2();
        }
        if (!TextUtils.isEmpty(cabinetDetailsBean.getCabinet().getPhoto3())) {
            photo3 = cabinetDetailsBean.getCabinet().getPhoto3();
        }
    }

    private void addMarker(CabinetDetailsBean.CabinetBean cabinet) {
        // Baidu coordinates are used when bdLat is present, otherwise the Gaode pair; both pairs
        // pass through LocationTOBaiduLocation before use. The result is stored in baiduLat, which
        // also enables navigation.
        if (cabinet.getBdLat() != null) {
            baiduLat = Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(cabinet.getBdLat()), Utils.stringToDouble(cabinet.getBdLon())));
        } else {
            baiduLat = Utils.LocationTOBaiduLocation(new LatLng(Utils.stringToDouble(cabinet.getGdLat()), Utils.stringToDouble(cabinet.getGdLon())));
        }
        chooseMyLocation(baiduLat.latitude, baiduLat.longitude);
    }

    /**
     * Shows the cabinet through Baidu's my-location layer, not a separate overlay, with the
     * location icon as the marker. FOLLOWING mode centres the map on it at zoom 16. This is also
     * where mBaiduMap is first set.
     */
    private void chooseMyLocation(double la, double lo) {
        binding.mapView.showZoomControls(false);//隐藏缩放按钮
        binding.mapView.showScaleControl(false);//隐藏比例尺
        mBaiduMap = binding.mapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(16.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));//初始化缩放等级
        mBaiduMap.setMyLocationEnabled(true);//开启定位图层
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(la)
                .longitude(lo)
                .build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.img_map_location);
        // The true argument turns on direction display for the location layer.
        MyLocationConfiguration config = new MyLocationConfiguration(com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.FOLLOWING, true, mCurrentMarker);
        mBaiduMap.setMyLocationConfigeration(config);
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Feeds the banner: each item is a Bitmap from cabinetImg, so the casts in displayImage hold,
     * and Glide draws it into the banner's ImageView.
     */
    private class MyLoader implements ImageLoaderInterface {

        @Override
        public void displayImage(Context context, Object o, View view) {
            Bitmap bitmap = (Bitmap) o;
            ImageView imageView = (ImageView) view;
            Glide.with(CabinetDetailsActivity.this).load(bitmap).into(imageView);
        }

        @Override
        public View createImageView(Context context) {
            return null;
        }
    }

    /**
     * Called twice: first with zeros from initView, then with forecast data from
     * updateCabinetInfo, replacing the chart data each time.
     */
    private void initLineChart(List<Entry> strList) {
        //关闭右侧Y轴
        binding.lineChart.getAxisRight().setEnabled(false);
        //关闭左侧Y轴
        binding.lineChart.getAxisLeft().setEnabled(false);
        //设置横坐标字体倾斜-45度
        binding.lineChart.getXAxis().setLabelRotationAngle(-45);
        //关闭描述
        binding.lineChart.getDescription().setEnabled(false);
        //关闭图例
        binding.lineChart.getLegend().setEnabled(false);

        XAxis xAxis = binding.lineChart.getXAxis();
        //是否显示轴线上的的网格
        xAxis.setDrawGridLines(false);
        //坐标线的颜色
        xAxis.setAxisLineColor(Color.GRAY);
        //坐标线的宽度
        xAxis.setAxisLineWidth(2);
        //坐标值的位置，这里是底部。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Turns an X value into the hour label in ARGS_TIME. The axis range set below, 0 to length
        // - 1, keeps the cast index within the array.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return Constant.ARGS_TIME[(int) value];
            }
        });
        xAxis.setAxisMaximum(Constant.ARGS_TIME.length - 1);
        xAxis.setAxisMinimum(0);
        // Passing false lets the chart place the labels itself instead of forcing exactly
        // ARGS_TIME.length evenly spaced labels.
        xAxis.setLabelCount(Constant.ARGS_TIME.length, false);

        // One unit of headroom above the peak; with no forecast yet maxPeakNum is 0, so the axis
        // tops out at 1.
        binding.lineChart.getAxisLeft().setAxisMaximum(maxPeakNum + 1);

        //设置集合
        LineDataSet set1 = new LineDataSet(strList, "");
        LineData data = new LineData(set1);
        binding.lineChart.setData(data);
        //设置折线
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);//设置折线对应哪个坐标系(左侧)
        set1.setDrawValues(false);//是否在拐点处显示数据
        set1.setDrawCircles(false);//是否绘制拐点
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线为曲线(弧线)

        set1.setColor(getResources().getColor(R.color.line_green));//折线颜色
        set1.setLineWidth(2);//设置折线宽度
        set1.setDrawCircleHole(false);//不绘制拐点空心
        set1.setCircleHoleRadius(2);//设置拐点空心半径
        set1.setCircleColor(getResources().getColor(R.color.line_green));//设置拐点颜色
        set1.setCircleRadius(2);//设置拐点半径

        // The data is attached before the style is set, so notifyDataSetChanged and invalidate are
        // needed for the styling to show; animateY then replays the curve over 1000 ms.
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
        binding.lineChart.animateY(1000);//Y轴渐变动画
    }

    /**
     * Parses an hour string into a chart index, dropping one leading zero first: "07" gives 7,
     * "00" gives 0, "14" gives 14. Null or empty input returns -1, which callers skip.
     */
    public int strNumToInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        } else {
            return Integer.parseInt(str.startsWith("0") ? str.substring(1, str.length()) : str);
        }
    }

    @Override
    protected void onDestroy() {
        // mBaiduMap is null if the details never loaded, since only chooseMyLocation assigns it.
        // The location layer is turned off before the MapView is destroyed.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // The MapView is destroyed before super.onDestroy so the map releases its resources while
        // the activity is still valid.
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
