/*
 * Lays out a recent-items section: a header with a title and a link-style action button, followed
 * by a mini product card list, all on the theme background. RecentItemsSection is the public entry
 * and passes its arguments to the private RecentItemsContent, which reads title, actionText and
 * products from RecentItemsUiState. Clicks leave through two callbacks: one for the header action,
 * and onItemClick with the chosen product's ProductId. A preview renders the section once for each
 * state from RecentItemsPreview.
 */
package com.velvaren.syvazo.recent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.recent.viewmodel.RecentItemsUiState
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonStyle
import com.velvaren.syvazo.ui.compose.card.CardProductsMini
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Public entry point that forwards everything unchanged to RecentItemsContent. The header text
 * style stays overridable, with the section header's own text style as the default.
 */
@Composable
fun RecentItemsSection(
    modifier: Modifier = Modifier,
    style: TextStyle = HeaderSectionDefaults.textStyle,
    state: RecentItemsUiState,
    onActionClick: () -> Unit,
    onItemClick: (ProductId) -> Unit,
) {
    RecentItemsContent(
        modifier = modifier,
        state = state,
        style = style,
        onActionClick = onActionClick,
        onItemClick = onItemClick,
    )
}

@Composable
private fun RecentItemsContent(
    modifier: Modifier = Modifier,
    state: RecentItemsUiState,
    style: TextStyle,
    onActionClick: () -> Unit,
    onItemClick: (ProductId) -> Unit,
) {
    // The theme's background is painted here so the section does not show whatever lies behind it.
    Surface(
        modifier = modifier,
        color = VelvarenTheme.colors.background,
    ) {
        // Stacks the header above the product list, both anchored to the top-start corner.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the header is stretched to full width. The trailing lambda supplies the action
            // content that HeaderSection places.
            HeaderSection(
                modifier = Modifier.fillMaxWidth(),
                title = state.title,
                style = style,
            ) {
                // The button always uses the large link style, because the style parameter goes
                // only to HeaderSection.
                LinkFlexButton(
                    text = state.actionText,
                    style = LinkFlexButtonStyle.large,
                    onClick = onActionClick,
                )
            }
            // The products state is handed over whole, so CardProductsMini decides how loading and
            // loaded look. Each product click comes back as a ProductId.
            CardProductsMini(
                state = state.products,
                onProductClick = onItemClick,
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(RecentItemsPreview::class) state: RecentItemsUiState,
) {
    // The content reads VelvarenTheme.colors, so the preview is wrapped in VelvarenTheme.
    VelvarenTheme {
        // The callbacks do nothing, and style falls back to HeaderSectionDefaults.textStyle.
        RecentItemsSection(
            state = state,
            onActionClick = {},
            onItemClick = {},
        )
    }
}
