/*
 * Each test gets its own ShopBackend and its own global Koin graph built in startApp: the ui and
 * marketplace modules plus a network pointed at the backend's local port, a user holder that says
 * signed in, and an InstalledAppNavigator wrapped in a MockK spy. Tests call navigator methods,
 * then wait on the PanelActivity's views or read the activity the shadow saw started. tearDown
 * closes the screens first, then stops Koin and the backend.
 */
package com.velvaren.syvazo.main.navigation

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import com.velvaren.syvazo.domain.infoscreen.InfoScreenType
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.marketplace.protectionprogram.view.ProtectionProgramFragment
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics
import com.velvaren.syvazo.reviews.list.ReviewsFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.components.infoscreen.view.InfoScreenFragment
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.spyk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Screens that the app navigator opens, on their view models as the program's modules register
 * them and the shop backend replacement's data: a funds info screen shows its sections (an unknown
 * one opens the error screen), the buyer protection programme its e-mail and complaint document, and
 * the reviews list destination the reviews list in the main activity.
 */
@RunWith(RobolectricTestRunner::class)
class NavigatorScreensTest {

    /**
     * Started as the test instance is built; startApp reads its port and tearDown stops it.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Relaxed, so unstubbed calls return defaults. This same instance is registered in Koin and
     * passed to InstalledAppNavigator, which is how verify sees the PDF opened from the protection
     * programme screen.
     */
    private val systemNavigator = mockk<SystemNavigator>(relaxed = true)

    @After
    fun tearDown() {
        // Screens close before Koin stops and the backend goes down.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theInfoScreenShowsItsSections() {
        val (activity, navigator) = startApp()
        navigator.openInfoScreen(InfoScreenType("how-it-works"), "Jak działają środki")

        // Waits until info_screen_sections has four children, matching the four texts asserted
        // below.
        val view = ScreenActivities.awaitView(activity) { it.findViewById<android.view.ViewGroup>(com.velvaren.syvazo.ui.R.id.info_screen_sections)?.childCount == 4 }

        assertTrue(activity.currentFragment() is InfoScreenFragment)
        // texts walks the view depth first in child order, so take(4) takes the first four
        // TextViews as laid out.
        assertEquals(
            listOf("Jak działają środki", "Skąd są środki", "Zwroty za zamówienia i doładowania trafiają na Twoje konto.", "Jak płacić"),
            texts(view).take(4),
        )
    }

    @Test
    fun anInfoScreenThatTheBackendDoesNotKnowOpensTheErrorScreen() {
        val (_, navigator) = startApp()
        var opened = false
        // openAppError is stubbed on the spy, so no error screen is really opened; the flag only
        // records that the navigator was asked to open one.
        every { navigator.openAppError(any(), any(), any()) } answers { opened = true }
        navigator.openInfoScreen(InfoScreenType("unknown"), "Nieznany")

        // Up to 300 rounds, each running the main looper 20 ms ahead and then sleeping 10 ms of
        // real time, so the backend's reply from another thread can arrive. That is at most about
        // 6 s of looper time and 3 s of sleep. Once the flag is set, the remaining rounds do
        // nothing.
        repeat(300) { if (!opened) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { Thread.sleep(10) } }
        assertTrue(opened)
    }

    @Test
    fun theProtectionProgrammeShowsItsEmailAndOpensItsComplaintDocument() {
        val (activity, navigator) = startApp()
        navigator.openProtectionProgram()

        val view = ScreenActivities.awaitView(activity) { it.findViewById<View>(com.velvaren.syvazo.marketplace.R.id.protection_program_content)?.visibility == View.VISIBLE }
        // This click on the document link is what leads to the openPdfUrl call verified below.
        view.requireViewById<View>(com.velvaren.syvazo.marketplace.R.id.protection_program_document).performClick()

        assertTrue(activity.currentFragment() is ProtectionProgramFragment)
        assertEquals("Kontakt: ochrona@shop.example", view.requireViewById<TextView>(com.velvaren.syvazo.marketplace.R.id.protection_program_email).text.toString())
        verify { systemNavigator.openPdfUrl(PDFUrl("https://shop.example/formularz-reklamacji.pdf")) }
    }

    @Test
    fun theReviewsListDestinationOpensTheReviewsListInTheMainActivity() {
        val (activity, navigator) = startApp()
        navigator.openDestination(ReviewsListDestination)

        // The reviews list is not opened inside the panel activity: the navigator starts
        // MainActivity, and nextStartedActivity returns that intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The started intent's fragment intent is read with a new consumer and turned into a
        // fragment by MainActivityFragmentIntentResolver. The !! fails the test if the intent
        // carries none.
        assertTrue(MainActivityFragmentIntentResolver().createFragment(MainActivityFragmentIntentConsumer().consume(started)!!) is ReviewsFragment)
    }

    /** Koin with the ui and marketplace modules, the app navigator and a guest's network; a panel activity to open screens in. */
    private fun startApp(): Pair<PanelActivity, AppNavigator> {
        // Built before startKoin, so the Network single below hands out this instance pointed at
        // the local backend.
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").network()
        startKoin {
            androidContext(context)
            modules(uiModule, com.velvaren.syvazo.marketplace.getModule(), module {
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                // isSignedIn is stubbed true; every other call on this relaxed mock returns a
                // default.
                single<UserStateHolder> { mockk(relaxed = true) { every { isSignedIn() } returns true } }
                single<Network> { network }
                single { mockk<ProtectionProgramAnalytics>(relaxed = true) }
                single { systemNavigator }
                single<AppNavigator> {
                    // spyk keeps the real navigator's behaviour while letting a test stub single
                    // methods, as the unknown-info-screen test does with openAppError. The
                    // thirteen arguments are positional: the two get() calls resolve their types
                    // from this graph, and systemNavigator goes in twelfth.
                    spyk(InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), systemNavigator, mockk(relaxed = true),
                    ))
                }
            })
        }
        // The panel activity is launched only after startKoin, so the graph is in place when its
        // screens are opened.
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // The AppNavigator is read back from the global context so the test holds the spy
        // registered above.
        return activity to GlobalContext.get().get()
    }

    /**
     * Gathers the text of every TextView under the view, depth first in child order; views of
     * other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
