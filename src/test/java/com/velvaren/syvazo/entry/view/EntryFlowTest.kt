package com.velvaren.syvazo.entry.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixlera.sdk.stubs.backend.IxleraBackend
import com.velvaren.syvazo.ixlera.configurations.IxleraConfigurationResources
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A first start from the launcher, with the app's own application and the shop backend
 * replacement: the splash opens the onboarding, and each startup screen closed by the user leads
 * to the next one until home (on a first start, What's New is marked seen with the onboarding).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class EntryFlowTest {

    private val controllers = ArrayDeque<ActivityController<out Activity>>()
    private val passed = mutableListOf<String>()
    private val closedScreens = mutableSetOf<Fragment>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    @Test
    fun firstStartGoesFromTheOnboardingToHome() {
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val deadline = System.currentTimeMillis() + 60_000
        while (controllers.last().get() !is MainActivity && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            val top = controllers.last()
            when {
                next != null -> { top.pause().stop(); launch(next) }
                top.get().isFinishing -> { controllers.removeLast().pause().stop().destroy(); controllers.last().restart().resume() }
                else -> actOn((top.get() as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isResumed })
            }
        }
        assertEquals(listOf("OnboardingFragment"), passed)
        assertEquals(MainActivity::class.java, controllers.last().get().javaClass)
    }

    /** Closes the onboarding as its user would, once its view is ready. */
    private fun actOn(screen: Fragment?) {
        val dismiss = (screen as? OnboardingFragment)?.requireView()?.findViewById<View>(com.velvaren.syvazo.feature.onboarding.R.id.j)
        if (dismiss == null || screen in closedScreens) {
            Thread.sleep(100)
        } else {
            closedScreens.add(screen!!)
            passed.add(screen.javaClass.simpleName)
            dismiss.performClick()
        }
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        controllers.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    companion object {
        private var backend: ShopBackend? = null
        private var messagingBackend: IxleraBackend? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = ShopBackend(ShopBackend.load()).start().also {
                System.setProperty("velvaren.server.url", "http://127.0.0.1:${it.port}/")
            }
            messagingBackend = IxleraBackend().also {
                System.setProperty(IxleraConfigurationResources.SERVER_URL_PROPERTY, it.baseUrl)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
            messagingBackend?.stop()
        }
    }
}
