/*
 * Renders the first displayedCount offers in a column, with dividers between them. The count comes
 * from rememberProgressiveReveal, based on visibleCount and expanded. Row callbacks report the
 * offer's list index rather than the offer; rating clicks carry no index.
 */
package com.velvaren.syvazo.product.details.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.product.details.view.offer.OfferRow
import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OtherOffersList(
    modifier: Modifier = Modifier,
    offers: List<OtherOfferItemUiState>,
    visibleCount: Int,
    expanded: Boolean,
    onOfferClick: (Int) -> Unit,
    onMerchantClick: (Int) -> Unit,
    onDeliveryPromiseClick: (Int) -> Unit,
    onRatingClick: () -> Unit,
) {
    val displayedCount = rememberProgressiveReveal(
        offers = offers,
        visibleCount = visibleCount,
        expanded = expanded,
    )

    Column(
        modifier = modifier,
    ) {
        // displayedCount must not exceed offers.size, or offers[index] throws.
        for (index in 0 until displayedCount) {
            val offer = offers[index]
            OfferRow(
                state = offer,
                onActionClick = { onOfferClick(index) },
                onMerchantClick = { onMerchantClick(index) },
                onRatingClick = onRatingClick,
                onDeliveryPromiseClick = { onDeliveryPromiseClick(index) },
            )
            // Dividers go only between rows: with 3 rows, indices 0 and 1 get one, and index 2
            // does not.
            if (index < displayedCount - 1) {
                Divider(color = VelvarenTheme.colors.divider)
            }
        }
    }
}
