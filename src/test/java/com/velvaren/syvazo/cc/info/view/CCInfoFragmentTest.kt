/*
 * Boots Koin with the click and collect, cms and ui modules plus a module of outside dependencies
 * wired to a local ShopBackend. It then opens CCInfoFragment inside PanelActivity through the
 * activity's intent extras and runs the main looper until string f appears among the screen's
 * texts. The second test skips the UI and builds the section entity straight from
 * CCInfoViewEntityFactory with the description flag stubbed on. tearDown closes the activities,
 * stops Koin and stops the backend after each test, so each test starts from an empty global
 * context.
 */
package com.velvaren.syvazo.cc.info.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.clickAndCollectModule
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewEntityFactory
import com.velvaren.syvazo.cms.cmsModule
import com.velvaren.syvazo.cms.cmsOutsideModule
import com.velvaren.syvazo.common.analytics.BannerAnalyticsRepository
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The click and collect information screen, opened as the destination navigator opens it, on the click and collect module. */
@RunWith(RobolectricTestRunner::class)
class CCInfoFragmentTest {

    /**
     * Started as the instance is built; JUnit builds one instance per test, so each test gets its
     * own backend on its own port, which tearDown stops.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Registers a relaxed mockk singleton for T, so the screen's calls on it return default values
     * instead of throwing.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        // Clears the global Koin context; without it the next test's startKoin would fail because
        // Koin is already started.
        stopKoin()
        backend.stop()
    }

    @Test
    fun theScreenShowsItsSectionAndTracksItsView() {
        val analytics = mockk<CCAnalytics>(relaxed = true)
        // Points the app's Retrofit stack at the local backend's port, so the screen's network
        // requests reach ShopBackend.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // Only isSignedIn is stubbed, to report a signed-out user; every other call returns
        // relaxed defaults.
        val users = mockk<UserStateHolder>(relaxed = true).also { every { it.isSignedIn() } returns false }
        val outside = module {
            single<Context> { context }
            single<Network> {
                RetrofitNetwork(stack.caller, users, NetworkCacheHolder(stack.config, mockk<NetworkPlatformLogger>(relaxed = true)), HttpExceptionConverter(stack.moshi))
            }
            // Returns the boxes it is given unchanged, so no update step alters them.
            single<RotatorBoxesUpdater> { object : RotatorBoxesUpdater { override fun update(boxes: Single<BoxesList>) = boxes } }
            single { BannerAnalyticsRepository() }; single { analytics }
            outside<AppNavigator>(); outside<RemoteConfigDataHolder>()
        }
        // Koin starts before the activity launches, so the fragment can resolve its dependencies
        // from the global context.
        startKoin { modules(clickAndCollectModule, cmsModule, uiModule, UiComposeModule().module, cmsOutsideModule(), outside) }

        // The extras name the fragment class for PanelActivity to host and an AppCompat theme for
        // the activity.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, CCInfoFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val root = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
        // Waits at most 10 s: each pass runs the main looper's pending tasks, then sleeps 20 ms so
        // work on other threads, such as the HTTP call to the backend, can finish and post back;
        // that is at most about 500 passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (context.getString(R.string.f) !in texts(root) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Read again after the loop, which may also have ended on the deadline; the assertion
        // message then prints the texts that were found.
        val texts = texts(root)

        // the description flag is off: the second description shows
        assertTrue(texts.toString(), texts.containsAll(listOf(context.getString(R.string.f), context.getString(R.string.e))))
        // Passes only if the screen called trackInfoScreenView at least once while it opened.
        verify { analytics.trackInfoScreenView() }
    }

    @Test
    fun theDescriptionFlagPicksTheFirstDescription() {
        // A strict mockk: only isCCDescriptionFlagEnabled is stubbed, so any other call the
        // factory makes on flags would throw.
        val flags = mockk<RemoteConfigDataHolder>().also { every { it.isCCDescriptionFlagEnabled() } returns true }

        val section = CCInfoViewEntityFactory(flags).createSectionEntity()

        // resolve turns the section's description into text with the context's resources, and the
        // result is compared with string d.
        assertEquals(context.getString(R.string.d), section.description.resolve(context))
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; buttons and edit
     * fields count too, since they extend TextView, and views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
