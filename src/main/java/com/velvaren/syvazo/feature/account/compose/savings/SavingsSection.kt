/*
 * Shows the account savings section based on its UI state: a skeleton placeholder while loading,
 * nothing on error, and the detailed content once loaded. Tooltip taps are passed up to the
 * caller.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.feature.account.compose.SectionSkeleton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
public fun SavingsSection(
    modifier: Modifier = Modifier,
    state: SavingsSectionUiState,
    onTooltipClick: (TooltipActionDetails) -> Unit,
) {
    // Error draws nothing, so the section takes no space instead of showing a message.
    when (state) {
        is SavingsSectionUiState.Loading -> SectionSkeleton(modifier)
        is SavingsSectionUiState.Error -> Unit
        is SavingsSectionUiState.Loaded -> {
            // Only the Loaded branch unwraps details, and the skeleton and content get the same
            // modifier so they fill the same slot.
            SavingsSectionContent(
                state = state.details,
                onTooltipClick = onTooltipClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * The preview renders once per value from SavingsSectionPreview, inside the app theme so colors
 * and typography resolve.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SavingsSectionPreview::class)
    state: SavingsSectionUiState
) {
    VelvarenTheme {
        SavingsSection(
            onTooltipClick = {},
            state = state,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
