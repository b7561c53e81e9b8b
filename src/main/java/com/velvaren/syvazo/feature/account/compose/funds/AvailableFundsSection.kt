/*
 * Shows the available-funds section by choosing the Loading, Loaded or Error layout that matches
 * the given AvailableFundsUiState. All three layouts get the same modifier, with a test tag added.
 * Only the Loaded layout receives the state and all three callbacks. The Error layout gets just
 * onHeaderMoreClick, and the Loading layout gets no callbacks.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun AvailableFundsSection(
    modifier: Modifier = Modifier,
    state: AvailableFundsUiState,
    onHeaderMoreClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    onPayWithFundsClick: () -> Unit,
) {
    // The tag is added after the caller's modifier, so UI tests can find "available_funds_section"
    // whichever state is shown.
    val sectionModifier =
        modifier
            .testTag("available_funds_section")

    when (state) {
        is AvailableFundsUiState.Loading -> {
            AvailableFundsSectionLoading(
                modifier = sectionModifier,
            )
        }

        is AvailableFundsUiState.Loaded -> {
            // The state passed here is already smart-cast to Loaded by the is-check, so the loaded
            // layout can read its fields directly.
            AvailableFundsSectionLoaded(
                modifier = sectionModifier,
                state = state,
                onHeaderMoreClick = onHeaderMoreClick,
                onAddFundsClick = onAddFundsClick,
                onPayWithFundsClick = onPayWithFundsClick,
            )
        }

        is AvailableFundsUiState.Error -> {
            // onAddFundsClick and onPayWithFundsClick are not passed on, so in the error state the
            // header link is the only action wired to a callback.
            AvailableFundsSectionError(
                modifier = sectionModifier,
                onHeaderMoreClick = onHeaderMoreClick,
            )
        }
    }
}

/**
 * Draws the section at full width with empty callbacks, so any click in it does nothing.
 */
@Composable
private fun Preview(state: AvailableFundsUiState) {
    val content: @Composable () -> Unit = {
        AvailableFundsSection(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onHeaderMoreClick = {},
            onAddFundsClick = {},
            onPayWithFundsClick = {},
        )
    }
    content()
}
