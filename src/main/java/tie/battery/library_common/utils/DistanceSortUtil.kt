/*
 * Fills each item's distance, cyclingTime and infoLocation, then passes the list, sorted nearest
 * first or left in order, to a Call. newSort walks the list. An item with missing or unparseable
 * coordinates finishes at once. Any other item is reverse-geocoded through GeoAddress, and when
 * that succeeds a cycling route search runs from the user's location. Each finished item raises
 * one shared completedCount, and checkAllCompleted hands the list over when the count equals the
 * list size. The sorting flag is kept in the object-wide mSorting, so it is shared by all calls.
 */
package tie.battery.library_common.utils

import android.annotation.SuppressLint
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.DistanceBean

object DistanceSortUtil {

    /**
     * Coordinates are held as text and parsed in newSort; null or non-numeric values make the item
     * finish without a route.
     */
    interface LocationData {
        val latValue: String?
        val lonValue: String?
    }

    /**
     * Always sorts by distance.
     */
    fun sort(
        it: MutableList<CabinetListResponseItemBean>,
        mLocation: BDLocation,
        call: Call<CabinetListResponseItemBean>
    ) {
        newSort(it, mLocation, true, call)
    }

    interface CabinetListSortListener {
        /** The cabinets nearest first; [errorDistanceCount] of them got no route distance. */
        fun onSortSuccess(sortedList: List<CabinetListResponseItemBean>?, errorDistanceCount: Int)

        /** The sort could not be started (the route search failed at once). */
        fun onSortFail()
    }

    /**
     * Sorts the cabinets by cycling distance from [mLocation], like the [Call] form, and reports
     * how many got no distance.
     */
    fun sort(
        it: MutableList<CabinetListResponseItemBean>,
        mLocation: BDLocation,
        listener: CabinetListSortListener
    ) {
        try {
            newSort(it, mLocation, true, object : Call<CabinetListResponseItemBean> {
                override fun getData(t: List<CabinetListResponseItemBean>) {
                    // errorDistanceCount counts items whose distance is null or at most zero. For
                    // example, two routed items and one with missing coordinates give a count of
                    // 1.
                    listener.onSortSuccess(t, t.count { bean -> (bean.distance ?: 0.0) <= 0.0 })
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while newSort itself is running reach this catch; exceptions
            // thrown from later callbacks do not.
            listener.onSortFail()
        }
    }

    /**
     * Written by every newSort call and read when that call's last item finishes, so overlapping
     * calls see whichever value was written last.
     */
    private var mSorting = true;

    private fun <T : DistanceBean> checkAllCompleted(
        size: Int, completedCount: Int, list: MutableList<T>, call: Call<T>
    ) {
        // Every path through newSort raises the count by exactly one, so this check passes once,
        // on the last item.
        if (completedCount == size) {
            // sortedBy returns a new, stably sorted list; an item with a null distance is treated
            // as Double.MAX_VALUE, so it goes to the end.
            if (mSorting) {
                // 没有距离的排在最后
                call.getData(list.sortedBy { item ->
                    item.distance ?: Double.MAX_VALUE
                }.toMutableList())
            } else {
                // Without sorting, the same list instance is passed on in its original order.
                call.getData(list)
            }
        }
    }

    fun <T> newSort(
        list: MutableList<T>,
        mLocation: BDLocation,
        mSorting: Boolean,
        call: Call<T>
    ) where T : DistanceBean, T : LocationData {
        DistanceSortUtil.mSorting = mSorting
        // An empty list would never reach checkAllCompleted, so it is handed back at once.
        if (list.isEmpty()) {
            call.getData(list)
            return
        }

        val size = list.size
        // Local var captured by every callback; the callbacks compare it with size to detect the
        // end.
        var completedCount = 0

        for (bean in list) {
            val latValue = bean.latValue
            val lonValue = bean.lonValue

            // Such an item keeps its old distance, so it sorts last when that distance is null. If
            // every item lacks coordinates, getData runs before newSort returns.
            if (latValue == null || lonValue == null) {
                bean.cyclingTime = "坐标数据缺失"
                completedCount++
                checkAllCompleted(size, completedCount, list, call)
                continue
            }

            // Text such as "abc" parses to null and takes the next branch.
            val lat = latValue.toDoubleOrNull()
            val lon = lonValue.toDoubleOrNull()

            if (lat == null || lon == null) {
                bean.cyclingTime = "坐标格式错误"
                completedCount++
                checkAllCompleted(size, completedCount, list, call)
                continue
            }

            // 百度坐标系转换
            val gps = Bd09ToGcj02.gcj02_To_Bd09(lon, lat)

            // 获取地址并计算距离
            GeoAddress.getGeoAddress(gps.lat, gps.lon, object : GeoAddress.GeoCallBack {
                // A place the lookup can't name counts as completed, like a failed route search.
                override fun fail() {
                    // A failed lookup leaves distance and cyclingTime unchanged.
                    completedCount++
                    checkAllCompleted(size, completedCount, list, call)
                }

                @SuppressLint("SetTextI18n")
                override fun call(code: String?, name: String, info: String?) {
                    // The route starts at mLocation and ends at the converted point gps, not at
                    // the raw coordinates.
                    val from = PlanNode.withLocation(LatLng(mLocation.latitude, mLocation.longitude))
                    val to = PlanNode.withLocation(LatLng(gps.lat, gps.lon))

                    // Set before the route search, so the address is kept even when routing fails.
                    bean.infoLocation = info

                    // Each item uses its own RoutePlanSearch, so its listener only receives its own
                    // result.
                    val itemSearch = RoutePlanSearch.newInstance()
                    // Only the biking callback does any work; the others are left empty.
                    itemSearch.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {}

                        override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}

                        override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}

                        override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {}

                        override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}

                        override fun onGetBikingRouteResult(zxSearchResult: BikingRouteResult?) {
                            // On this path distance is not written, so an item that had none sorts
                            // last and is counted as an error.
                            if (zxSearchResult == null || zxSearchResult.error != SearchResult.ERRORNO.NO_ERROR || zxSearchResult.routeLines.isEmpty()) {
                                bean.cyclingTime = "距离过远，骑行规划失败"
                            } else {
                                val duration =
                                    zxSearchResult.routeLines[0].duration
                                // Seconds are split into whole hours and leftover minutes. For
                                // example, 4000 gives 1 hour and 6 minutes (400 s left, 400 / 60 =
                                // 6).
                                val hour = duration / 3600
                                val min = duration % 3600 / 60

                                val distanceData = zxSearchResult.routeLines[0].distance
                                bean.distance = distanceData.toDouble()

                                // The distance is in metres, and any value of four or more digits
                                // is shown in kilometres with two decimals. For example 2345 gives
                                // "2.34km" and 12345 gives "12.34km".
                                val distanceStr = if (distanceData.toString().length >= 4) {
                                    val kmCh1 = (distanceData / 1000).toString()
                                    // Metres are cut off, not rounded, and padded to two digits.
                                    // For example, 1050 gives 50 / 10 = 5, then "05" and "1.05km",
                                    // while 2349 gives "2.34km".
                                    val kmCh2 = (distanceData % 1000 / 10).toString().padStart(2, '0')
                                    "$kmCh1.${kmCh2}km"
                                } else {
                                    "${distanceData}m"
                                }

                                // For example, 2345 m in 560 s gives "2.34km · 骑行0小时9分钟".
                                bean.cyclingTime = "${distanceStr} · 骑行${hour}小时${min}分钟"
                            }

                            // The count is raised after distance is stored, so the final sort sees
                            // this item's value.
                            completedCount++
                            checkAllCompleted(size, completedCount, list, call)
                            // The search is released only after checkAllCompleted returns, so a
                            // completion callback runs before it is destroyed.
                            itemSearch.destroy()
                        }
                    })

                    itemSearch.bikingSearch(
                        BikingRoutePlanOption().from(from).to(to).ridingType(
                            1
                        )
                    )
                }
            })
        }
    }
}
