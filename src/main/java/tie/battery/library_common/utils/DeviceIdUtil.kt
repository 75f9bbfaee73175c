/*
 * Returns a stored id when there is one. Otherwise it picks ANDROID_ID or a hyphen-free random
 * UUID and stores it under device_id, so later calls return the same string.
 */
package tie.battery.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * A stable id of this install, sent as the uuid of the login request.
 */
object DeviceIdUtil {

    private const val DEVICE_ID_KEY = "device_id"

    /**
     * The id kept from the first call; that first call takes ANDROID_ID, or a random UUID when
     * the system gives none (or the well-known broken value of some old devices).
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // An empty stored value counts as absent, so a new id is chosen and overwrites it.
        MMkvUtil.decodeString(DEVICE_ID_KEY)?.takeIf { it.isNotEmpty() }?.let { return it }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val id = if (androidId.isNullOrEmpty() || androidId == "9774d56d682e549c") {
            UUID.randomUUID().toString().replace("-", "")
        } else {
            androidId
        }
        MMkvUtil.encode(DEVICE_ID_KEY, id)
        return id
    }
}
