/*
 * ClusterManager groups items whose getPosition values are equal and draws each group with the
 * first item's getBitmapDescriptor.
 */
package tie.battery.qi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * A point that ClusterManager puts on the map: where it is and the marker image it shows.
 */
public interface ClusterItem {

    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
