/*
 * Shows a loading placeholder as a two-column grid of six product skeletons, all painted with the
 * brush that skeletonView passes in. FlowRow wraps after two items. Each item takes half the row
 * weight and stretches to the row's tallest item, so the cards line up in three even rows.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package com.velvaren.syvazo.purchase.browser.favourites.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.product.productVerticalSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

@Composable
internal fun FavouriteListsSheetLoading(modifier: Modifier = Modifier) = skeletonView { brush ->
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        maxItemsInEachRow = 2,
    ) {
        renderProductSkeletons(brush)
    }
}

@Composable
private fun FlowRowScope.renderProductSkeletons(brush: Brush) {
    // One modifier instance is shared by every skeleton. It is built inside FlowRowScope because
    // weight and fillMaxRowHeight come from that scope.
    val itemModifier = Modifier.weight(0.5f).fillMaxRowHeight()
    repeat(6) {
        productVerticalSkeleton(modifier = itemModifier, brush = brush)
    }
}
