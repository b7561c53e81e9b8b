/*
 * Fixed dimension values for the installment calculator screen, with a nested group for its
 * loading skeleton.
 */
package com.velvaren.syvazo.payment.installment.view

import androidx.compose.ui.unit.dp

object InstallmentCalculatorDefaults {
    val paddingSmall = 6.dp
    val paddingLarge = 16.dp

    object Skeleton {
        val spacingSmall = 8.dp
        val spacingMedium = 16.dp
        val spacingXLarge = 24.dp

        val iconSize = 32.dp
        val iconSizeLarge = 32.dp
        /**
         * Unlike the dp values around it, this is a plain unitless Float ratio.
         */
        val imageAspectRatio = 0.74390244f
        val contentWidth = 292.dp

        val spacingTiny = 8.dp
        val spacingXSmall = 8.dp
        val rowHeight = 56.dp
        val cardHeight = 64.dp
    }
}
