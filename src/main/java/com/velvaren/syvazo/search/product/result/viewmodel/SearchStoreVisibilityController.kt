/*
 * Decides whether the store control is visible from the app bar and listing scroll positions. Each
 * scroll event replaces the stored snapshot and recomputes visibility. The control is shown when
 * the app bar is fully expanded and the listing is at the top, and hidden when the app bar is
 * fully collapsed. In between, it keeps its previous value, so the control does not flicker during
 * partial scrolls. It starts visible.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class SearchStoreVisibilityController {

    private val visibilityState = MutableStateFlow(true)
    val visibilityFlow: StateFlow<Boolean> = visibilityState.asStateFlow()

    /**
     * A snapshot of the latest scroll inputs; each event changes only its own fields.
     */
    private var scrollState = ListingScrollState()

    fun onAppBarScrolled(isFullyExpanded: Boolean, isFullyCollapsed: Boolean) {
        updateScrollState(
            scrollState.copy(
                isAppBarFullyExpanded = isFullyExpanded,
                isAppBarFullyCollapsed = isFullyCollapsed,
            )
        )
    }

    fun resetScrollState() {
        // The defaults mean expanded and at the top, so a reset always resolves to visible.
        updateScrollState(ListingScrollState())
    }

    fun onListingScrolled(isScrolledToTop: Boolean) {
        updateScrollState(scrollState.copy(isListingScrolledToTop = isScrolledToTop))
    }

    private fun updateScrollState(newScrollState: ListingScrollState) {
        scrollState = newScrollState
        visibilityState.update { currentVisibility ->
            newScrollState.resolveVisibility(currentVisibility)
        }
    }

    private data class ListingScrollState(
        val isAppBarFullyExpanded: Boolean = true,
        val isAppBarFullyCollapsed: Boolean = false,
        val isListingScrolledToTop: Boolean = true,
    ) {
        fun isAppBarExpandedAtTop(): Boolean =
            isAppBarFullyExpanded && isListingScrolledToTop

        /**
         * Example: expanded but not at the top and not collapsed falls through to the current
         * value. If both expanded and collapsed are reported, the expanded check comes first.
         */
        fun resolveVisibility(currentVisibility: Boolean): Boolean =
            when {
                isAppBarExpandedAtTop() -> true
                isAppBarFullyCollapsed -> false
                else -> currentVisibility
            }
    }
}
