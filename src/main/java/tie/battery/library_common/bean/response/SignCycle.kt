package tie.battery.library_common.bean.response

/**
 * The current sign-in cycle of the points centre (pointCenter.signCycle): one Day per day of the
 * cycle, in order. days is non-null because SignDaysAdapter indexes it directly.
 */
data class SignCycle(
    var days: List<Day> = emptyList()
)
