/*
 * Takes the theme's body style and changes only its colour to the theme text colour; the getter
 * builds it again on each read during composition.
 */
package com.velvaren.syvazo.payment.safety

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object PaymentSafetyTypography {
    val textStyle: TextStyle
        @Composable
        get() = VelvarenTheme.typography
            .body
            .copy(color = VelvarenTheme.colors.text)
}
