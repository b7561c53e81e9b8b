/*
 * Draws an installment section on the surface colour: a title above a horizontally scrolling row
 * with one card per variant. The outer Column pads only vertically, so the title adds its own
 * horizontal inset and the row uses content padding instead, which lets cards scroll out to the
 * screen edges. The section holds no selection of its own; a card click is passed straight up
 * through onVariantClick.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InstallmentVariantSection(
    modifier: Modifier,
    state: InstallmentVariantSectionUiState,
    onVariantClick: (InstallmentVariantId) -> Unit,
) {
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.surface)
            .padding(
                horizontal = 0.dp,
                vertical = InstallmentVariantDefaults.edgeInset,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding here and the row's top padding both use gap, so the space between
        // title and row is twice gap; if gap were 8dp, the space would be 16dp.
        SectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = InstallmentVariantDefaults.edgeInset)
                .padding(bottom = InstallmentVariantDefaults.gap),
            state = state.title,
        )
        SectionVariants(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = InstallmentVariantDefaults.gap),
            variants = state.variants,
            onVariantClick = onVariantClick,
        )
    }
}

/**
 * Any text style already in the incoming state is replaced by the section title style; the rest of
 * the state is kept.
 */
@Composable
private fun SectionTitle(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
) {
    MarkupText(
        modifier = modifier,
        state = state.copy(
            textStyle = InstallmentTypography.InstallmentVariantSection.titleStyle()
        )
    )
}

@Composable
private fun SectionVariants(
    modifier: Modifier = Modifier,
    variants: List<InstallmentVariantUiState>,
    onVariantClick: (InstallmentVariantId) -> Unit,
) {
    // Content padding, unlike padding on the modifier, insets only the first and last cards.
    // Scrolled cards still reach the row's edges, and spacedBy adds gap between cards but not at
    // the ends.
    LazyRow(
        content = { buildVariantItems(variants, onVariantClick) },
        modifier = modifier,
        contentPadding = InstallmentVariantDefaults.horizontalPadding,
        horizontalArrangement = Arrangement.spacedBy(InstallmentVariantDefaults.gap),
    )
}

/**
 * Adds one item per entry, in list order. An empty list gives an empty row, while the title is
 * still shown.
 */
private fun LazyListScope.buildVariantItems(
    list: List<InstallmentVariantUiState>,
    onVariantClick: (InstallmentVariantId) -> Unit
) {
    items(
        items = list,
        itemContent = { variant ->
            InstallmentVariant(
                modifier = Modifier.fillMaxWidth(),
                state = variant,
                onClick = onVariantClick,
            )
        },
    )
}

/**
 * Renders the section once for each state the preview provider yields, with clicks ignored.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentVariantSectionPreview::class) state: InstallmentVariantSectionUiState,
) {
    InstallmentVariantSection(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onVariantClick = {},
    )
}
