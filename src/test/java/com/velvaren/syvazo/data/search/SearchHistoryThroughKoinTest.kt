package com.velvaren.syvazo.data.search

import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.search.SearchDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module

/** The search module's repository removes one history entry and keeps the others, newest first. */
class SearchHistoryThroughKoinTest {
    private val stored = mutableListOf<SearchHistoryEntry>()
    private val source = object : SearchDataSource {
        override suspend fun countSearchHistory() = stored.size
        override suspend fun getSearchHistory() = stored.sortedByDescending { it.createDate.value }
        override suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry) { stored += history }
        override fun clearSearchHistory() = stored.clear()
    }
    private val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ -> null } as Network

    @Test
    fun removingAnEntryKeepsTheRest() = runBlocking {
        val koin = koinApplication {
            modules(SearchModule().module, module { single<Network> { network }; single<SearchDataSource> { source } })
        }.koin
        val repository = koin.get<SearchRepository>()
        val (a, b, c) = (1..3).map { SearchHistoryEntry("q$it", null, LocalDateTime("2024-01-0${it}T10:00:00"), null, null) }
        listOf(a, b, c).forEach { repository.saveSearchHistoryEntry(it) }

        repository.removeHistoryEntry(b)

        assertEquals(listOf(c, a), repository.getSearchHistory())
    }
}
