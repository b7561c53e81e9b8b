/*
 * Runs the GDPR module's acceptance sheet and privacy settings screen on the real GDPR domain.
 * Settings are stored in an in-memory `StoredGdprSettings`, consents sync is stubbed to complete
 * at once, and the navigators and analytics are mocks. The first test accepts all consents through
 * the sheet, then opens the settings screen with the navigator, turns the second consent off,
 * saves, and checks both the stored consents and the partner check. The second test uses a data
 * manager whose settings never arrive and checks that `GdprTransformer` reports the sheet error.
 */
package com.velvaren.syvazo.feature.gdpr

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.gdpr.framework.GdprProducer
import com.velvaren.syvazo.gdpr.framework.model.GdprData
import com.velvaren.syvazo.gdpr.framework.util.GdprTransformer
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprEvent
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsAuth
import com.velvaren.syvazo.gdprdomain.StoredGdprSettings
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gdprdomain.gdprDomainModule
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPartnerAccepted
import com.velvaren.syvazo.platformanalytics.GdprAnalytics
import io.mockk.mockk
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.time.Duration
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
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consents on the GDPR module's screens over the GDPR domain and the device's stored settings:
 * the consents sheet's accept button accepts every consent; the privacy settings screen, opened by
 * the module's navigator, then turns one off and saves, and its partner may no longer run. A sheet
 * whose settings do not come shows the sheet's error.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentsScreensTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This one instance is registered as the `GdprSettingsDataManager`, so the test reads the
     * consents the screens saved straight from it.
     */
    private val stored = StoredGdprSettings()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theSheetAcceptsEveryConsentAndTheSettingsScreenTurnsOneOff() {
        startKoin {
            androidContext(context)
            modules(GdprModule().module, gdprDomainModule, module {
                single<GdprSettingsDataManager> { stored }
                single { GdprSettingsCache() }
                single<SyncConsentsAuth> {
                    object : SyncConsentsAuth {
                        /**
                         * The sync completes at once without doing anything, so accepting and
                         * saving never wait on a backend.
                         */
                        override fun sync(localSettings: GdprPrivacyData, forceSync: Boolean) = Completable.complete()
                    }
                }
                single { PanelActivityNavigator() }
                // The app navigator and the analytics are relaxed mocks, so calls on them succeed
                // and return defaults without being checked.
                single<AppNavigator> { mockk(relaxed = true) }
                single<GdprAnalytics> { mockk(relaxed = true) }
                viewModel { StandardToolbarViewModel() }
            })
        }
        val host = ScreenActivities.launch(PanelActivity::class.java)
        val sheet = GlobalContext.get().get<GdprProducer>()
            .createAcceptanceSheet(GdprData(GdprBottomSheetData("Twoja prywatność", "Akceptuję", "Dostosuj"), MarkupString("Polityka")))
        sheet.show(host.supportFragmentManager, null)
        idle()

        // Tapping the sheet's accept button and idling 50 ms lets the acceptance be stored before
        // it is read.
        sheet.requireView().requireViewById<View>(R.id.b).performClick()
        idle()
        // The stored settings hold two optional consents, and accepting makes both true.
        assertEquals(listOf(true, true), stored.settings.data.optionalConsents.map { it.isAccepted })

        // The settings screen is opened on the consents just stored.
        val args = GdprPrivacySettingsArgs(stored.settings.data, PrivacySettingsSource.APP_PRIVACY_SETTINGS)
        GlobalContext.get().get<ModuleNavigator>().openPrivacySettings(args)
        // If the navigator started an activity, that intent is launched as a real `PanelActivity`;
        // otherwise the screen is looked for in the host.
        val activity = shadowOf(host).nextStartedActivity?.let { ScreenActivities.launch(PanelActivity::class.java, Intent(it)) } ?: host
        // A lambda, so each use reads whatever fragment is current at that moment.
        val root = { activity.currentFragment()!!.requireView() }
        val save = context.getString(com.velvaren.syvazo.feature.gdpr.R.string.e).uppercase()
        // `awaitText` returns the texts it found, and the save label has to be among them before
        // anything is toggled.
        assertTrue(save in ScreenTexts.awaitText(root, save))
        ScreenTexts.toggle(root(), "consent 2")
        ScreenTexts.click(root(), save)
        // Idles up to 50 times, 50 ms each (at most 2.5 s of looper time), while the second
        // consent is still stored as accepted. Once the save lands, the remaining passes do
        // nothing.
        for (attempt in 0 until 50) if (stored.settings.data.optionalConsents[1].isAccepted) idle()

        assertEquals(listOf(true, false), stored.settings.data.optionalConsents.map { it.isAccepted })
        // With the second consent off, the partner check for this code must return false.
        assertFalse(GlobalContext.get().get<IsPartnerAccepted>().isAccepted(GdprPartnerCode.VELVAREN_RECOMMENDATIONS))
    }

    @Test
    fun settingsThatDoNotComeShowTheSheetsError() {
        startKoin {
            modules(module {
                // Everything is delegated to `stored` except `getSettings`, which completes empty,
                // so no settings ever come.
                single<GdprSettingsDataManager> { object : GdprSettingsDataManager by stored { override fun getSettings() = Maybe.empty<GdprPrivacySettings>() } }
            })
        }

        // `GdprTransformer` maps a single `true` to an event. With no settings available, the
        // blocking result is expected to be the sheet error.
        val event = GdprTransformer(VelvarenGdprSettingsFacade()).apply(Single.just(true)).blockingGet()

        assertTrue(event is GdprEvent.OpenGdprSheetError)
    }

    /**
     * Each call advances the main looper by 50 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
