/*
 * Tests AppConfigManager writing a backend AppConfig into local storage. The native country goes
 * through NativeCountryRepository, app-link paths and authorized domains go into a
 * persistent-state DAO, and the bestsellers voting end and static regulations go into
 * DataStore-backed caches. Robolectric supplies the application context, and an ErrorAnalytics
 * that collects throwables into a list lets the tests count reports. One test applies a config
 * twice, the second time with no domains, and expects every value stored, the domains kept and
 * nothing reported; the other expects an empty set with nothing stored to be reported once.
 */
package com.velvaren.syvazo.entry

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformPersistentStateDao
import com.velvaren.syvazo.common.awaitStored
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsSerializer
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.country.CountryId
import com.velvaren.syvazo.domain.address.country.CountryName
import com.velvaren.syvazo.domain.config.AppConfig
import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.config.regulation.RegulationsType
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.entry.model.AppConfigManager
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersSerializer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app config from the backend, written into local storage at the start. */
@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {

    /**
     * Robolectric's application context, which backs the DAO and the DataStore files.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every throwable passed to logError ends up here, so a test can assert how many were
     * reported.
     */
    private val errors = mutableListOf<Throwable>()
    private val errorAnalytics = object : ErrorAnalytics {
        override fun logError(throwable: Throwable) { errors += throwable }
    }
    /**
     * The country repository reads and writes through this same DAO.
     */
    private val dao = AndroidPlatformPersistentStateDao(context, "app-config-test")
    private val countries = NativeCountryRepository(dao)
    // Stores of this test's own files: the app's `by dataStore` stores keep the first test's context
    // for the whole run, whose files are gone by the time this test writes.
    private val bestsellers = BestsellersCache(
        DataStoreFactory.create(BestsellersSerializer) { File(context.filesDir, "bestsellers-test.pb") },
        errorAnalytics,
    )
    private val regulations = RegulationsCache(
        DataStoreFactory.create(RegulationsSerializer) { File(context.filesDir, "regulations-test.pb") },
    )
    /**
     * The manager writes into the same caches, DAO and repository that the assertions read.
     */
    private val manager = AppConfigManager(bestsellers, errorAnalytics, dao, countries, regulations)

    /**
     * Only the domain set varies between calls; the other values are what the assertions expect to
     * find stored.
     */
    private fun config(domains: Set<String>) = AppConfig(
        nativeCountry = Country(CountryId("CZ"), CountryName("Česko")),
        categoryAppLinkPaths = setOf("kategoria"),
        seasonalPromotionsAppLinkPaths = setOf("promocje"),
        authorizedDomains = domains,
        staticRegulations = listOf(RegulationsData(RegulationsType.SIGN_UP, MarkupString("<a href=\"https://example.com/reg\">Regulamin</a>"))),
        bestsellersVotingEnd = LocalDateTime("2026-12-31T20:00:00"),
    )

    @Test
    fun `the config is stored, and an empty domain set keeps the stored one`() = runBlocking {
        manager.applyConfig(config(setOf("example.com")))
        // An empty domain set applied after a non-empty one must keep the stored set.
        manager.applyConfig(config(emptySet()))

        assertEquals(CountryId("CZ"), countries.getNativeCountry().id)
        assertEquals(setOf("kategoria"), dao.getStringSet("APP_CATEGORY_APP_LINK_PATHS"))
        // Still the first call's domains, because the empty set did not replace them.
        assertEquals(setOf("example.com"), dao.getStringSet("APP_AUTHORIZED_URL_DOMAINS"))
        // The value is read through the cache's flow until the predicate sees a non-null value.
        assertEquals(LocalDateTime("2026-12-31T20:00:00"), bestsellers.votingEnd().awaitStored(30_000) { it != null })
        assertEquals(
            MarkupString("<a href=\"https://example.com/reg\">Regulamin</a>"),
            regulations.observe(RegulationsType.SIGN_UP).awaitStored(30_000) { it != null },
        )
        // Neither apply reported anything, the empty domain set included, since a set was already
        // stored.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun `an empty domain set on the first start is reported`() {
        // Nothing has been stored in this test's storage, so an empty set here is a first start
        // with no domains.
        manager.updateAuthorizedDomains(emptySet())

        // That case is reported exactly once.
        assertEquals(1, errors.size)
    }
}
