package com.velvaren.syvazo.feature.filters.components.sticky

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState

/**
 * State for the "Apply filters" button that displays different information
 * depending on the current state:
 * - Save: filters view source
 * - ShowResults: listing view source, shows the results count
 * - Loading: applying filters in progress
 */
@Immutable
sealed interface ApplyFiltersButtonUiState {
    val isLoading: Boolean
    val isEnabled: Boolean

    // region States
    @Immutable
    data object Save : ApplyFiltersButtonUiState {
        override val isLoading: Boolean get() = false
        override val isEnabled: Boolean get() = true
    }

    @Immutable
    data class ShowResults(val resultsCount: Int) : ApplyFiltersButtonUiState {
        override val isLoading: Boolean get() = false
        /**
         * Enabled only for a positive count; zero results disables the button.
         */
        override val isEnabled: Boolean get() = resultsCount > 0

        /**
         * Carries the same count over to the results state.
         */
        fun toFilterResultsUiState() = FilterResultsUiState(resultsCount)
    }

    @Immutable
    data object Loading : ApplyFiltersButtonUiState {
        override val isLoading: Boolean get() = true
        /**
         * Loading still reports enabled, so only isLoading distinguishes it from Save.
         */
        override val isEnabled: Boolean get() = true
    }
    // endregion
}
