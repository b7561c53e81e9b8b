package com.velvaren.syvazo.entry.view

import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A first start from the launcher, with the app's own application and the shop backend
 * replacement: the splash opens the onboarding (and the consents sheet asks for the consents), and
 * each startup screen closed by the user leads to the next one until home (on a first start,
 * What's New is marked seen with the onboarding). The sheet's "Akceptuję" reaches the shop once, as
 * the shop's optional consents, and stays accepted on the device when the first consents answer comes
 * late, after the tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class EntryFlowTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun firstStartGoesFromTheOnboardingToHome() {
        // A slow network: the first consents answer comes 10 s late, after the tap.
        RunningApp.backend.slowNext["gdpr/save-accepted-consents"] = 10_000
        app.home()
        assertEquals(
            setOf("GdprAcceptanceSheet", "OnboardingFragment"),
            app.closedStartupScreens.map { it.javaClass.simpleName }.toSet(),
        )
        val stored = { app.get<GdprSettingsDataManager>().loadLocalSettings().subscribeOn(Schedulers.io()).blockingGet() }
        // The late answer handled: the device marks the consents synced with the shop.
        app.awaitOrFail("the late consents answer", 30_000) { stored().isSyncedWithBackend }
        val codes = listOf("1", "2")
        assertEquals(listOf("anonymous" to codes), RunningApp.backend.shop.consentSaves)
        assertEquals(true to codes, stored().let { data -> data.isAccepted to data.optionalConsents.filter { it.isAccepted }.map { it.code.toString() } })
        assertEquals(false, app.get<VelvarenGdprSettingsFacade>().shouldDisplayGdprAcceptance().subscribeOn(Schedulers.io()).blockingGet())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
