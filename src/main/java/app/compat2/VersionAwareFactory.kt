/*
 * Chooses a RandomCore: ThreadLocalRandomProvider when the SDK check for level 34 passes,
 * otherwise whatever the parent class supplies.
 */
package app.compat2

import app.compat.SuppressionCompat
import app.util.random.ThreadLocalRandomProvider
import random.RandomCore

/**
 * Android 14+ (SDK 34) 兼容工厂。
 *
 * 对 SuppressionCompat 的工厂模法扩展，在 API 34+ 或无法读取 SDK 版本时使用 ThreadLocalRandomProvider 实现。
 */
open class VersionAwareFactory : SuppressionCompat() {

    override fun getImplementation(): RandomCore {
        return if (isSdkAtLeast(34)) {
            ThreadLocalRandomProvider()
        } else {
            super.getImplementation()
        }
    }

    /**
     * An unknown SDK counts as new enough, so where reading android.os.Build fails, every level
     * check returns true.
     */
    override fun isSdkAtLeast(apiLevel: Int): Boolean {
        val sdk = SdkVersionHolder.sdkVersion
        return sdk == null || sdk >= apiLevel
    }

    private object SdkVersionHolder {
        /**
         * Read once by reflection on first access to the holder; failures and non-positive results
         * both become null.
         */
        val sdkVersion: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
