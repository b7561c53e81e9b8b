/*
 * Reads the data network type from the injected TelephonyManager and folds its constants into
 * generation labels.
 */
package com.velvaren.syvazo.telephony.usecase

import android.annotation.SuppressLint
import android.telephony.TelephonyManager
import org.koin.core.annotation.Factory

/**
 * The generation of the mobile network the phone is on ("2G" to "5G"), or null when it can't be
 * read (no permission to read the phone state) or is unknown.
 */
@Factory
class RetrieveNetworkType(private val telephonyManager: TelephonyManager) {

    /**
     * The permission lint is silenced here because a missing permission is handled at run time by
     * the catch below.
     */
    @SuppressLint("MissingPermission")
    operator fun invoke(): String? {
        val type = try {
            telephonyManager.dataNetworkType
        } catch (e: SecurityException) {
            // A SecurityException, thrown when the phone state can't be read, ends the call with
            // null instead of crashing.
            return null
        }
        // Example: NETWORK_TYPE_HSPAP gives "3G", while NETWORK_TYPE_UNKNOWN or any unlisted type
        // falls through to null.
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            // IWLAN is grouped with LTE, so it also reports "4G".
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> null
        }
    }
}
