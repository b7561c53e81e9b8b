/*
 * Seeds the search params from filters arriving through App Links. An AppLinksFiltersClassifier
 * built on the currently loaded Filters splits the incoming values into determined values,
 * undetermined values and categories; the first two become the applied and undetermined filters,
 * and the categories become a CategoryPath. Only the params holder is written here: no checkpoint
 * is saved and neither the filters trigger nor a results fetch is started.
 */
package com.velvaren.syvazo.domain.search.usecase

import com.velvaren.syvazo.domain.search.classifier.AppLinksFiltersClassifier
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.CategoryPath
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped

/**
 * Classifies incoming App Links filters into determined vs undetermined buckets
 * and stores them, together with the resulting category path, in the search params.
 */
@Scope(SearchScope::class)
@Scoped
class ApplyInitialFilters(
    private val searchParams: SearchParamsStateHolder,
) {
    fun applyIncomingFilters(incomingFilters: AppliedFilters, currentFilters: Filters) {
        val classifier = AppLinksFiltersClassifier(currentFilters)
        val appliedFilters = classifier.classify(incomingFilters.values)
        // The new values are chained onto the params already held, not onto a fresh SearchParams.
        val params = searchParams.params
            .withAppliedFilters(AppliedFilters(values = appliedFilters.determined))
            .withUndeterminedFilters(AppliedFilters(values = appliedFilters.undetermined))
            .withCategoryPath(buildCategoryPath(appliedFilters.categories))

        searchParams.setParams(params)
    }

    /**
     * Appends categories in list order onto CategoryPath.emptyPath, so list order decides depth:
     * [(s1, a), (s2, b)] yields emptyPath.appendCategory(s1, a).appendCategory(s2, b), and an
     * empty list yields emptyPath itself.
     */
    fun buildCategoryPath(categories: List<Pair<FilterSectionId, Category>>): CategoryPath {
        var path = CategoryPath.emptyPath
        for ((sectionId, category) in categories) {
            path = path.appendCategory(sectionId, category)
        }
        return path
    }
}
