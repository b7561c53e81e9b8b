package com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.list.view.view.checkbox.CartCheckbox
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MerchantCartBrowserUiState
import com.velvaren.syvazo.ui.compose.markup.infoClickable
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * One merchant header in the cart browser list: the select-all checkbox, a single-line title and
 * subtitle, and an optional mixed-delivery note.
 */
@Composable
fun MerchantCartBrowserItem(
    modifier: Modifier = Modifier,
    state: MerchantCartBrowserUiState
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the checkbox carries the start inset. The text column's horizontal 16.dp
            // supplies both the gap after the checkbox and the end inset.
            CartCheckbox(
                modifier = Modifier.padding(start = 16.dp),
                state = state.checkboxState.state,
                onSelectAllClick = state.checkboxState.onSelectAllClick,
                onUnselectAllClick = state.checkboxState.onUnselectAllClick
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MarkupText(
                    state = MarkupTextUiState(
                        value = state.title,
                        textStyle = titleTextStyle()
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                MarkupText(
                    modifier = Modifier.padding(top = 4.dp),
                    state = MarkupTextUiState(
                        value = state.subtitle,
                        textStyle = subtitleTextStyle()
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                MixedDeliveryText(
                    modifier = Modifier.padding(top = 8.dp),
                    state = state
                )
            }
        }

        // The divider sits outside the padded Row, so it spans the full item width.
        HorizontalDivider(
            thickness = 1.dp,
            color = VelvarenTheme.colors.divider
        )
    }
}

// Rendered only when the state provides a handler for the info icon.
@Composable
fun MixedDeliveryText(
    modifier: Modifier = Modifier,
    state: MerchantCartBrowserUiState
) {
    // When the handler is null nothing is emitted, so the caller's 8.dp top padding adds no empty
    // gap. The null check also lets the handler be passed to infoClickable without a null
    // assertion.
    if (state.onMixedDeliveryInfoClick != null) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MarkupText(
                modifier = Modifier.weight(1f),
                state = MarkupTextUiState(
                    value = MerchantCartBrowserResources.Texts.mixedDeliveryLabel(),
                    textStyle = mixedDeliverySubtitle()
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Icon(
                painter = MerchantCartBrowserResources.Painters.info(),
                contentDescription = MerchantCartBrowserResources.Texts.infoContentDescription(),
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 2.dp)
                    .size(16.dp)
                    .infoClickable(onClick = state.onMixedDeliveryInfoClick),
                tint = VelvarenTheme.colors.text
            )
        }
    }
}

/**
 * All three styles take the theme colour at composition time, so each call must stay inside a
 * composable scope.
 */
@Composable
fun titleTextStyle() =
    VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.text)

@Composable
fun subtitleTextStyle() =
    VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.text)

@Composable
fun mixedDeliverySubtitle() =
    VelvarenTheme.typography.caption.copy(color = VelvarenTheme.colors.text)

@Preview
@Composable
private fun Preview(
    @PreviewParameter(MerchantCartBrowserPreviewProvider::class) cartBrowserUiState: MerchantCartBrowserUiState
) {
    MerchantCartBrowserItem(state = cartBrowserUiState)
}
