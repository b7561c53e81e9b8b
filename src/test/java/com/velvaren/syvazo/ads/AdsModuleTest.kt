/*
 * Builds a standalone Koin application from adsModule plus a user state holder and a JSON parser.
 * It asks the resolved ad manager for a custom native home ad and expects only the failure
 * callback.
 */
package com.velvaren.syvazo.ads

import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.velvaren.syvazo.ads.gam.AppGoogleAdManager
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.moshi.JsonParser
import com.velvaren.syvazo.domain.ads.gam.GoogleCustomNativeAdUnit
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** An ad placement asked through the ads module: with no ad served here, it ends as failed (no fill). */
@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {

    /**
     * Makes any interface T into a proxy whose every method returns null, for collaborators the
     * test gives no behaviour.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aHomeAdPlacementEndsWithNoFill() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dao = AndroidPlatformStorageModule().provideVelvarenSettingsDao(context)
        // koinApplication registers no global context, so nothing needs stopping after the test.
        val koin = koinApplication {
            androidContext(context)
            modules(adsModule, module {
                single { UserStateHolder(nothing(), UserDataRepository(dao, nothing())) }
                single { JsonParser(Moshi.Builder().build()) }
            })
        }.koin
        val events = mutableListOf<String>()
        koin.get<AppGoogleAdManager>().loadAd(
            context, GoogleCustomNativeAdUnit("/6499/home", "11223344"), null,
            onLoaded = { events += "loaded" }, onFailed = { events += "failed" },
        )
        // The list is read right after loadAd returns, with no looper idling, so the failure must
        // already have been reported exactly once.
        assertEquals(listOf("failed"), events)
    }
}
