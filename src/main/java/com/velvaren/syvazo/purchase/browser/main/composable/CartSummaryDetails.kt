/*
 * Draws the cart summary as a sheet with rounded top corners. From top to bottom it shows a drag
 * handle, a header whose close action goes to the caller, a scrollable list of cart items, and an
 * optional points banner. Each item in CartSummaryDetailsUiState is drawn by CartSummaryItem,
 * which draws its own nested entries. The banner sits outside the scrolling column, so it stays
 * below the list and does not scroll with it.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBanner
import com.velvaren.syvazo.ui.compose.sheet.bottomSheetHandle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CartSummaryDetails(
    modifier: Modifier = Modifier,
    state: CartSummaryDetailsUiState,
    onCloseClick: () -> Unit,
) {
    // The clip comes before the background, so the background is painted inside the rounded top
    // shape; in the other order the corners would be filled square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(CartSummaryDefaults.topCornerShape)
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        bottomSheetHandle(
            modifier = Modifier.padding(top = CartSummaryDefaults.topSpacing)
        )

        HeaderNavigation(
            title = CartBrowserResources.Texts.title,
            onCloseClick = onCloseClick
        )

        // Only this inner column scrolls, so the handle and header stay fixed above it. The
        // padding comes after verticalScroll, which places it inside the scrolled content rather
        // than around the scroll area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = CartSummaryDefaults.horizontalPadding)
                .padding(bottom = CartSummaryDefaults.bottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
            // Items are drawn in list order; an empty list leaves the scroll area blank with only
            // its bottom padding.
            state.items.forEach {
                CartSummaryItem(
                    modifier = Modifier.fillMaxWidth(),
                    state = it
                )
            }
        }
        // When the banner is null, nothing is drawn here and no extra bottom space is added.
        state.systemPointsBanner?.let {
            MarkupInfoBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CartSummaryDefaults.horizontalPadding)
                    .padding(bottom = CartSummaryDefaults.bottomPadding),
                state = it,
            )
        }
    }
}

/**
 * The preview is drawn once for each value from CartSummaryDetailsPreview, inside the theme,
 * because the content reads theme colors and typography.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(CartSummaryDetailsPreview::class) state: CartSummaryDetailsUiState
) {
    VelvarenTheme {
        CartSummaryDetails(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onCloseClick = {}
        )
    }
}
