package com.velvaren.syvazo.feature.gdpr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.feature.account.AccountTab
import com.velvaren.syvazo.feature.account.shown
import com.velvaren.syvazo.feature.account.shows
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsViewModel
import com.velvaren.syvazo.feature.gdpr.settings.model.state.optionalConsents
import com.velvaren.syvazo.menu.settings.view.SettingsFragment
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import com.velvaren.syvazo.velrator.VelraTorWrapper
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A new user who leaves the consents sheet unanswered and later, signed in, opens the privacy
 * settings (account, its settings icon on a tablet's screen, the privacy row), accepts all and
 * saves: the privacy settings close, back to the settings, and the partners turn on (the analytics
 * consents granted and collection on, Clarity configured, VelraTor tracking) and the shop's own
 * analytics events are stored; the statistics consent (the shop's analytics partner among its
 * partners) withdrawn and saved clears them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class, qualifiers = "w700dp-h3000dp")
class ConsentsJourneyTest {

    private val app = RunningApp()

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun acceptingAllAndSavingTurnsThePartnersOnAndWithdrawingClearsTheEvents() {
        app.home(acceptConsents = false)
        app.signIn()
        app.closeInfoPopUp()
        // The privacy settings that the sheet opened are closed first.
        while (app.await(5_000) { app.shows(GdprPrivacySettingsFragment::class.java) }) {
            (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            app.idle(500)
        }
        val analytics = FirebaseAnalytics.getInstance(app.app)
        val velraTor = app.get<VelraTorWrapper>()
        val partners = { listOf(analytics.consents.values.toSet(), analytics.collectionEnabled, Clarity.config != null, velraTor.isTrackingEnabled) }
        assertEquals(listOf(setOf(FirebaseAnalytics.ConsentStatus.DENIED), false, false, false), partners())

        AccountTab.openSettings(app)
        val privacy = app.app.getString(com.velvaren.syvazo.menu.R.string.settings_message_heading_label)
        val openPrivacy = {
            ScreenTexts.awaitText({ app.root }, privacy)
            ScreenTexts.click(app.root, privacy)
            app.awaitOrFail("privacy settings") { app.shows(GdprPrivacySettingsFragment::class.java) }
        }
        openPrivacy()
        val acceptAll = app.app.getString(R.string.c).uppercase()
        ScreenTexts.awaitText({ app.root }, acceptAll)
        ScreenTexts.click(app.root, acceptAll)
        // Save is a button again once the sync's consents are managed, which may come before "accept all" accepts them (after
        // its sync returns): it is tapped once the screen shows them all accepted too.
        val save = app.app.getString(R.string.e).uppercase()
        val settings = ViewModelProvider(app.shown(GdprPrivacySettingsFragment::class.java)!!)[GdprPrivacySettingsViewModel::class.java]
        app.awaitOrFail("save enabled") { settings.state.value.optionalConsents.all { it.isAccepted } && runCatching { ScreenTexts.click(app.root, save) }.isSuccess }

        val on = listOf(setOf(FirebaseAnalytics.ConsentStatus.GRANTED), true, true, true)
        app.awaitOrFail("the partners on", 20_000) { partners() == on }
        // Saved, the privacy settings close and the settings that opened them show again.
        app.awaitOrFail("the settings again") { app.shows(SettingsFragment::class.java) && !app.shows(GdprPrivacySettingsFragment::class.java) }
        // A product display's event, stored through the app's own analytics as the product page stores it.
        app.get<ProductHadoopAnalytics>().displayProduct(ProductId("1001"))
        val dao = app.get<HadoopEventsDao>()
        app.awaitOrFail("the event stored") {
            dao.getEventsByState(HadoopEventState.READY_TO_UPLOAD).subscribeOn(Schedulers.io()).blockingGet().isNotEmpty()
        }

        openPrivacy()
        ScreenTexts.awaitText({ app.root }, "Statystyki")
        ScreenTexts.toggle(app.root, "Statystyki")
        app.awaitOrFail("saved again") { runCatching { ScreenTexts.click(app.root, save) }.isSuccess }
        app.awaitOrFail("the stored events cleared") {
            dao.getEventsByState(HadoopEventState.READY_TO_UPLOAD).subscribeOn(Schedulers.io()).blockingGet().isEmpty()
        }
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
