/*
 * Tests popping a subcategory off a listing's category path. One FiltersStateHolder and one
 * SearchParamsStateHolder are shared by the PopCategory under test, its checkpoint and apply
 * collaborators, and the assertions, so the assertions read what pop writes. Before each test
 * acts, chooseNovels seeds both holders with a path one level below the category section's
 * default. One test pops and checks both paths; the other observes whether any filter counts as
 * applied.
 */
package com.velvaren.syvazo.domain.search

import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.CategorySection
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SearchParams
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.domain.search.model.buildCategoryPath
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchFiltersTrigger
import com.velvaren.syvazo.domain.search.trigger.FetchSearchResultsTrigger
import com.velvaren.syvazo.domain.search.usecase.ApplySearchParams
import com.velvaren.syvazo.domain.search.usecase.ObserveAllAppliedValues
import com.velvaren.syvazo.domain.search.usecase.ObserveAnyFilterApplied
import com.velvaren.syvazo.domain.search.usecase.ObserveFilters
import com.velvaren.syvazo.domain.search.usecase.FetchFirstSearchResultsPage
import com.velvaren.syvazo.domain.search.usecase.PopCategory
import com.velvaren.syvazo.domain.search.usecase.SaveFilterCheckpoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A listing's subcategory, chosen below the section's default path: the category sheet's back takes it off the
 * path, in the params and the filters alike, and the filters screen counts it as a filter applied.
 */
class CategoryPathTest {

    private val filters = FiltersStateHolder()
    private val params = SearchParamsStateHolder()
    /**
     * PopCategory gets the same holders the test reads, plus a checkpoint saver and a params
     * applier built on fresh holders and triggers.
     */
    private val pop = PopCategory(
        filters,
        SaveFilterCheckpoint(FilterCheckpointHolder(), filters, params),
        params,
        ApplySearchParams(FetchFirstSearchResultsPage(SearchResultsStateHolder(), FetchSearchResultsTrigger()), params, FetchFiltersTrigger()),
    )

    /**
     * The pop targets the category section by this id, which the seeded paths and section also
     * use.
     */
    private val section = FilterSectionId("categoryTree")
    /**
     * The label is the id itself, and applied marks the category as chosen in the filters.
     */
    private fun category(id: String, applied: Boolean) = Category(FilterId(id), id, 1, applied)

    // The listing's books, in which the user went on to novels: both applied, as the shop sends them.
    private val books = category("books", true)
    private val novels = category("novels", true)

    private fun chooseNovels() {
        // The section's default path stops at books, while its category list holds books and
        // novels as applied and crime as not applied.
        filters.setFilters(
            Filters(
                categorySection = CategorySection(section, "Kategorie", CategoryPath(section, listOf(books)), listOf(books, novels, category("crime", false)), null),
                sortSection = SortSection(sortOrders = emptyList(), selected = SortOrderType("POPULARITY_DESC"), default = SortOrderType("POPULARITY_DESC"), info = null),
                filterSections = emptyList(),
                resultsCount = 1,
            )
        )
        // The params carry the deeper path, books then novels, one level below the section
        // default.
        params.setParams(SearchParams(categoryPath = CategoryPath(section, listOf(books, novels))))
    }

    @Test
    fun aPopFromASubcategoryGoesBackToItsParent() {
        chooseNovels()

        // Pops one level off the path in this section.
        pop.pop(section)

        // Novels is taken off the params path, leaving its parent books.
        assertEquals(listOf(books), params.params.categoryPath.categories)
        // The path rebuilt from the filters agrees, so pop updated the filters holder as well as
        // the params.
        assertEquals(listOf(books), filters.filters!!.buildCategoryPath().categories)
    }

    @Test
    fun aSubcategoryCountsAsAFilterApplied() {
        chooseNovels()

        // first() takes the flow's first answer; a path deeper than the section default has to
        // count as an applied filter.
        assertTrue(runBlocking { ObserveAnyFilterApplied(ObserveAllAppliedValues(params), ObserveFilters(filters)).observeAnyApplied().first() })
    }
}
