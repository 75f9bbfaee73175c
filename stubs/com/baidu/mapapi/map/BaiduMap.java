// Stand-in for com.baidu.mapapi.map.BaiduMap (Baidu map SDK: the map behind a MapView).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). It keeps the overlays added (in order), the listeners set, the current
// MapStatus, the "my location" data and switch.
// - The map starts at target (39.915, 116.404) (Beijing), zoom 12.
// - setMapStatus / animateMapStatus change getMapStatus() at once (fields the update leaves unset
//   keep their values) and post one task to the main looper that calls the status listener
//   current when it runs: onMapStatusChangeStart(s), onMapStatusChangeStart(s, 3),
//   onMapStatusChange(s), onMapStatusChangeFinish(s), with s the status after that update.
// - The map counts as loaded when its MapView is first attached to a window: a posted task then
//   calls the OnMapLoadedCallback current when it runs.
// - After MapView.onDestroy() no posted task calls anything and marker animations are cancelled.
// Test hooks (stand-in only, not SDK API; call them on the main thread):
//   public List<Overlay> getOverlays()            - overlays on the map, in the order added.
//   public List<Marker> getMarkers()              - the markers among them, in the order added.
//   public boolean performMarkerClick(Marker m)   - a tap on m: calls the OnMarkerClickListener
//       and returns its answer (false if none is set); IllegalArgumentException if m is not on
//       this map.
//   public void performMapStatusChange(MapStatus s) - a user gesture (pan/zoom) to s: unset fields
//       of s keep their values; sets the status and calls, at once, onMapStatusChangeStart(s),
//       onMapStatusChangeStart(s, 1), onMapStatusChange(s), onMapStatusChangeFinish(s).
//   public void performMapLoaded()                - calls the OnMapLoadedCallback now, if set.
//   public MyLocationData getLocationData()       - the last setMyLocationData value, or null.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Reason passed for a change made by performMapStatusChange (a gesture). */
    private static final int REASON_GESTURE = 1;
    /** Reason passed for a change made by setMapStatus / animateMapStatus. */
    private static final int REASON_CODE = 3;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener mapStatusChangeListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private boolean loadScheduled;
    private boolean destroyed;

    BaiduMap() {
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        // Kept even while the location layer is off, unlike the SDK, which shows this data only
        // after setMyLocationEnabled(true).
        this.locationData = data;
    }

    /** Test hook: the last setMyLocationData value, or null. */
    public MyLocationData getLocationData() {
        return locationData;
    }

    /** The map data approval number to show; the stand-in has none and answers "". */
    public String getMapApprovalNumber() {
        return "";
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyByCode(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        applyByCode(update);
    }

    /** As animateMapStatus(update); the stand-in draws no animation, so the duration is unused. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyByCode(update);
    }

    private void applyByCode(MapStatusUpdate update) {
        if (update == null || destroyed) return;
        final MapStatus s = update.applyTo(mapStatus);
        mapStatus = s;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) fireStatusChange(s, REASON_CODE);
            }
        });
    }

    private void fireStatusChange(MapStatus s, int reason) {
        OnMapStatusChangeListener l = mapStatusChangeListener;
        if (l == null) return;
        l.onMapStatusChangeStart(s);
        l.onMapStatusChangeStart(s, reason);
        l.onMapStatusChange(s);
        l.onMapStatusChangeFinish(s);
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("BaiduMap.addOverlay: options is null");
        }
        Overlay o = options.createOverlay();
        o.map = this;
        overlays.add(o);
        return o;
    }

    void removeOverlay(Overlay o) {
        if (overlays.remove(o)) {
            o.onRemoved();
        }
        o.map = null;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.mapStatusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.mapLoadedCallback = callback;
    }

    /** Called by MapView when it is attached to a window. */
    void onViewAttached() {
        if (loadScheduled || destroyed) return;
        loadScheduled = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) performMapLoaded();
            }
        });
    }

    /** Called by MapView.onDestroy(). */
    void destroy() {
        destroyed = true;
        for (Overlay o : new ArrayList<>(overlays)) {
            if (o instanceof Marker) ((Marker) o).cancelAnimation();
        }
        handler.removeCallbacksAndMessages(null);
    }

    // ---- Test hooks (stand-in only) ----

    /** Test hook: overlays on the map, in the order added (a copy). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** Test hook: the markers on the map, in the order added (a copy). */
    public List<Marker> getMarkers() {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker) out.add((Marker) o);
        }
        return Collections.unmodifiableList(out);
    }

    /** Test hook: a tap on marker; returns the listener's answer, false if no listener is set. */
    public boolean performMarkerClick(Marker marker) {
        if (marker == null || !overlays.contains(marker)) {
            throw new IllegalArgumentException("performMarkerClick: marker is not on this map: " + marker);
        }
        OnMarkerClickListener l = markerClickListener;
        return l != null && l.onMarkerClick(marker);
    }

    /** Test hook: a user gesture moving the map to status; listener called at once. */
    public void performMapStatusChange(MapStatus status) {
        if (status == null) {
            throw new IllegalArgumentException("performMapStatusChange: status is null");
        }
        MapStatus s = status.over(mapStatus);
        mapStatus = s;
        fireStatusChange(s, REASON_GESTURE);
    }

    /** Test hook: calls the OnMapLoadedCallback now, if one is set. */
    public void performMapLoaded() {
        OnMapLoadedCallback c = mapLoadedCallback;
        if (c != null) c.onMapLoaded();
    }
}
