package com.velvaren.syvazo.feature.gdpr

import android.view.View
import androidx.fragment.app.DialogFragment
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
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.main.view.MainActivity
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
 * A new user whose first consents sheet's "Ustawienia" opens the privacy settings, where the
 * statistics alone are chosen and saved (the shop gets the choice once, Clarity turns on), who
 * leaves the sheet asked again and later, signed in, opens the privacy settings (account, its
 * settings icon on a tablet's screen, the privacy row), accepts all and saves: the privacy settings
 * close, back to the settings, and the partners turn on (the analytics
 * consents granted and collection on, Clarity configured, VelraTor tracking, the messaging backend told of the first
 * open) and the shop's own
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
        app.open(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        // Over the onboarding, the first consents sheet's "Ustawienia" opens the privacy settings, whose save sends the
        // choice (the statistics alone) to the shop once; the sheet, asked again, is left with back.
        val sheet = { app.screen?.takeIf { it.javaClass.simpleName == "GdprAcceptanceSheet" } as DialogFragment? }
        app.awaitOrFail("the consents sheet", 60_000) { sheet() != null }
        val customize = sheet()!!.requireView().requireViewById<View>(R.id.c)
        check(customize.isShown && customize.isEnabled)
        customize.performClick()
        app.awaitOrFail("the sheet's privacy settings", 20_000) { app.shows(GdprPrivacySettingsFragment::class.java) }
        ScreenTexts.awaitText({ app.root }, "Statystyki")
        ScreenTexts.toggle(app.root, "Statystyki")
        val save = app.app.getString(R.string.e).uppercase()
        app.awaitOrFail("save enabled") { runCatching { ScreenTexts.isEnabled(app.root, save) }.getOrDefault(false) }
        ScreenTexts.click(app.root, save)
        app.awaitOrFail("the sheet again", 20_000) { sheet() != null }
        assertEquals(listOf("anonymous" to listOf("2")), RunningApp.backend.shop.consentSaves)
        sheet()!!.dialog!!.onBackPressed()
        app.awaitOrFail("the onboarding") { app.screen is OnboardingFragment }
        app.screen!!.requireView().requireViewById<View>(com.velvaren.syvazo.feature.onboarding.R.id.j).performClick()
        app.awaitOrFail("home") { app.activity is MainActivity && app.screen !is OnboardingFragment }
        app.signIn()
        app.closeInfoPopUp()
        val analytics = FirebaseAnalytics.getInstance(app.app)
        val velraTor = app.get<VelraTorWrapper>()
        val partners = { listOf(analytics.consents.values.toSet(), analytics.collectionEnabled, Clarity.config != null, velraTor.isTrackingEnabled) }
        // The statistics chosen turned on their partner Clarity alone.
        assertEquals(listOf(setOf(FirebaseAnalytics.ConsentStatus.DENIED), false, true, false), partners())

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
        val settings = ViewModelProvider(app.shown(GdprPrivacySettingsFragment::class.java)!!)[GdprPrivacySettingsViewModel::class.java]
        app.awaitOrFail("save enabled") { settings.state.value.optionalConsents.all { it.isAccepted } && runCatching { ScreenTexts.click(app.root, save) }.isSuccess }

        val on = listOf(setOf(FirebaseAnalytics.ConsentStatus.GRANTED), true, true, true)
        app.awaitOrFail("the partners on", 20_000) { partners() == on }
        // The messaging partner accepted at last, the new installation's first open reaches it.
        app.awaitOrFail("the first open at the messaging backend", 30_000) {
            RunningApp.messagingBackend.requests.any { (path, body) -> path.endsWith("/events/batch") && "first.open" in body }
        }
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
