/*
 * Renders a delivery method's subtitle row: the description fills the leftover width, and a price
 * group sits on its right when a price state is given and its IfSupplementaryPriceAvailable block
 * emits. Regular and discount supplementary prices are each optional and restyled to match the
 * subtitle.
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
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodPriceUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AvailableDeliveryMethodSubtitle(
    modifier: Modifier = Modifier,
    description: String,
    state: AvailableDeliveryMethodPriceUiState?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
        modifier = modifier,
    ) {
        // Because this Text is weighted, Row measures the unweighted price group first, so the
        // prices keep their width and the description wraps in what remains.
        Text(
            modifier = Modifier.weight(1f),
            text = description,
            style = subtitleTextStyle(),
        )
        state?.IfSupplementaryPriceAvailable {
            // Together with the outer 4dp spacing on each side, this spacer leaves 16dp between
            // the description and the prices.
            Spacer(modifier = Modifier.width(8.dp))

            // The 24dp minimum keeps this slot reserved even when both supplementary prices are
            // null.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
                modifier = Modifier
                    .widthIn(min = 24.dp),
            ) {
                state.regularSupplementaryPrice?.let { price ->
                    MarkupText(state = price.copy(textStyle = subtitleTextStyle()))
                }
                state.discountSupplementaryPrice?.let { discountPrice ->
                    MarkupText(state = discountPrice.copy(textStyle = subtitleTextStyle()))
                }
            }
        }
    }
}

@Composable
private fun subtitleTextStyle() = VelvarenTheme.typography.subtitle.copy(
    color = VelvarenTheme.colors.secondary,
)
