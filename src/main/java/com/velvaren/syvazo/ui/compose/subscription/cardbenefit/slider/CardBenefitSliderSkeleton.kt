/*
 * Shows a horizontally scrolling placeholder row of card-benefit skeletons, inset 16 dp at each
 * end. The public composable passes the count to a private LazyListScope extension, which adds one
 * skeleton per index and sizes each one from the slider's shared defaults.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item.CardBenefitSkeleton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardBenefitSliderSkeleton(modifier: Modifier = Modifier, count: Int = 3) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        skeletonItems(count)
    }
}

private fun LazyListScope.skeletonItems(count: Int) {
    // Indices 0 until count exist only to give itemsIndexed something to iterate, and their values
    // are ignored; a count of zero gives an empty row, and a negative count makes List throw.
    val items = List(count) { it }
    // The clip comes before the 1 dp border, so the rectangular outline is cut to ItemShape;
    // height wraps content but never drops below ItemMinHeight.
    itemsIndexed(items) { _, _ ->
        CardBenefitSkeleton(
            modifier = Modifier
                .wrapContentHeight()
                .sizeIn(
                    minHeight = CardBenefitSliderDefaults.ItemMinHeight,
                    maxWidth = CardBenefitSliderDefaults.ItemMaxWidth
                )
                .clip(CardBenefitSliderDefaults.ItemShape)
                .border(width = 1.dp, color = VelvarenTheme.colors.outline)
        )
    }
}
