/*
 * Renders the pending product review section of the account screen: a Loading state shows the
 * shared section skeleton, while Content shows a header with a link-style "more" action and, when
 * review data is present, a summary card. The public composable only dispatches on the state and
 * hands the caller's modifier and both click callbacks unchanged to whichever branch is drawn.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.account.compose.SectionSkeleton
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewResources.Texts
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewUiState.Content
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewUiState.Loading
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PendingProductsReviewSection(
    modifier: Modifier = Modifier,
    state: PendingProductsReviewUiState,
    onHeaderMoreClick: () -> Unit,
    onDetailsClick: () -> Unit,
) {
    // The when needs no else branch because the state interface is sealed, so adding a new state
    // type stops this from compiling until it gets a branch.
    when (state) {
        is Loading -> SectionSkeleton(modifier = modifier)
        is Content -> PendingProductsReviewSectionContent(
            state = state,
            onHeaderMoreClick = onHeaderMoreClick,
            onDetailsClick = onDetailsClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun PendingProductsReviewSectionContent(
    modifier: Modifier = Modifier,
    state: Content,
    onHeaderMoreClick: () -> Unit,
    onDetailsClick: () -> Unit,
) {
    // The caller's modifier applies to the whole column, so size or spacing from the parent wraps
    // both header and card, while the children start from a fresh Modifier.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VelvarenTheme.colors.surface),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header adds no padding of its own; the card below adds 16 dp at start, end and
        // bottom but none on top, so it sits directly under the header.
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            title = Texts.headerTitle(),
            style = HeaderSectionDefaults.textStyle,
            trailingAction = {
                LinkFlexButton(
                    text = Texts.headerMore(),
                    onClick = onHeaderMoreClick,
                )
            },
        )
        // The summary card is shown only when there are reviews to present
        state.reviews?.let { reviews ->
            PendingProductsReviewContent(
                state = reviews,
                onDetailsClick = onDetailsClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = VelvarenTheme.colors.surface,
                        shape = VelvarenTheme.shapes.medium,
                    )
                    .padding(PendingProductsReviewSectionDefaults.contentPadding),
            )
        }
    }
}
