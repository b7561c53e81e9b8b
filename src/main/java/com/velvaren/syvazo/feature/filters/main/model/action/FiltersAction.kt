/*
 * Defines the closed set of user events the filters screen can emit. Events without parameters are
 * data objects, and the rest are data classes carrying the section, filter, input or item they
 * concern. Cases that override scrollCandidates need a non-null list when they are built, while
 * the others keep the null default, so a consumer can read the property on any action without type
 * checks.
 */
package com.velvaren.syvazo.feature.filters.main.model.action

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.selector.SelectorKey
import com.velvaren.syvazo.feature.filters.components.sticky.AppliedFilterUiState
import com.velvaren.syvazo.feature.filters.main.model.state.FilterSectionUiState

/**
 * Because the interface is sealed, an exhaustive when over these actions stops compiling if a new
 * case is added and left unhandled.
 */
internal sealed interface FiltersAction {

    /** Null for actions that carry no scroll candidates. */
    val scrollCandidates: List<Any>?
        get() = null

    data object BackPressed : FiltersAction

    data object ShowResultsClicked : FiltersAction

    data object DiscardChangesClicked : FiltersAction

    data class RetryClicked(
        override val scrollCandidates: List<Any>,
    ) : FiltersAction

    data class ClearClicked(
        override val scrollCandidates: List<Any>,
    ) : FiltersAction

    data class AppliedFilterClicked(
        val item: AppliedFilterUiState,
        override val scrollCandidates: List<Any>,
    ) : FiltersAction

    data object AppliedValuesChanged : FiltersAction

    data class InfoClicked(
        val details: BottomSheetDetails,
    ) : FiltersAction

    data class SelectorClicked(
        val key: SelectorKey,
    ) : FiltersAction

    data class FilterToggled(
        val section: FilterSectionUiState,
        val filterId: FilterId,
        override val scrollCandidates: List<Any>,
    ) : FiltersAction

    data class FilterExpandedStateToggled(
        val sectionId: FilterSectionId,
        val filterId: FilterId,
    ) : FiltersAction {
        /**
         * Only sectionId is copied from the section state, so equality and hashing of two such
         * actions depend on the section id and filter id alone.
         */
        constructor(item: FilterSectionUiState, filterId: FilterId) : this(item.sectionId, filterId)
    }

    data class InfoSectionClicked(
        val sectionId: FilterSectionId,
    ) : FiltersAction

    data class ShowMoreClicked(
        val sectionId: FilterSectionId,
        override val scrollCandidates: List<Any>,
    ) : FiltersAction

    /**
     * The raw text is carried as typed; nothing here parses it, so empty or non-numeric strings
     * reach the receiver unchanged.
     */
    data class MinInputChanged(
        val sectionId: FilterSectionId,
        val text: String,
    ) : FiltersAction

    data class MaxInputChanged(
        val sectionId: FilterSectionId,
        val text: String,
    ) : FiltersAction

    data class StartRangeDragged(
        val sectionId: FilterSectionId,
        val value: Float,
    ) : FiltersAction

    data class EndRangeDragged(
        val sectionId: FilterSectionId,
        val value: Float,
    ) : FiltersAction

    /**
     * Unlike the other range actions, this one holds the whole RangeItem rather than just its
     * section id.
     */
    data class RangeSubmitted(
        val section: FilterSectionUiState.RangeItem,
        override val scrollCandidates: List<Any>,
    ) : FiltersAction
}
