/*
 * ClusterManager's StaticCluster implements this interface, and its getItems returns a read-only
 * view of the group's items.
 */
package tie.battery.qi.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * A group of items drawn as one marker: where the group is and the items in it.
 */
public interface Cluster<T extends ClusterItem> {

    LatLng getPosition();

    Collection<T> getItems();
}
