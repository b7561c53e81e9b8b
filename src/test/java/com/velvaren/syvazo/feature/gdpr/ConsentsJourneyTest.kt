package com.velvaren.syvazo.feature.gdpr

import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.empikanalytics.HadoopEventState
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.gdpr.framework.ModuleNavigator
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.hadoop.uploader.HadoopOneTimeUploader
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import com.velvaren.syvazo.velrator.VelraTorWrapper
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new user who leaves the consents sheet through its settings and then, on the privacy settings,
 * accepts all and saves: the partners turn on (the analytics consents granted and collection on,
 * Clarity configured and recording, VelraTor tracking), and the shop's own analytics events are
 * stored and reach the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class ConsentsJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun acceptingAllAndSavingTurnsThePartnersOn() {
        app.home(acceptConsents = false)
        val velraTor = app.get<VelraTorWrapper>()
        assertFalse(velraTor.isTrackingEnabled)
        // Opened as the settings' privacy row and the consents screens open them: loaded, then
        // through the GDPR navigator.
        var settings: GdprPrivacySettings? = null
        app.get<VelvarenGdprSettingsFacade>().getPrivacySettings().subscribe { settings = it }
        app.awaitOrFail("privacy settings loaded") { settings != null }
        app.get<ModuleNavigator>().openGdprPrivacySettings(settings!!)
        app.awaitOrFail("privacy settings shown") {
            (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is GdprPrivacySettingsFragment }
        }
        val acceptAll = app.app.getString(R.string.c).uppercase()
        ScreenTexts.awaitText({ app.root }, acceptAll)
        ScreenTexts.click(app.root, acceptAll)
        app.await(3_000) { false }
        ScreenTexts.click(app.root, app.app.getString(R.string.e).uppercase())

        val analytics = FirebaseAnalytics.getInstance(app.app)
        // The analytics consents and collection, Clarity configured and recording, VelraTor tracking.
        val partners = {
            listOf(analytics.consents.values.toSet(), analytics.collectionEnabled, Clarity.config != null, Clarity.isPaused, velraTor.isTrackingEnabled)
        }
        val on = listOf(setOf(FirebaseAnalytics.ConsentStatus.GRANTED), true, true, false, true)
        app.await(20_000) { partners() == on }
        val cache = app.get<GdprSettingsCache>()
        assertEquals("saved ${cache.data?.optionalConsents?.map { it.isAccepted }}, partners ${cache.partnerIds}", on, partners())
        app.get<ProductHadoopAnalytics>().displayProduct(ProductId("1001"))
        val dao = app.get<HadoopEventsDao>()
        app.awaitOrFail("the event stored") {
            dao.getEventsByState(HadoopEventState.READY_TO_UPLOAD).subscribeOn(Schedulers.io()).blockingGet().isNotEmpty()
        }
        app.get<HadoopOneTimeUploader>().enqueueUpload()
        app.awaitOrFail("the events uploaded", 20_000) { RunningApp.backend.shop.analyticsEvents.toString().contains("1001") }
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
