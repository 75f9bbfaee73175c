/*
 * Keeps every added item in a list, and on each addItems call removes all its markers and rebuilds
 * them. Items are grouped by position in a HashMap, and each group gets one marker with its first
 * item's icon. The marker-to-group map then lets onMarkerClick find the tapped group. The map
 * status callbacks do nothing, so panning or zooming never regroups the markers.
 */
package tie.battery.qi.clusterutil.clustering;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts items on a Baidu map and reports taps on them. Set it as the map's status listener and
 * marker listener. Items at the same point share one marker (a cluster); a tap on a marker of one
 * item goes to the item listener, a tap on a shared one to the cluster listener.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    /**
     * The map markers are drawn on and removed from.
     */
    private final BaiduMap map;
    /**
     * Every item ever added. No code in this class removes from it, so each cluster() pass redraws
     * the full set.
     */
    private final List<T> items = new ArrayList<>();
    /**
     * The marker drawn for each group. It serves both to remove the old markers before a redraw
     * and to resolve a tapped marker back to its group.
     */
    private final Map<Marker, StaticCluster<T>> markers = new HashMap<>();
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
    }

    /**
     * Adds the items and draws them.
     */
    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.onClusterItemClickListener = listener;
    }

    /**
     * Rebuilds all markers from scratch. Grouping uses LatLng as a HashMap key, so items share a
     * group only as LatLng equality decides. For example, three items at one point and one
     * elsewhere give two markers, and the first group holds three items.
     */
    private void cluster() {
        for (Marker marker : markers.keySet()) {
            // Old markers come off the map first; without this, every addItems call would leave
            // the previous markers under the new ones.
            marker.remove();
        }
        markers.clear();
        Map<LatLng, StaticCluster<T>> byPoint = new HashMap<>();
        for (T item : items) {
            StaticCluster<T> group = byPoint.get(item.getPosition());
            if (group == null) {
                group = new StaticCluster<>(item.getPosition());
                byPoint.put(item.getPosition(), group);
            }
            group.items.add(item);
        }
        for (StaticCluster<T> group : byPoint.values()) {
            // The cast relies on addOverlay returning a Marker for MarkerOptions. Each group shows
            // only its first item's icon, so the icons of the other items in that group are never
            // drawn.
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(group.position)
                    .icon(group.items.get(0).getBitmapDescriptor()));
            markers.put(marker, group);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        StaticCluster<T> group = markers.get(marker);
        // A marker this manager did not draw returns false, which leaves the tap unconsumed.
        if (group == null) {
            return false;
        }
        // A group of 1 goes to the item listener, and a group of 2 or more goes to the cluster
        // listener. With no listener set, the tap is reported as not handled.
        if (group.items.size() == 1) {
            return onClusterItemClickListener != null
                    && onClusterItemClickListener.onClusterItemClick(group.items.get(0));
        }
        return onClusterClickListener != null && onClusterClickListener.onClusterClick(group);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
    }

    /**
     * A group built by cluster(): a fixed position plus an items list that only cluster() adds to.
     */
    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            // Listeners get a read-only view, so they cannot change a group; the view still
            // reflects the live list behind it.
            return Collections.unmodifiableList(items);
        }
    }
}
