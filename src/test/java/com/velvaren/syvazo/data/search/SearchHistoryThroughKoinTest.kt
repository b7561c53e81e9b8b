/*
 * Resolves SearchRepository from a Koin application built with the storage module, the generated
 * search module and an inert Network, so the history goes through the real database. Three entries
 * are saved and read back, then one read entry is removed. The checks compare row() field lists
 * rather than whole entries.
 */
package com.velvaren.syvazo.data.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.koinModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The search module's repository keeps the history in the storage module's database: saved, read back newest first, one read entry removed. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryThroughKoinTest {
    /**
     * A proxy whose every method returns null, registered so the search module's Network
     * dependency resolves.
     */
    private val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ -> null } as Network

    /**
     * Lists the fields the assertions compare; the entry's fifth constructor argument is not among
     * them.
     */
    private fun SearchHistoryEntry.row() = listOf(query, productCategory?.id?.value, productCategory?.name?.value, createDate.value, queryDescription)

    @Test
    fun savedEntriesAreReadBackNewestFirstAndOneCanBeRemoved() = runBlocking(Dispatchers.IO) {
        // A standalone koinApplication, not startKoin, so no global context is left behind to stop
        // after the test.
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            modules(koinModule, SearchModule().module, module { single<Network> { network } })
        }.koin
        val repository = koin.get<SearchRepository>()
        val books = ProductCategory(ProductCategoryId("31"), ProductCategoryName("Książki"))
        val a = SearchHistoryEntry("lalka", books, LocalDateTime("2024-01-01T10:00:00"), "w Książkach", null)
        val b = SearchHistoryEntry("pan tadeusz", null, LocalDateTime("2024-01-02T10:00:00"), null, null)
        val c = SearchHistoryEntry("puzzle", null, LocalDateTime("2024-01-03T10:00:00"), null, null)
        listOf(a, b, c).forEach { repository.saveSearchHistoryEntry(it) }

        // Creation times rise from a to c and the entries are saved in that order, so newest first
        // reads c, b, a.
        val history = repository.getSearchHistory() as List<SearchHistoryEntry>
        assertEquals(listOf(c, b, a).map { it.row() }, history.map { it.row() })

        // Removes b, the middle entry as read back, passing the instance the repository returned.
        repository.removeHistoryEntry(history[1])

        assertEquals(listOf(c, a).map { it.row() }, (repository.getSearchHistory() as List<SearchHistoryEntry>).map { it.row() })
    }
}
