/*
 * Wraps the default MMKV store in static helpers: values go in through type-dispatched encode
 * calls and come back through typed decode calls that return a fixed default when the key is
 * absent. The shared store field is assigned only when the private constructor runs, so
 * getInstance() must be called once before any encode, decode, remove or clear; otherwise the
 * lateinit read throws. After that, every helper reads and writes the same store, and the
 * singleton object carries no other state.
 */
package tie.battery.library_common.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MMkvUtil private constructor() {

    init {
        // Runs on each construction, but with getInstance() only the first construction happens,
        // so the store is bound once.
        mv = MMKV.defaultMMKV()
    }

    companion object {

        private var mInstance: MMkvUtil? = null
        /**
         * Set only by the init block; reading it before any instance exists throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mv: MMKV

        /**
         *   按值的类型编码保存，其他类型以toString()的结果保存
         */
        @JvmStatic
        fun encode(key: String?, value: Any) {
            // Smart casts pick the matching MMKV overload, so the stored type follows the runtime
            // type of value; read it back with the decode method of that same type.
            when (value) {
                is String -> mv.encode(key, value)
                is Int -> mv.encode(key, value)
                is Boolean -> mv.encode(key, value)
                is Float -> mv.encode(key, value)
                is Long -> mv.encode(key, value)
                is Double -> mv.encode(key, value)
                is ByteArray -> mv.encode(key, value)
                else -> {
                    // For example, a List of 1 and 2 is stored as the text "[1, 2]" and can only
                    // be read back through decodeString.
                    mv.encode(key, value.toString())
                }
            }
        }

        /**
         * 获取 MMkvUtil 单例
         */
        @JvmStatic
        fun getInstance(): MMkvUtil? {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both passed the outer one from each
            // constructing.
            if (mInstance == null) {
                synchronized(MMkvUtil::class.java) {
                    if (mInstance == null) {
                        mInstance =
                            MMkvUtil()
                    }
                }
            }
            return mInstance
        }

        /**
         * 清空所有数据
         */
        fun clearAll() {
            mv.clearAll()
        }

        /**
         * 移除指定key
         */
        fun removeKey(key: String?) {
            mv.removeValueForKey(key)
        }

        /**
         * 尝试解码字符串，找不到则返回默认值""
         */
        @JvmStatic
        fun decodeString(key: String?): String? {
            return mv.decodeString(key, "")
        }

        /**
         * 尝试解码布尔值，找不到则返回默认值false
         */
        fun decodeBoolean(key: String?): Boolean {
            return mv.decodeBool(key, false)
        }

        /**
         * 尝试解码字节数组，找不到则返回默认值null
         */
        fun decodeBytes(key: String?): ByteArray? {
            // Unlike the other decoders there is no default here; a missing key gives null.
            return mv.decodeBytes(key)
        }

        /**
         * 尝试解码Double数值，找不到则返回默认值0
         */
        fun decodeDouble(key: String?): Double {
            return mv.decodeDouble(key, 0.0)
        }

        /**
         * 尝试解码Float数值，找不到则返回默认值0
         */
        fun decodeFloat(key: String?): Float {
            return mv.decodeFloat(key, 0f)
        }

        /**
         * 尝试解码Int数值，找不到则返回默认值0
         */
        fun decodeInt(key: String?): Int {
            return mv.decodeInt(key, 0)
        }

        /**
         * 尝试解码Long数值，找不到则返回默认值0
         */
        fun decodeLong(key: String?): Long {
            return mv.decodeLong(key, 0)
        }

        /**
         * 将parcelable编码并且保存
         *
         * @param key       key.
         * @param parcelable parcelable to store.
         * @return true for successfully saved
         */
        @JvmStatic
        fun encodeParcelable(key: String?, parcelable: Parcelable?): Boolean {
            return mv.encode(key, parcelable)
        }

        /**
         * 尝试解码parcelable数据，找不到则返回默认值null
         */
        @JvmStatic
        fun <T : Parcelable?> decodeParcelables(
            key: String?,
            c: Class<T>?
        ): T? {
            return mv.decodeParcelable(key, c)
        }

        /**
         * 编码一个set到MMKV
         */
        fun encodeSet(key: String?, set: Set<String?>?) {
            mv.encode(key, set)
        }

        /**
         * 解码一个key下的set值，找不到则返回空集合
         */
        fun decodeStringSet(key: String?): Set<String>? {
            // An absent key yields an empty set rather than null.
            return mv.decodeStringSet(key, setOf())
        }


    }
}
