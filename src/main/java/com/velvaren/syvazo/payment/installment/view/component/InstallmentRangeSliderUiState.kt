/*
 * Wraps the generic slider state in an @Immutable type for the installment slider composable.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.range.slider.RangeSliderUiState

@Immutable
data class InstallmentRangeSliderUiState(
    val slider: RangeSliderUiState,
)
