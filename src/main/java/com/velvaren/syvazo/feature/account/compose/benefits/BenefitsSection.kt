/*
 * Chooses what the benefits section shows from its UI state: a vertical skeleton while loading,
 * the full loaded layout, or only the header with its more link on error. All three branches
 * receive the same caller modifier with the "benefits_section" test tag, so tests can find the
 * section in any state.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.feature.account.compose.SectionVerticalSkeleton

@Composable
fun BenefitsSection(
    modifier: Modifier = Modifier,
    state: BenefitsSectionUiState,
    onHeaderMoreClick: () -> Unit,
    onShowAllClick: () -> Unit,
    onBenefitClick: (Destination) -> Unit,
) {
    val sectionModifier = modifier.testTag("benefits_section")
    when (state) {
        is BenefitsSectionUiState.Loading -> {
            SectionVerticalSkeleton(
                modifier = sectionModifier,
            )
        }

        is BenefitsSectionUiState.Loaded -> {
            BenefitsSectionLoaded(
                modifier = sectionModifier,
                state = state,
                onHeaderMoreClick = onHeaderMoreClick,
                onShowAllClick = onShowAllClick,
                onBenefitClick = onBenefitClick,
            )
        }

        is BenefitsSectionUiState.Error -> {
            // The error branch forwards only onHeaderMoreClick, so onShowAllClick and
            // onBenefitClick go unused while in this state.
            BenefitsSectionError(
                modifier = sectionModifier,
                onHeaderMoreClick = onHeaderMoreClick,
            )
        }
    }
}
