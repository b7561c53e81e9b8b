/*
 * Runs the app's Ixlera repository, event logging and auth against IxleraTestBackend, with consent
 * decided by a switchable stub. setUp registers the consent stub in a fresh Koin context and makes
 * sure the SDK exists. tearDown stops Koin and calls settle on the backend. The repository and
 * error logger are built by hand, not through Koin. Asynchronous results are read by subscribing
 * or collecting and then waiting with awaitMain until the result is in.
 */
package com.velvaren.syvazo.ixlera

import androidx.test.core.app.ApplicationProvider
import com.ixlera.sdk.IxleraTestBackend
import com.ixlera.sdk.IxleraTestBackend.awaitMain
import com.ixlera.sdk.IxleraTestBackend.requests
import com.ixlera.sdk.event.persistence.sqllite.SQLiteStorage
import com.squareup.moshi.Moshi
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCode
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherPoolId
import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentManager
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger
import com.velvaren.syvazo.ixlera.analytics.model.SESurveyDisplay
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent
import com.velvaren.syvazo.ixlera.auth.IxleraAuthManager
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.ixlera_analytics.model.AuthenticationErrorData
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepository
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepositoryImpl
import com.velvaren.syvazo.ixlera.documents.repository.LoadDocument
import com.velvaren.syvazo.ixlera.documents.repository.LoadVoucher
import com.velvaren.syvazo.ixlera.logger.IxleraErrorLogger
import com.velvaren.syvazo.ixlera.parser.BenefitVoucherInfoJSONParser
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.repository.BenefitDetailsRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The app's Ixlera jobs (benefit voucher content, custom events) against the SDK's backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class IxleraContentJobsTest {

    /**
     * Read by hasPartnerConsent; the custom event test switches it off and on between two events.
     */
    private var accepted = true
    /**
     * Filled by the ErrorAnalytics fake below; the first test expects exactly one entry.
     */
    private val loggedErrors = mutableListOf<Throwable>()

    private val consents = object : ConsentManager {
        override fun updateConsents(consents: List<com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent>) = Completable.complete()
        override fun acceptAllConsents() = Completable.complete()
        // Consent holds only for the Ixlera partner, and only while accepted is true.
        override fun hasPartnerConsent(partnerId: GdprPartnerCode) = accepted && partnerId == GdprPartnerCode.IXLERA
        override fun refreshConsents() = Completable.complete()
        override fun getConsentedPartnerIds(): Set<Int>? = null
    }
    /**
     * The consent stub is the only ConsentManager in the Koin context that setUp starts.
     */
    private val isAccepted = IsIxleraPartnerAccepted(VelvarenGdprSettingsFacade())
    private val logger = IxleraErrorLogger(isAccepted, object : ErrorAnalytics {
        override fun logError(throwable: Throwable) { loggedErrors += throwable }
    })
    /**
     * Document loading parses with a Moshi built with no adapters added.
     */
    private val repository: IxleraContentRepository = IxleraContentRepositoryImpl(
        LoadDocument(logger, BenefitVoucherInfoJSONParser(Moshi.Builder().build())),
        LoadVoucher(logger),
    )

    @Before
    fun setUp() {
        startKoin { modules(module { single<ConsentManager> { consents } }) }
        IxleraTestBackend.ensureSdk(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        stopKoin()
        IxleraTestBackend.settle()
    }

    /**
     * Stores either the value or the error in out and returns it. An empty completion sets
     * nothing, so the wait condition stays false.
     */
    private fun <T : Any> await(maybe: Maybe<T>): Any {
        var out: Any? = null
        maybe.subscribe({ out = it }, { out = it })
        awaitMain { out != null }
        return out!!
    }

    @Test
    fun voucherDocumentAndItsCodeLoadAndAnOtherDocumentIsReportedAsInvalid() {
        // The cast fails the test with a ClassCastException if the load ended in an error.
        val info = await(repository.loadDocument("voucher-7")) as com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
        assertEquals("Voucher 7", info.headerTitle)
        assertEquals(BenefitVoucherPoolId("pool-7"), info.voucherPoolId)
        assertEquals(BenefitVoucherCodeType.QR, info.codeType)
        assertEquals(listOf("Open the app"), info.instructions?.steps?.map { it.value })

        // The pool id and the assign flag come from the document just loaded, so this load depends
        // on the one above.
        val params = IxleraContentRepository.LoadVoucherParams(VelvarenPartnerBenefitId("b-1"), info.voucherPoolId, info.shouldAssignVoucherCode)
        assertEquals(BenefitVoucherCode("CODE-POOL-7"), await(repository.loadVoucher(params)))

        // The error comes back as a value from await, not thrown.
        assertTrue(await(repository.loadDocument("spring")) is Throwable)
        // One logged error, the one from "spring"; the two successful loads log none.
        assertEquals(1, loggedErrors.size)
    }

    @Test
    fun aBenefitWhosePoolHasNoCodeLeftEndsLoadingWithAnError() {
        // Thread-safe list, because collect adds from an IO thread while the test thread reads
        // after the wait.
        val states = CopyOnWriteArrayList<Resource<*>>()
        val load = CoroutineScope(Dispatchers.IO).launch {
            BenefitDetailsRepository(repository).getBenefitVoucherDocument(VelvarenPartnerBenefitId("voucher-empty")).collect { states += it }
        }
        // Waits until the flow has finished; cancel only matters if the job is still running.
        awaitMain { load.isCompleted }
        load.cancel()

        // The list of states is the failure message, and only the last state must carry the error.
        assertTrue(states.toString(), states.last().hasError())
    }

    @Test
    fun customEventIsSentOnlyWhileIxleraIsAccepted() {
        val log = LogIxleraEvent(isAccepted, IxleraAnalyticsEventLogger())
        // The first event is sent while consent is withdrawn, the second after it is restored.
        accepted = false
        log(IxleraAnalyticsEventLogger.Params("survey.declined", "nps_survey", SESurveyDisplay(1, 10, null)))
        accepted = true
        log(IxleraAnalyticsEventLogger.Params("survey.display", "nps_survey", SESurveyDisplay(4, 90, 8)))
        // An event reached the tracker when the backend got it or the SDK still queues it.
        val tracked = { action: String ->
            requests.any { it.first.endsWith("/events/batch") && it.second.contains(action) } ||
                SQLiteStorage.getInstance().getEvents(1000).any { it.event.action == action }
        }
        // Waits until the accepted event is either sent or queued, then checks that the refused
        // one is in neither place.
        awaitMain { tracked("survey.display") }
        assertTrue(tracked("survey.display"))
        assertFalse(tracked("survey.declined"))
    }

    @Test
    fun refusedOauthSignInIsReportedWithTheUsersId() {
        val reported = mutableListOf<AuthenticationErrorData>()
        // A dynamic proxy stands in for IxleraAnalytics: every method returns null, and only
        // trackAuthenticationError records its first argument.
        val analytics = java.lang.reflect.Proxy.newProxyInstance(
            IxleraAnalytics::class.java.classLoader, arrayOf(IxleraAnalytics::class.java),
        ) { _, method, args ->
            if (method.name == "trackAuthenticationError") reported += args[0] as AuthenticationErrorData
            null
        } as IxleraAnalytics
        // A token the backend refuses, for user "u-42".
        IxleraAuthManager(analytics).authenticate(OauthAccessToken("oauth-unknown"), UserId("u-42"))
        awaitMain { reported.isNotEmpty() }
        assertEquals("u-42", reported.single().userId)
        // The report carries 401 and the user id passed to authenticate.
        assertEquals(401, reported.single().code)
    }
}
