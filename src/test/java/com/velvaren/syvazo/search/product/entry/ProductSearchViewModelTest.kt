/*
 * Checks the entry view model under Robolectric. A global Koin instance is started inside the test
 * and stopped after it. The search module supplies the view model, the repository is a relaxed
 * mock, and the use cases are a relaxed mock. The test drives the view model with actions, and
 * because work finishes off the main thread, it polls the main looper until the state changes.
 * Only the repository's history and its suggestions for "lalka" are stubbed.
 */
package com.velvaren.syvazo.search.product.entry

import android.os.Looper
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestions
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import com.velvaren.syvazo.search.searchModule
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A blank query asks the repository for nothing: it clears the suggestions and shows the search history. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchViewModelTest {

    /**
     * startKoin is global; stopping it after each test lets the next test start its own graph
     * without a conflict with the earlier one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aBlankQueryShowsTheHistoryInsteadOfSuggestions() {
        val history = listOf(SearchHistoryEntry("pan tadeusz", null, LocalDateTime("2024-01-01T10:00:00"), null, null))
        // Relaxed, so repository calls other than the two stubbed ones return defaults rather than
        // throwing.
        val repository = mockk<SearchRepository>(relaxed = true)
        coEvery { repository.getSearchHistory() } returns history
        coEvery { repository.getSuggestions("lalka") } returns
            AutoCompleteSuggestions(listOf(AutoCompleteSuggestion.fromQuery("lalka")), null, null)
        val koin = startKoin {
            modules(searchModule, module {
                single { repository }
                factory { MarkupTextHighlighter() }
                single { mockk<ProductSearchUseCases>(relaxed = true) }
            })
        }.koin
        // parametersOf hands the args to the view model definition; here there is no limited
        // search and the other fields are null.
        val viewModel = koin.get<ProductSearchViewModel> {
            parametersOf(ProductSearchArgs(null, null, LimitedSearchUnavailable, null, null))
        }

        // This first round loads suggestions for "lalka" and waits until they are shown. The empty
        // list asserted later therefore proves they were cleared, not that they never loaded.
        viewModel.updateQuery("lalka")
        viewModel.dispatch(ProductSearchAction.UpdateInitialSections)
        viewModel.dispatch(ProductSearchAction.RequestSuggestions("lalka"))
        awaitMain { viewModel.uiState.value.wordSuggestions.isNotEmpty() }
        // Clearing the query and repeating the same two actions is the blank-query case under
        // test.
        viewModel.updateQuery("")
        viewModel.dispatch(ProductSearchAction.UpdateInitialSections)
        viewModel.dispatch(ProductSearchAction.RequestSuggestions(""))
        awaitMain { viewModel.uiState.value.searchHistory != null }

        assertEquals(emptyList<Any>(), viewModel.uiState.value.wordSuggestions)
        assertEquals(listOf("pan tadeusz"), viewModel.uiState.value.searchHistory?.map { it.suggestion?.query })
        // Exactly one call in total, from the "lalka" round, shows the blank query made no
        // suggestions request of any kind.
        coVerify(exactly = 1) { repository.getSuggestions(any()) }
    }

    /** Idles the main looper until [done] holds, for at most five seconds (the history is read on an IO thread). */
    private fun awaitMain(done: () -> Boolean) {
        // After five seconds the loop gives up and the assertions below report the state as it is.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idle runs every task already queued on the main looper; the short sleep lets the IO
            // thread post its result before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
