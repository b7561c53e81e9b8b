/*
 * Renders a delivery method's title row: the method name takes the leftover width and is cut with
 * an ellipsis, and a non-null price state adds a price group on the right. Unlike the subtitle
 * row, the regular price is always drawn here and only the discount price is optional; both use
 * titleTextStyle.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.sectionitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodPriceUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AvailableDeliveryMethodTitle(
    modifier: Modifier = Modifier,
    methodName: String,
    state: AvailableDeliveryMethodPriceUiState?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
        modifier = modifier,
    ) {
        // Weighted, so the unweighted price group is measured first and the name is shortened
        // instead of the prices.
        Text(
            modifier = Modifier.weight(1f),
            text = methodName,
            style = VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.primary),
            overflow = TextOverflow.Ellipsis,
        )
        state?.let {
            // Adds to the outer 4dp spacing on each side, giving 16dp before the price group.
            Spacer(modifier = Modifier.width(8.dp))

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
                modifier = Modifier
                    .widthIn(min = 24.dp),
            ) {
                // regularPrice is read without a null check, so any non-null state shows at least
                // one price.
                MarkupText(state = state.regularPrice.copy(textStyle = titleTextStyle()))
                state.discountPrice?.let { discountPrice ->
                    MarkupText(state = discountPrice.copy(textStyle = titleTextStyle()))
                }
            }
        }
    }
}

/**
 * Primary-coloured title typography applied to both prices so they match the method name.
 */
@Composable
private fun titleTextStyle() = VelvarenTheme.typography.title.copy(
    color = VelvarenTheme.colors.primary,
)
