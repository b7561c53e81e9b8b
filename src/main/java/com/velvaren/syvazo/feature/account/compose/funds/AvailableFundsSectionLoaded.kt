/*
 * Renders the loaded state of the available funds section as a column with a full-width header
 * above the funds view. The header's trailing link calls onHeaderMoreClick. The funds view is
 * padded with the section defaults and receives the other two callbacks. All three callbacks pass
 * through unchanged, so the caller decides what every click does. The view then shows either a
 * placeholder or the details, depending on whether state.funds is null.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AvailableFundsSectionLoaded(
	modifier: Modifier = Modifier,
	state: AvailableFundsUiState.Loaded,
	onHeaderMoreClick: () -> Unit,
	onAddFundsClick: () -> Unit,
	onPayWithFundsClick: () -> Unit,
) {
	// The caller's modifier goes only to this outer column. Each child builds its own from a fresh
	// Modifier, so size or padding applied from outside is never repeated on the children.
	Column(
		modifier = modifier
			.background(VelvarenTheme.colors.background),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		HeaderSection(
			modifier = Modifier.fillMaxWidth(),
			title = AvailableFundsResources.Texts.headerTitle(),
			style = HeaderSectionDefaults.textStyle,
			trailingAction = {
				linkFlexButton(
					text = AvailableFundsResources.Texts.headerMore(),
					onClick = onHeaderMoreClick,
				)
			}
		)
		AvailableFundsView(
			modifier = Modifier
				.fillMaxWidth()
				.padding(AvailableFundsDefaults.padding),
			state = state,
			onAddFundsClick = onAddFundsClick,
			onPayWithFundsClick = onPayWithFundsClick
		)
	}
}

/**
 * Renders one preview per state from the provider, with empty callbacks, inside the theme that the
 * column's background colour is read from.
 */
@Preview
@Composable
private fun Preview(
	@PreviewParameter(AvailableFundsSectionLoadedPreview::class) state: AvailableFundsUiState.Loaded
) {
	VelvarenTheme {
		AvailableFundsSectionLoaded(
			modifier = Modifier.fillMaxWidth(),
			state = state,
			onHeaderMoreClick = {},
			onAddFundsClick = {},
			onPayWithFundsClick = {}
		)
	}
}
