/*
 * One-shot events sent from the toolbar view model to its collector, currently only toolbar
 * expansion.
 */
package com.velvaren.syvazo.search.product.result.panel.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

sealed interface SearchResultsToolbarEvent {

    @StabilityInferred(parameters = 0)
    data object ExpandToolbar : SearchResultsToolbarEvent
}
