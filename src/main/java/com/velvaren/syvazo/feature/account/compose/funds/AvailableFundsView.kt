/*
 * Picks the body of a loaded funds section from its details: a placeholder that offers only the
 * add-funds action, or the full details with both actions.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AvailableFundsView(
	modifier: Modifier = Modifier,
	state: AvailableFundsUiState.Loaded,
	onAddFundsClick: () -> Unit,
	onPayWithFundsClick: () -> Unit,
) {
	val funds = state.funds
	// When funds is null, onPayWithFundsClick is not passed on, so that action cannot fire from
	// the placeholder.
	if (funds == null) {
		AvailableFundsPlaceholder(
			modifier = modifier,
			onAddFundsClick = onAddFundsClick
		)
	} else {
		AvailableFundsDetails(
			modifier = modifier,
			state = funds,
			onAddFundsClick = onAddFundsClick,
			onPayWithFundsClick = onPayWithFundsClick
		)
	}
}
