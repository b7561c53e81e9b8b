package com.velvaren.syvazo.feature.account.compose.savings

/**
 * State of the account screen's savings section: a skeleton while loading, nothing on error, the
 * savings details once loaded.
 */
sealed interface SavingsSectionUiState {

    data object Loading : SavingsSectionUiState

    data object Error : SavingsSectionUiState

    data class Loaded(val details: SavingsDetailsUiState) : SavingsSectionUiState
}
