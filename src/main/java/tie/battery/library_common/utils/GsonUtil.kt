/*
 * Holds one Gson instance for the whole object and wraps its serialisation calls. The to-JSON call
 * returns a string; the from-JSON calls return a bean, a typed list, a list of maps or a map, and
 * gsonToStringToList chains the two directions to convert an object into a list of cls.
 */
package tie.battery.library_common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {
    private var gson //线程安全问题？？
            : Gson? = null

    /**
     * Runs once, when the object is first used, and gson is assigned nowhere else; so gson is
     * non-null afterwards and the null checks below always pass.
     */
    init {
        if (null == gson) {
            gson = Gson()
        }
    }

    @JvmStatic
    fun gsonString(`object`: Any?): String? {
        var gsonString: String? = null
        if (null != gson) {
            gsonString = gson!!.toJson(`object`)
        }
        return gsonString
    }

    @JvmStatic
    fun <T> gsonToBean(gsonString: String?, cls: Class<T>?): T? {
        var t: T? = null
        if (null != gson) {
            gson!!.fromJson(gsonString,cls).also { t = it }
        }
        return t
    }

    @JvmStatic
    fun <T> gsonToList(gsonString: String?, cls: Class<T>?): List<T>? {
        var list: List<T>? = null
        // getParameterized builds the type ArrayList<cls> at run time, so each element is read as
        // a cls object rather than as a plain map.
        val listType =
            TypeToken.getParameterized(ArrayList::class.java, cls).type
        if (null != gson) {
            gson!!.fromJson<List<T>>(gsonString, listType).also { list = it }
        }
        return list
    }

    @JvmStatic
    fun <T> gsonToStringToList(`object`: Any?, cls: Class<T>?): List<T>? {
        // Round-trips through JSON, for example to turn a list of maps into a list of cls beans
        // with the same fields.
        return gsonToList(gsonString(`object`), cls)
    }

    fun <T> gsonToListMaps(gsonString: String?): List<Map<String, T>>? {
        var list: List<Map<String, T>>? = null
        if (gson != null) {
            // T cannot be resolved inside this TypeToken, so Gson reads the values as it reads
            // plain Object, whatever T the caller names.
            gson!!.fromJson<List<Map<String, T>>>(gsonString,
                object : TypeToken<List<Map<String, T>>>() {}.type
            ).also { list = it }
        }
        return list
    }

    fun <T> gsonToMaps(gsonString: String?): Map<String, T>? {
        var map: Map<String, T>? = null
        if (gson != null) {
            // As in gsonToListMaps, the value type T is unknown at run time, so values come back
            // as Gson reads untyped JSON.
            gson!!.fromJson<Map<String, T>>(gsonString, object : TypeToken<Map<String, T>>() {}.type)
                .also { map = it }
        }
        return map
    }
}
