/*
 * Turns a list of cabinets into map markers so that cabinets at roughly the same spot are fanned
 * out instead of drawn on top of each other. groupCabinetsByLocation first resolves a coordinate
 * for each cabinet and buckets the cabinets by a rounded "lat,lon" key. generateSymmetricMarkers
 * then averages each bucket into a center, asks calculateSymmetricPositions for one offset
 * position and tilt per cabinet, and pairs them by index. The offsets start as metre settings in
 * SymmetricConfig and are turned into degrees at the group's latitude, so the spread on the ground
 * stays about the same everywhere. The object holds no mutable state.
 */
package tie.battery.library_common.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.MapMarker

object CabinetMarkerUtil {

    // 地球半径（米）
    private const val EARTH_RADIUS = 6371000.0

    /**
     * 计算两点间的球面距离（米）
     */
    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // This is the haversine form: a is the squared half-chord between the points and c is the
        // central angle in radians, so the result is c times the radius in metres. For example,
        // points 0.001° of latitude apart give c ≈ 1.745e-5 and a distance of about 111 m.
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return c * EARTH_RADIUS
    }

    /**
     * 对称配置数据类
     */
    data class SymmetricConfig(
        val horizontalSpacing: Double = 7.0,    // 水平间距（米）
        val verticalOffset: Double = 3.0,      // 垂直偏移（米）- 弧度深度
        val rotateAngle: Float = 30f            // 旋转角度
    )

    /**
     * 将柜机列表转换为地图标记点列表（对称排列版本）
     */
    fun generateSymmetricMarkers(
        cabinets: List<CabinetListResponseItemBean>,
        config: SymmetricConfig = SymmetricConfig()
    ): List<MapMarker> {
        // 按位置分组
        val groupedCabinets = groupCabinetsByLocation(cabinets)
        /**
         * mapMarkers ends with one entry per kept cabinet, so its size is the sum of min(group
         * size, 6) over all groups.
         */
        val mapMarkers = mutableListOf<MapMarker>()

        /**
         * Markers are appended group by group, and within a group in list order. positionIndex is
         * therefore only unique inside one groupId.
         */
        groupedCabinets.entries.forEach { e->
            val locationKey =  e.key
            var cabinetList =  e.value
            // 限制每组最多显示6个点
            if (cabinetList.size > 6) {
                // take(6) keeps the first six cabinets in the order groupCabinetsByLocation
                // produced, and the rest of the group gets no marker.
                cabinetList = cabinetList.take(6)
            }

            // count is between 1 and 6 here because groupBy never yields an empty group. It must
            // equal the list size, since cbs is indexed by the same i below.
            val count = cabinetList.size

            // 计算组中心位置
            val centerGps = calculateGroupCenter(cabinetList)
//计算具体位置
            val cbs= calculateSymmetricPositions(centerGps, count, config)

            // cbs holds exactly count entries, ordered from the leftmost position to the
            // rightmost, so cabinet i lands in slot i. In a group of three, the first cabinet goes
            // left, the second to the unrotated middle and the third right.
            for ((i,cabinet) in cabinetList.withIndex()) {
                mapMarkers.add(
                    MapMarker(
                        cabinet = cabinet,
                        displayLat = cbs[i].position.lat,
                        displayLon = cbs[i].position.lon,
                        groupId = locationKey,
                        rotation = cbs[i].rotation,
                        positionIndex = i, // 添加位置索引，用于调试
                    )
                )
            }
        }

        return mapMarkers
    }

    /**
     * 点的位置与旋转角度
     */
    public data class PositionInfo(
        val position: Bd09ToGcj02.Gps,
        val rotation: Float
    )

    /**
     * 计算对称排列的位置
     */
    private fun calculateSymmetricPositions(
        centerGps: Bd09ToGcj02.Gps,
        count: Int,
        config: SymmetricConfig
    ): List<PositionInfo> {
        /**
         * This guards direct calls with zero; from generateSymmetricMarkers, count is at least 1.
         */
        if (count <= 0) return emptyList()

        val result = mutableListOf<PositionInfo>()

        // 计算经度对应的距离（米转度），考虑纬度影响
        val lonDegreeToMeters = 111000.0 * cos(Math.toRadians(centerGps.lat))
        /**
         * Metre spacing becomes degrees of longitude, which shrink with cos(latitude). At 30° one
         * degree is about 96,126 m, so the default 7 m step is about 7.28e-5°.
         */
        val horizontalStep = config.horizontalSpacing / lonDegreeToMeters
        /**
         * Latitude uses a flat 111,000 m per degree, so the default 3 m depth is about 2.70e-5°.
         */
        val verticalOffsetAtCenter = config.verticalOffset / 111000.0 // 中心点的纬度偏移

        // 根据总点数计算对称排列
        when (count) {
            // A single cabinet uses the group center unchanged.
            1 -> {
                // 1个点：中心位置，不旋转
                result.add(PositionInfo(centerGps, 0f))
            }
            // Two cabinets sit half a step either side of the center on the same latitude, so they
            // are one full step apart. The left one tilts by +rotateAngle and the right one by
            // -rotateAngle.
            2 -> {
                // 2个点：水平对称排列
                val positionLeft = Bd09ToGcj02.Gps(
                    centerGps.lon - horizontalStep / 2,
                    centerGps.lat
                )
                val positionRight = Bd09ToGcj02.Gps(
                    centerGps.lon + horizontalStep / 2,
                    centerGps.lat
                )

                result.add(PositionInfo(positionLeft, config.rotateAngle))
                result.add(PositionInfo(positionRight, -config.rotateAngle))
            }
            else -> {
                // 多个点：沿向下弯曲的弧线左右对称排列
                if (count % 2 == 0) {
                    // 偶数点：左右各一半
                    val halfCount = count / 2

                    // 最外侧点到中心的水平距离
                    val totalWidth = (halfCount - 0.5) * horizontalStep

                    // Even counts trace a parabola y = -k·x² through the unoccupied center
                    // latitude. k is chosen so that a point at x = totalWidth drops by exactly
                    // verticalFactor. x is in longitude degrees and y in latitude degrees, because
                    // the step units cancel in x²/totalWidth². For four points, x is ±1.5 and ±0.5
                    // steps, so with defaults the outer pair sits 4.5 m south of the center and
                    // the inner pair 0.5 m.
                    val verticalFactor = verticalOffsetAtCenter * 1.5

                    // 左侧点
                    for (i in 0 until halfCount) {
                        // The left loop counts inward, with i = 0 as the outermost point, so left
                        // points are added in left-to-right order.
                        val xOffset = (halfCount - i - 0.5) * horizontalStep
                        val yOffset = -(verticalFactor / (totalWidth * totalWidth)) * xOffset * xOffset

                        val position = Bd09ToGcj02.Gps(
                            centerGps.lon - xOffset,
                            centerGps.lat + yOffset
                        )

                        result.add(PositionInfo(position, config.rotateAngle))
                    }

                    // 右侧点
                    for (i in 0 until halfCount) {
                        // The right loop counts outward from the middle, continuing the
                        // left-to-right order.
                        val xOffset = (i + 0.5) * horizontalStep
                        val yOffset = -(verticalFactor / (totalWidth * totalWidth)) * xOffset * xOffset

                        val position = Bd09ToGcj02.Gps(
                            centerGps.lon + xOffset,
                            centerGps.lat + yOffset
                        )

                        result.add(PositionInfo(position, -config.rotateAngle))
                    }
                } else {
                    // 奇数点：中间一个不旋转的点 + 两侧倾斜点
                    val center = count / 2

                    // 最外侧点到中心的水平距离（另加半个间距）
                    val totalWidth = (center + 0.5) * horizontalStep

                    // With odd counts the middle slot is occupied, and totalWidth is half a step
                    // wider than the outermost point, so that point drops less than the full
                    // factor. For three points, x = ±1 step and totalWidth = 1.5 steps, giving 2·3
                    // m·(1/2.25) ≈ 2.67 m south with defaults. For five points, the outer pair
                    // drops about 3.84 m and the inner pair about 0.96 m.
                    val verticalFactor = verticalOffsetAtCenter * 2.0

                    // 左侧点
                    for (i in 0 until center) {
                        // Offsets run from center steps down to 1 step, outermost first, which
                        // keeps the left-to-right order.
                        val xOffset = (center - i) * horizontalStep
                        val yOffset = -(verticalFactor / (totalWidth * totalWidth)) * xOffset * xOffset

                        val position = Bd09ToGcj02.Gps(
                            centerGps.lon - xOffset,
                            centerGps.lat + yOffset
                        )

                        result.add(PositionInfo(position, config.rotateAngle))
                    }

                    // 中间点：中心位置，不旋转
                    result.add(PositionInfo(centerGps, 0f))

                    // 右侧点
                    for (i in 1..center) {
                        // The right side goes from 1 to center steps, innermost first.
                        val xOffset = i * horizontalStep
                        val yOffset = -(verticalFactor / (totalWidth * totalWidth)) * xOffset * xOffset

                        val position = Bd09ToGcj02.Gps(
                            centerGps.lon + xOffset,
                            centerGps.lat + yOffset
                        )

                        result.add(PositionInfo(position, -config.rotateAngle))
                    }
                }
            }
        }

        return result
    }

    /**
     * 计算组的中心位置
     */
    private fun calculateGroupCenter(cabinetList: List<CabinetListResponseItemBean>): Bd09ToGcj02.Gps {
        // A cabinet with only one of bdLat or bdLon passes this filter but may still yield no pair
        // in the loop below, which is why count is tracked separately.
        val validCabinets = cabinetList.filter {
            it.gps != null || it.bdLat != null || it.gdLat != null
        }

        if (validCabinets.isEmpty()) {
            // (0.0, 0.0) is returned when no cabinet has a usable coordinate, and the whole group
            // is then placed at that point.
            return Bd09ToGcj02.Gps(0.0, 0.0)
        }

        var sumLat = 0.0
        var sumLng = 0.0
        var count = 0

        validCabinets.forEach { cabinet ->
            val (lat, lng) = getCoordinates(cabinet)
            if (lat != null && lng != null) {
                sumLat += lat
                sumLng += lng
                count++
            }
        }

        return if (count > 0) {
            // The center is a plain mean of degrees; for example, latitudes 30.0001 and 30.0003
            // give 30.0002. getCoordinates returns latitude first, while Gps is built longitude
            // first everywhere in this object, hence the swapped order.
            Bd09ToGcj02.Gps(sumLng / count, sumLat / count)
        } else {
            Bd09ToGcj02.Gps(0.0, 0.0)
        }
    }

    /**
     * 获取柜机的坐标
     */
    private fun getCoordinates(cabinet: CabinetListResponseItemBean): Pair<Double?, Double?> {
        // The already resolved gps is preferred, then the raw bd pair, then the raw gd pair, each
        // returned latitude first. Raw pairs are not converted here.
        return when {
            cabinet.gps != null -> {
                Pair(cabinet.gps.lat, cabinet.gps.lon)
            }
            cabinet.bdLat != null && cabinet.bdLon != null -> {
                Pair(cabinet.bdLat.toDouble(), cabinet.bdLon.toDouble())
            }
            cabinet.gdLat != null && cabinet.gdLon != null -> {
                Pair(cabinet.gdLat.toDouble(), cabinet.gdLon.toDouble())
            }
            else -> {
                Pair(null, null)
            }
        }
    }

    /**
     * 按位置分组柜机
     */
    fun groupCabinetsByLocation(cabinets: List<CabinetListResponseItemBean>): Map<String, List<CabinetListResponseItemBean>> {
        // 转换GPS坐标
        val cabinetsWithValidGps = cabinets.map { cabinet ->
            val validGps = calculateGpsForCabinet(cabinet)
            // Cabinets without a usable coordinate pair, or whose conversion throws, get gps =
            // null and are dropped here.
            // copy() leaves the inherited distance at its default, so the server's one is
            // carried over.
            cabinet.copy(gps = validGps).also { it.distance = cabinet.distance }
        }.filter { it.gps != null }

        // 按保留4位小数的坐标分组
        val groupedByPosition = cabinetsWithValidGps.groupBy { cabinet ->
            val gps = cabinet.gps!!
            "${formatCoordinateToThreeDecimals(gps.lat)},${formatCoordinateToThreeDecimals(gps.lon)}"
        }

        // Keys are "lat,lon" with four decimals each, such as "30.1234,120.5678". Cabinets whose
        // resolved coordinates round to the same 0.0001° cell (about 11 m of latitude) share one
        // group, and groupBy keeps the groups in the order in which their first cabinet appeared.
        return groupedByPosition
    }

    /**
     * 计算柜机的GPS坐标
     */
    private fun calculateGpsForCabinet(cabinet: CabinetListResponseItemBean): Bd09ToGcj02.Gps? {
        // A complete bd pair is used as is. Only when it is incomplete is the gd pair passed
        // through gcj02_To_Bd09, and a cabinet with neither full pair gets null.
        return try {
            when {
                cabinet.bdLat != null && cabinet.bdLon != null -> {
                    Bd09ToGcj02.Gps(
                        cabinet.bdLon.toDouble(),
                        cabinet.bdLat.toDouble()
                    )
                }
                cabinet.gdLat != null && cabinet.gdLon != null -> {
                    Bd09ToGcj02.gcj02_To_Bd09(
                        cabinet.gdLon.toDouble(),
                        cabinet.gdLat.toDouble()
                    )
                }
                else -> null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 格式化坐标到4位小数
     */
    private fun formatCoordinateToThreeDecimals(coordinate: Double): String {
        // The value is rounded to four decimals with the default locale; for example, 30.12344
        // becomes "30.1234".
        return String.format("%.4f", coordinate)
    }


    /**
     * 调试方法：按分组整理对称排列的分配结果
     */
    fun debugSymmetricArrangement(markers: List<MapMarker>) {
        // groupBy keeps the first-seen order of groupId values and the markers' order within each
        // group. Groups with a single marker are skipped.
        val grouped = markers.groupBy { it.groupId }
        grouped.forEach { (key,group) ->
            if (group.size > 1) {
                group.sortedBy { it.positionIndex }
            }
        }
    }
}
