/*
 * Declares an empty class with no fields or behavior of its own.
 */
package tie.battery.library_common.bean.response

class LimitedTimeRvResponseBean
