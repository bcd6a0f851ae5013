/*
 * Tells the SDK it may not read phone state or the Android ID and supplies no IMEI or OAID, and
 * alist() returns false.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTCustomController

class CustomController: TTCustomController() {

    override fun getDevImei(): String? {
        return null
    }

    override fun alist(): Boolean {
        return false
    }

    override fun getDevOaid(): String? {
        return null
    }

    override fun isCanUsePhoneState() = false
    override fun isCanUseAndroidId() = false
}
