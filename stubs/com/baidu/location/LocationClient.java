// Stand-in for com.baidu.location.LocationClient (Baidu location client: the device's position).
// This is a stand-in written for this build, not the SDK: no GPS, network or native code. The
// device position is whatever a test set through the test hooks below. Each start() posts one
// result to the main looper; when it runs, every registered listener's onReceiveLocation gets a
// copy of the test location, or, if no test location is set, a fix with locType 62
// (TypeCriteriaException: no usable positioning basis) and no coordinates. The client counts as
// started from start() until stop(); a result that was dropped from the main looper (e.g. the
// looper was reset between tests) no longer counts as pending.
// Test hooks (not SDK API):
//   public static void setTestLocation(BDLocation location)  - the position delivered by every
//       later start() (a copy is kept); null removes it.
//   public static BDLocation setTestLocation(double latitude, double longitude)  - sets a GPS fix
//       (locType 61, radius 10 m) at that BD-09 point, with the city and city adcode of the
//       nearest centre in the stand-ins' city table (StandInGeo, as the reverse geocoder stand-in
//       uses when no test place is set) and an address text made from them; returns it.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.StandInGeo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static final Object TEST_LOCK = new Object();
    private static BDLocation testLocation;
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private Runnable pending;

    /** The user's consent to the location privacy terms; the stand-in keeps it only. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /**
     * Nothing here reads agreePrivacy, so a client is built and delivers fixes without consent,
     * whereas the Baidu SDK's LocationClient constructor throws when setAgreePrivacy(true) was not
     * called first.
     */
    public LocationClient(Context context) {
        this.context = context;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isStarted() {
        if (started && pending != null && !mainHandler.hasCallbacks(pending)) {
            // The posted result was dropped without running.
            started = false;
            pending = null;
        }
        return started;
    }

    public synchronized void start() {
        if (isStarted()) return;
        started = true;
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                deliver(this);
            }
        };
        pending = delivery;
        mainHandler.post(delivery);
    }

    public synchronized void stop() {
        started = false;
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
            pending = null;
        }
    }

    private void deliver(Runnable delivery) {
        synchronized (this) {
            if (pending != delivery || !started) return;
            pending = null;
        }
        BDLocation fix;
        synchronized (TEST_LOCK) {
            fix = testLocation == null ? null : new BDLocation(testLocation);
        }
        if (fix == null) {
            fix = new BDLocation();
            fix.setLocType(BDLocation.TypeCriteriaException);
        }
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(new BDLocation(fix));
        }
    }

    /** Test hook: the position delivered by every later start(); null removes it. */
    public static void setTestLocation(BDLocation location) {
        synchronized (TEST_LOCK) {
            testLocation = location == null ? null : new BDLocation(location);
        }
    }

    /** Test hook: a GPS fix at a BD-09 point, named by the reverse geocoder stand-in's city table. */
    public static BDLocation setTestLocation(double latitude, double longitude) {
        BDLocation l = new BDLocation();
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setLocType(BDLocation.TypeGpsLocation);
        l.setRadius(10f);
        StandInGeo.Place place = StandInGeo.nearestPlace(latitude, longitude);
        String city = place == null ? null : place.city;
        String adcode = place == null ? "" : Integer.toString(place.adcode);
        l.setAddr(new Address(city, adcode, StandInGeo.addressOf(city, latitude, longitude)));
        setTestLocation(l);
        return new BDLocation(l);
    }
}
