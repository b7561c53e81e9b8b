package com.velvaren.syvazo.availablefunds.dashboard.view

import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsDashboardViewEntity
import com.velvaren.syvazo.domain.MarkupString

/** What the dashboard shows: nothing yet, loading, the empty state with its top-up button, or the funds. */
sealed interface AvailableFundsDashboardUiState {

    data object InitUiState : AvailableFundsDashboardUiState

    data object LoadingUiState : AvailableFundsDashboardUiState

    data class EmptyUiState(
        val onTopUpFundsClick: () -> Unit,
        val footerTitle: MarkupString?,
    ) : AvailableFundsDashboardUiState

    data class ShowContentUiState(val viewEntity: AvailableFundsDashboardViewEntity) : AvailableFundsDashboardUiState
}
