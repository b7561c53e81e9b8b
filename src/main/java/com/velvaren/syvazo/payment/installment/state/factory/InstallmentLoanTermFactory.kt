/*
 * Keeps the typed loan term and the slider position of the installment details state in step.
 * withRawInput cleans keystrokes and moves the slider to the clamped value, leaving the text as
 * typed. withValue sets both from a slider value, and syncValueFromText rewrites the text to the
 * clamped or previous value. Each call returns a copied state, and the class keeps none.
 */
package com.velvaren.syvazo.payment.installment.state.factory

import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsUiState
import org.koin.core.annotation.Factory
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

@Factory
class InstallmentLoanTermFactory {

    // Keeps only digits, capped at the digit count of the range maximum.
    private fun sanitizeInput(rawInput: String, range: ClosedFloatingPointRange<Float>): String {
        // For example, a range ending at 24f gives a maxLength of 2.
        val maxLength = range.endInclusive.roundToInt().toString().length
        val digits = rawInput.filter(Char::isDigit)
        // Input "1a23" keeps "123", takes "12" and parses 12. "007" takes "00" and becomes 0, so
        // leading zeros drop. No digits at all gives null, and an empty string is returned.
        val sanitizedValue = digits.take(maxLength).toIntOrNull()

        return sanitizedValue?.toString() ?: ""
    }

    private fun coerceInRange(value: Int, range: ClosedFloatingPointRange<Float>): Int {
        return value.coerceIn(
            minimumValue = range.start.roundToInt(),
            maximumValue = range.endInclusive.roundToInt()
        )
    }

    private fun InstallmentDetailsUiState.withText(
        text: String
    ): InstallmentDetailsUiState {
        val updatedQuantity = range.quantity.copy(value = text)
        val updatedRange = range.copy(quantity = updatedQuantity)

        return copy(range = updatedRange)
    }

    fun withRawInput(
        current: InstallmentDetailsUiState,
        rawInput: String
    ): InstallmentDetailsUiState {
        val sliderRange = current.rangeSlider.slider.range
        val sanitized = sanitizeInput(rawInput, sliderRange)
        // With no digits left, only the text is updated, and the slider keeps its last value.
        val value = sanitized.toIntOrNull() ?: return current.withText(sanitized)

        // The text stays as sanitized, not clamped. With a range of 3f..24f, typing "30" shows
        // "30" while the slider sits at 24.
        return current.withValueAndText(
            value = coerceInRange(value, sliderRange),
            text = sanitized
        )
    }

    fun withValue(
        current: InstallmentDetailsUiState,
        value: Int
    ): InstallmentDetailsUiState {
        // The value is used as given, with no clamping to the slider range.
        return current.withValueAndText(value = value, text = value.toString())
    }

    fun syncValueFromText(
        current: InstallmentDetailsUiState
    ): InstallmentDetailsUiState {
        val sliderRange = current.rangeSlider.slider.range
        val typedValue = current.range.quantity.value.toIntOrNull()

        // With a range of 3f..24f, typed "1" becomes 3 and the text becomes "3". Empty text falls
        // back to the slider's current value, which also restores the text.
        return withValue(
            current,
            typedValue?.let { coerceInRange(value = it, range = sliderRange) }
                ?: current.rangeSlider.slider.currentValue
        )
    }

    // region: private
    private fun InstallmentDetailsUiState.withValueAndText(
        value: Int,
        text: String
    ): InstallmentDetailsUiState = withText(text).copy(
        rangeSlider = rangeSlider.copy(
            slider = rangeSlider.slider.copy(
                currentValue = value
            )
        )
    )
    // endregion
}
