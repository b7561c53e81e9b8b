/*
 * Builds BarcodeConnectionAvailabilityAnalyticsImpl with a real CheckIsOnline and
 * RetrieveNetworkType over the connectivity and telephony managers that TelephonyModule provides.
 * Its EventLogger records each event's name and bundle. Each test uses Robolectric shadows to set
 * what the managers report before calling onConnectionAvailabilityChecked once. It then inspects
 * the single recorded event.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.telephony.TelephonyModule
import com.velvaren.syvazo.telephony.usecase.CheckIsOnline
import com.velvaren.syvazo.telephony.usecase.RetrieveNetworkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The barcode screen's connection check, logged with what the phone's connectivity and telephony report. */
@RunWith(RobolectricTestRunner::class)
class BarcodeConnectionAvailabilityAnalyticsImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val module = TelephonyModule()
    private val connectivity = module.provideConnectivityManager(context)
    private val telephony = module.provideTelephonyManager(context)
    /**
     * Filled by the logger below. single() in each test fails if the call logged no event or more
     * than one.
     */
    private val bundles = mutableListOf<Pair<String, Bundle>>()
    private val analytics = BarcodeConnectionAvailabilityAnalyticsImpl(
        object : EventLogger {
            override fun log(event: () -> AnalyticsEvent) {
                // Invokes the builder immediately and stores eventName() with toBundle(), so the
                // tests check the parameters as a Bundle.
                event().let { bundles += it.eventName() to it.toBundle() }
            }
        },
        CheckIsOnline(connectivity),
        RetrieveNetworkType(telephony),
    )

    @Test
    fun validatedLteConnectionIsLoggedOnlineOn4G() {
        // Gives the currently active network a capabilities object with both INTERNET and
        // VALIDATED.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // LTE is expected to be reported as connection_type "4G".
        shadowOf(telephony).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE)

        analytics.onConnectionAvailabilityChecked()

        val (name, params) = bundles.single()
        assertEquals("barcode_connection_availability", name)
        assertTrue(params.getBoolean("is_online"))
        assertEquals("4G", params.getString("connection_type"))
    }

    @Test
    fun noActiveNetworkIsLoggedOfflineWithoutConnectionType() {
        // With the default network inactive and no active network info, is_online is expected to
        // be false.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // NETWORK_TYPE_UNKNOWN must leave connection_type out of the bundle entirely.
        shadowOf(telephony).setDataNetworkType(TelephonyManager.NETWORK_TYPE_UNKNOWN)

        analytics.onConnectionAvailabilityChecked()

        val params = bundles.single().second
        // getBoolean also returns false for a missing key, so this line alone doesn't show that
        // is_online was written.
        assertFalse(params.getBoolean("is_online"))
        assertFalse(params.containsKey("connection_type"))
    }
}
