/*
 * Draws a loading placeholder for the suggested-categories row: a horizontal lazy row of four
 * category card skeletons. skeletonView supplies the brush. Padding and spacing come from
 * SuggestedCategoriesDefaults. Scrolling is turned off.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.values.SuggestedCategoriesDefaults
import com.velvaren.syvazo.ui.compose.card.category.CardCategorySkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

@Composable
internal fun SuggestedCategoriesSkeleton(
    modifier: Modifier = Modifier
) {
    // All four card skeletons get the same brush from this lambda, so they are painted alike.
    skeletonView { brush ->
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = SuggestedCategoriesDefaults.defaultPadding),
            horizontalArrangement = Arrangement.spacedBy(SuggestedCategoriesDefaults.defaultSpacing),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false
        ) {
            // The count is fixed at four, and scrolling is disabled, so any card past the visible
            // width cannot be reached.
            items(count = 4) {
                CardCategorySkeleton(brush = brush)
            }
        }
    }
}
