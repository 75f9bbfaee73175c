/*
 * A callback contract that hands a list of T to its implementer through getData.
 */
package tie.battery.library_common.utils

interface Call <T>{
    fun getData(t:List<T>)
}
