package com.velvaren.syvazo.feature.account.compose.orders

/**
 * State of the account screen's orders section: a skeleton while loading, the recent orders once
 * loaded, or an error row.
 */
sealed interface OrdersSectionUiState {

    data object Loading : OrdersSectionUiState

    data class Loaded(val state: OrdersViewUiState) : OrdersSectionUiState

    data object Error : OrdersSectionUiState
}
