/*
 * Sends the navigation-app choice from MapSelDialog to MapNaviUtils, aimed at the fragment's
 * currently selected marker.
 */
package tie.battery.qi.map

import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.MapNaviUtils

class NavigationDialogListener(private val fragment: MapFragment) : MapSelDialog.Listener {
    /**
     * The marker is read when the user picks an app, and longitude is passed before latitude.
     */
    override fun baidu() {
        MapNaviUtils.goToBaiduMap(
            fragment.requireContext(),
            fragment.selectedMarker?.position?.longitude!!,
            fragment.selectedMarker?.position?.latitude!!,
        )
    }

    override fun gaoDe() {
        MapNaviUtils.goToGaoDeMap(
            fragment.requireContext(),
            fragment.selectedMarker?.position?.longitude!!,
            fragment.selectedMarker?.position?.latitude!!,
        )
    }
}
