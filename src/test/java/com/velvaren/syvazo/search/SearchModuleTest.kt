/*
 * Builds Koin graphs from the search modules and checks two behaviours through them. The first
 * test clears stored history when consent is missing. The second checks the order of suggestions
 * in the toolbar state. The first test replaces the network, the data source and the consent check
 * with hand-written objects. The second needs only a highlighter factory on top of the search
 * module.
 */
package com.velvaren.syvazo.search

import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestions
import com.velvaren.syvazo.search.model.usecase.ManageSearchHistory
import com.velvaren.syvazo.search.product.entry.factory.ToolbarSearchFactory
import com.velvaren.syvazo.storage.search.SearchDataSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module

/**
 * With GDPR on and the recommendations partner not accepted, the search history is cleared; the
 * suggestions factory puts up to two suggestions from the history first.
 */
class SearchModuleTest {
    /**
     * The list starts with one entry, so a size of 0 after the clear shows the clear really ran
     * rather than finding nothing to remove.
     */
    private val stored = mutableListOf(SearchHistoryEntry("q", null, LocalDateTime("2024-01-01T10:00:00"), null, null))
    private val source = object : SearchDataSource {
        override suspend fun countSearchHistory() = stored.size
        override suspend fun getSearchHistory() = stored.toList()
        override suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry) { stored += history }
        // This is not a suspend call, so it empties the shared list at once on the caller's
        // thread.
        override fun clearSearchHistory() = stored.clear()
    }

    /**
     * Every call on the returned object is answered by `answer` with only the method name, so one
     * lambda decides all results regardless of arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun historyIsClearedWithoutThePartnerConsent() {
        val koin = koinApplication {
            modules(searchModule, SearchModule().module, module {
                single<Network> { proxy { null } }
                single<SearchDataSource> { source }
                // The GDPR manager proxy answers true for isGdprEnabled and false for every other
                // method name, which gives the GDPR-on, partner-not-accepted case.
                single { IsVelvarenRecommendationsPartnerAccepted(IsPartnerAccepted(proxy<GdprSettingsDataManager> { it == "isGdprEnabled" }, GdprSettingsCache())) }
            })
        }.koin

        // blockingAwait holds the test until the Completable finishes, so the size check below
        // sees the finished clear.
        koin.get<ManageSearchHistory>().clearHistoryIfPartnerNotAccepted().blockingAwait()

        assertEquals(0, stored.size)
    }

    @Test
    fun suggestionsFromTheHistoryComeFirst() {
        val factory = koinApplication { modules(searchModule, module { factory { MarkupTextHighlighter() } }) }.koin.get<ToolbarSearchFactory>()
        val (a, b, c, d) = listOf("a", "b", "c", "d").map { AutoCompleteSuggestion.fromQuery(it) }
        val history = listOf("d", "b", "c").map { SearchHistoryEntry(it, null, LocalDateTime("2024-01-01T10:00:00"), null, null) }

        // Suggestions a, b, c, d meet history d, b, c. Walking the suggestions in order, b and c
        // match history and take the two history slots. d also matches, but it stays after a,
        // giving b, c, a, d.
        val state = factory.buildToolbarState("", AutoCompleteSuggestions(listOf(a, b, c, d), null, null), history)

        assertEquals(listOf(b, c, a, d), state.suggestions.map { it.suggestion })
        assertEquals(listOf(true, true, false, false), state.suggestions.map { it.isHistory })
    }
}
