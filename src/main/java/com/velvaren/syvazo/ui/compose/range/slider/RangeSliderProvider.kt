/*
 * Feeds previews three slider states over the 0 to 100 range, with the value at the low end, the
 * middle and the high end, in that order.
 */
package com.velvaren.syvazo.ui.compose.range.slider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderProvider : PreviewParameterProvider<RangeSliderUiState> {

    override val values: Sequence<RangeSliderUiState>
        get() = sequenceOf(
            minState(),
            midState(),
            maxState(),
        )

    fun minState() =
        RangeSliderUiState(
            range = sliderRange,
            currentValue = 0
        )

    fun midState() =
        RangeSliderUiState(
            range = sliderRange,
            currentValue = 50
        )

    fun maxState() =
        RangeSliderUiState(
            range = sliderRange,
            currentValue = 100
        )

    companion object {
        // All three states share this range, so the previews differ only in currentValue.
        val sliderRange: ClosedFloatingPointRange<Float> = 0F..100F
    }
}
