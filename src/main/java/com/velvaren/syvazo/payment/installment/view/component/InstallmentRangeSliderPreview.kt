/*
 * Supplies three preview states on one shared 1 to 12 range, with the thumb at the minimum, the
 * middle and the maximum.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.range.slider.RangeSliderUiState

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.sequences.Sequence

class InstallmentRangeSliderPreview : PreviewParameterProvider<InstallmentRangeSliderUiState> {
    companion object {
        /**
         * The values 1, 6 and 12 used below all lie inside this range.
         */
        val sliderRange: ClosedFloatingPointRange<Float> = 1F..12F
    }

    fun createUiState(currentValue: Int) = InstallmentRangeSliderUiState(
        slider = RangeSliderUiState(
            range = sliderRange,
            currentValue = currentValue,
        ),
    )

    fun minValueState() = createUiState(1)

    fun midValueState() = createUiState(6)

    fun maxValueState() = createUiState(12)

    /**
     * The getter builds new state objects on every read.
     */
    override val values: Sequence<InstallmentRangeSliderUiState>
        get() = sequenceOf(
            minValueState(),
            midValueState(),
            maxValueState(),
        )
}
