/*
 * Lays out card benefits in one horizontally scrolling row, giving each card the size bounds from
 * CardBenefitSliderDefaults and flags that mark the first and last card. A preview renders the
 * slider inside the app theme for each state that CardBenefitSliderPreview supplies.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item.CardBenefit
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardBenefitSlider(
    modifier: Modifier = Modifier,
    state: CardBenefitSliderUiState
) {
    // Height is set to IntrinsicSize.Max before scrolling, so the row takes the tallest card's
    // intrinsic height. Each card's fillMaxHeight then stretches it to that height, which gives
    // cards of equal height. The padding comes after horizontalScroll, so it sits inside the
    // scrolled content and moves with the cards.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With an empty list the loop body never runs, so no card is marked as first or last.
        state.items.forEachIndexed { index, it ->
            CardBenefit(
                modifier = Modifier
                    .sizeIn(
                        minHeight = CardBenefitSliderDefaults.ItemMinHeight,
                        maxWidth = CardBenefitSliderDefaults.ItemMaxWidth,
                    )
                    .wrapContentSize()
                    .fillMaxHeight(), state = it,
                isFirstItem = index == 0,
                isLastItem = index == state.items.lastIndex
            )
        }
    }
}

/**
 * The preview runs once for each value the provider yields, which is two states.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(CardBenefitSliderPreview::class) state: CardBenefitSliderUiState
) {
    VelvarenTheme {
        CardBenefitSlider(state = state)
    }
}
