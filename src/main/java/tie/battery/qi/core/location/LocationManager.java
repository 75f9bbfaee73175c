/*
 * Keeps the app's latest accepted location fix. onCreate records the map SDK privacy consent,
 * initializes it with BD09LL coordinates and creates the holders. As a location listener it then
 * copies each accepted fix into three forms: a raw field, a LiveData stream and a MapLocationBean,
 * which callers read as they need.
 */
package tie.battery.qi.core.location;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;

import tie.battery.qi.MyApplication;
import tie.battery.qi.bean.base.MapLocationBean;
import tie.battery.qi.core.common.common_interface.ManagerApi;

public class LocationManager extends BDAbstractLocationListener implements ManagerApi {
    private static LocationManager instance;


    /**
     * Last accepted fix; stays null until the first accepted one arrives or setBdCurrentLocation
     * is called.
     */
    private BDLocation bdCurrentLocation;
    private MutableLiveData<BDLocation> currentLocation;
    private MapLocationBean mapLocationBean;

    LocationManager() {
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        SDKInitializer.setAgreePrivacy(MyApplication.I, true);
        // A BaiduMapSDKException here is dropped, so the holders below are still created.
        try {
            SDKInitializer.initialize(MyApplication.I);
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (BaiduMapSDKException baiduMapSDKException) {
        }
        // onReceiveLocation writes to both objects, so onCreate must run before the first fix
        // arrives.
        currentLocation = new MutableLiveData<>();
        mapLocationBean = new MapLocationBean();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // Only fixes of type 61 or 161 update state; a null fix or any other type leaves the
            // last accepted fix in place.
            if (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161) {
                bdCurrentLocation = bdLocation;
                // postValue can be called off the main thread; observers get the value on the main
                // thread, and if several posts land before that runs, only the latest is
                // delivered.
                currentLocation.postValue(bdLocation);
                mapLocationBean.setLat(bdLocation.getLatitude());
                mapLocationBean.setLng(bdLocation.getLongitude());
                mapLocationBean.setCity(bdLocation.getCity());
            }
        }
    }

    /**
     * The same instance is returned every time and is changed in place by each accepted fix, so
     * holders see later updates.
     */
    public MapLocationBean getMapLocationBean() {
        return mapLocationBean;
    }

    public LiveData<BDLocation> getCurrentLocation() {
        return currentLocation;
    }

    public BDLocation getBdCurrentLocation() {
        return bdCurrentLocation;
    }

    public void setBdCurrentLocation(BDLocation bdCurrentLocation) {
        this.bdCurrentLocation = bdCurrentLocation;
    }
}
