package com.velvaren.syvazo.entry.view

import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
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
 * What's New is marked seen with the onboarding).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class EntryFlowTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun firstStartGoesFromTheOnboardingToHome() {
        app.home()
        assertEquals(
            setOf("GdprAcceptanceSheet", "OnboardingFragment"),
            app.closedStartupScreens.map { it.javaClass.simpleName }.toSet(),
        )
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
