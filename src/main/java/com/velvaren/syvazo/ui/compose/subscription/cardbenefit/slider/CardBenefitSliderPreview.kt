/*
 * Supplies two slider states for previews, each repeating one sample card state from
 * CardBenefitPreview three times.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item.CardBenefitPreview
import kotlin.sequences.Sequence

class CardBenefitSliderPreview : PreviewParameterProvider<CardBenefitSliderUiState> {
    private val preview = CardBenefitPreview()
    private val sampleStates = listOf(
        preview.firstState,
        preview.firstState,
        preview.firstState
    )
    private val alternateSampleStates = listOf(
        preview.secondState,
        preview.secondState,
        preview.secondState
    )
    val sliderState = CardBenefitSliderUiState(items = sampleStates)
    val alternateSliderState = CardBenefitSliderUiState(items = alternateSampleStates)

    /**
     * Both states are built before values is initialized because property initializers run top to
     * bottom; placing values above them would put nulls into the eagerly built sequence.
     */
    override val values: Sequence<CardBenefitSliderUiState> = sequenceOf(
        this@CardBenefitSliderPreview.sliderState,
        this@CardBenefitSliderPreview.alternateSliderState
    )
}
