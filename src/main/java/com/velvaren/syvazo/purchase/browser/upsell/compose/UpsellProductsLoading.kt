/*
 * Shows a loading placeholder for the upsell product list: skeletonView supplies a brush, and that
 * brush is passed to eight skeleton product cards laid out two per row.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.product.productVerticalSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun UpsellProductsLoading(modifier: Modifier = Modifier) = skeletonView { brush ->
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        maxItemsInEachRow = 2
    ) {
        // Eight placeholders at two per row fill four rows.
        repeat(8) {
            // Weight 0.5f splits each row evenly between its two cards, and fillMaxRowHeight
            // stretches both cards to the height of the taller one.
            productVerticalSkeleton(
                modifier = Modifier.weight(0.5f).fillMaxRowHeight(),
                brush = brush
            )
        }
    }
}
