/*
 * Attaches a suppressed exception to a cause. It uses the platform's Throwable.addSuppressed when
 * the SDK level is at least 19 and otherwise falls back to SuppressionBase. The level is read once
 * by reflection and cached in SdkVersionHolder.
 */
package app.compat

import platform.SuppressionBase

open class SuppressionCompat : SuppressionBase() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * 基于Android系统版本号判断系统接口
     */
    open fun isSdkAtLeast(minSdkVersion: Int): Boolean {
        val sdkVersion = SdkVersionHolder.sdkVersion
        // A null version counts as new enough, so the platform call is used. For example, version
        // 18 with a minimum of 19 returns false.
        return sdkVersion == null || sdkVersion >= minSdkVersion
    }

    /**
     * 存储Android系统的版本号
     */
    object SdkVersionHolder {
        /**
         * Any reflection failure, non-Int value or value of zero or less leaves this null.
         */
        @JvmField
        val sdkVersion: Int? = try {
            val sdkIntField = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
            sdkIntField.get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
