/*
 * Models the funds section as loading, error or loaded; a loaded state with null funds means there
 * are no details to show.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Immutable

sealed interface AvailableFundsUiState {
	@Immutable
	data object Loading : AvailableFundsUiState

	@Immutable
	data object Error : AvailableFundsUiState

	@Immutable
	data class Loaded(
		val funds: AvailableFundsDetailsUiState?
	) : AvailableFundsUiState
}
