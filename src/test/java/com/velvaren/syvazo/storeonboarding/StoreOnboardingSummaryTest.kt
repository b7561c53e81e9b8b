/*
 * Opens the onboarding summary the way the store-mode sheet does. A real InstalledAppNavigator,
 * called from a PanelActivity host, starts the store activity, and Robolectric's recorded intent
 * is launched by hand as a StoreActivity. The summary's rows are read as TextViews from the steps
 * container; each row is numbered until its step is done and then prefixed with the done text.
 * Step states change either through the location screen's allow button, launched the same way from
 * the row's intent, or straight through SummaryStepsChanger. The summary in the still-open store
 * activity follows them.
 */
package com.velvaren.syvazo.storeonboarding

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewEntityFactory
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewModel
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.main.view.MainActivityFragmentIntentConsumer
import com.velvaren.syvazo.main.view.StoreActivity
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.permission.permissionModule
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeOnboardingAnalytics
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import com.velvaren.syvazo.storemode.storeModeModule
import com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view.PhoneNumberAutoFilledFragment
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepsChanger
import com.velvaren.syvazo.storestate.getStoreStateModule
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.room.Room
import com.velvaren.syvazo.storage.AppDatabase
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storecartstate.storeCartModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store-mode onboarding's summary, opened as the store-mode sheet opens it (the app navigator's onboarding route
 * into the store activity): it lists the steps to do; the location step opened from it and granted shows done there,
 * and the step still to do opens in the location step's place; with every step done (the location permission
 * granted before counts) its start opens store mode's start in the store.
 */
@RunWith(RobolectricTestRunner::class)
class StoreOnboardingSummaryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        // Closes the activities before stopping Koin, so the next test can start Koin again.
        ScreenActivities.closeAll()
        stopKoin()
    }

    /**
     * Every child of the steps container is cast to TextView; a child of any other type would
     * throw here.
     */
    private fun rows(screen: View) =
        screen.requireViewById<LinearLayout>(R.id.store_onboarding_summary_steps).children.map { it as TextView }.toList()

    private val store = StoreLocation(
        StoreGold5Id("S7"), StoreName("Velvaren Złota"), PointAddress("Złota 59", "Warszawa", "00-120"),
        GeoLocation(52.23, 21.0), emptyList(), Distance(200),
    )
    /**
     * Read from resources each time they are used.
     */
    private val phone get() = context.getString(R.string.store_onboarding_step_verify_phone_number)
    private val location get() = context.getString(R.string.store_onboarding_step_allow_location_permission)
    private val done get() = context.getString(R.string.store_onboarding_summary_step_done)

    /** The summary in the store activity that the app navigator's onboarding route starts, as the store-mode sheet's button does. */
    private fun openSummary(vararg modules: Module): Pair<StoreActivity, View> {
        startKoin {
            androidContext(context)
            // Extra modules come before the test's own definitions here, so the test's definitions
            // are the ones that take effect where both bind a type.
            modules(storeOnboardingModule, permissionModule, *modules, module {
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    // A real navigator: its first argument comes from Koin, the context is
                    // wrapped, and every other collaborator is a relaxed mock.
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), ApplicationContextWrapper(context), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                // A factory builds a fresh consumer and resolver on each lookup.
                factory { MainActivityFragmentIntentConsumer() }
                factory { MainActivityFragmentIntentResolver() }
                // The bottom bar view model gets a real entity factory on a Koin-resolved
                // argument, plus a relaxed mock.
                viewModel { StoreBottomBarViewModel(StoreBottomBarViewEntityFactory(get()), mockk(relaxed = true)) }
                single<StoreModeOnboardingAnalytics> { mockk(relaxed = true) }
                single<UserStateChanger> { mockk(relaxed = true) }
                // The sheet's onboarding route asks a guest to log in first: the user here is signed in.
                single<UserStateHolder> { mockk(relaxed = true) { every { isSignedIn() } returns true } }
                single<StartStoreModeAnalyticsStateHolder> { mockk(relaxed = true) }
                single<PermissionAnalytics> { mockk(relaxed = true) }
            })
        }
        // Robolectric does not start the activities an activity asks for; it records their
        // intents, which nextStartedActivity hands back to be launched by hand.
        val host = ScreenActivities.launch(PanelActivity::class.java)
        GlobalContext.get().get<AppNavigator>().openStoreModeOnboarding(BottomSheetEnterSource, store)
        val storeActivity = ScreenActivities.launch(StoreActivity::class.java, Intent(shadowOf(host).nextStartedActivity))
        // Two step rows in the summary mark it as loaded.
        return storeActivity to ScreenActivities.awaitView(storeActivity) { it.findViewById<LinearLayout>(R.id.store_onboarding_summary_steps)?.childCount == 2 }
    }

    @Test
    fun theLocationStepOpenedFromTheSummaryAndGrantedShowsDoneThereAndTheNextStepOpens() {
        val (storeActivity, summary) = openSummary()
        // Steps not done yet show their two-digit position before the name.
        assertEquals(listOf("01 $phone", "02 $location"), rows(summary).map { it.text.toString() })

        // The second row's click starts the location step's activity, recorded on the store
        // activity's shadow.
        rows(summary)[1].performClick()
        val locationStep = ScreenActivities.launch(PanelActivity::class.java, Intent(shadowOf(storeActivity).nextStartedActivity))
        val screen = ScreenActivities.awaitView(locationStep) { it.findViewById<View>(R.id.geo_permission_allow) != null }
        // Granted after the screen is up and before the allow click.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.requireViewById<View>(R.id.geo_permission_allow).performClick()
        // The location step is a separate activity, so the test waits on the store activity until
        // its summary shows the location row as done.
        ScreenActivities.awaitView(storeActivity) { rows(it)[1].text.startsWith(done) }

        assertEquals(listOf("01 $phone", "$done $location"), rows(summary).map { it.text.toString() })
        // Start stays disabled while the phone step is still to do.
        assertFalse(summary.requireViewById<View>(R.id.store_onboarding_summary_start).isEnabled)
        // After the grant, the location step started the next step still to do, the auto-filled
        // phone number screen, as a PanelActivity fragment named in its intent extra, and finished
        // itself.
        assertEquals(PhoneNumberAutoFilledFragment::class.java.name, shadowOf(locationStep).nextStartedActivity.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
        assertTrue(locationStep.isFinishing)
    }

    @Test
    fun withTheNumberVerifiedAndLocationAlreadyAllowedTheStartOpensStoreModesStart() {
        // Granted before the summary opens, so the location row is already done when it loads.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Store mode's modules join for the start screen, with an in-memory cart database and
        // relaxed location manager, network and store location dao.
        val (storeActivity, summary) = openSummary(storeModeModule, getStoreStateModule(), storeCartModule, com.velvaren.syvazo.storelocation.koinModule, module {
            single<StoreCartDao> { Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().storeCartDao }
            single<LocationManager> { mockk(relaxed = true) }
            single<Network> { mockk(relaxed = true) }
            single<StoreLocationDao> { mockk(relaxed = true) }
        })
        assertTrue(rows(summary)[1].text.startsWith(done))
        // Marks the phone step done directly, without its screens; the summary's first row then
        // turns done.
        GlobalContext.get().get<SummaryStepsChanger>().changeStep(SummaryStep.VERIFY_PHONE_NUMBER)
        ScreenActivities.awaitView(storeActivity) { rows(it)[0].text.startsWith(done) }

        // The start opens store mode's start screen inside the store activity; its non-empty title
        // marks it as loaded.
        summary.requireViewById<View>(R.id.store_onboarding_summary_start).performClick()
        val start = ScreenActivities.awaitView(storeActivity) { it.findViewById<TextView>(R.id.start_store_mode_title)?.text?.isNotEmpty() == true }
        assertEquals(context.getString(R.string.start_store_mode_finished_title), start.requireViewById<TextView>(R.id.start_store_mode_title).text.toString())
    }
}
