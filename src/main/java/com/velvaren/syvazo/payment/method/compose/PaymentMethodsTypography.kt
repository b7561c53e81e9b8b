/*
 * Groups the text styles of the payment method list into one set for method rows and one for the
 * unavailable section. Each function gets VelvarenTheme through let, takes its title or body
 * style, and recolours it from the palette.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Each style reads VelvarenTheme, so it can only be called from composition. It returns a theme text
 * style with only the colour replaced.
 */
object PaymentMethodsTypography {

    object Method {

        @Composable
        fun titleStyle() = VelvarenTheme.let {
            val typography = it.typography
            val palette = it.colors
            typography.title.copy(
                color = palette.textPrimary
            )
        }

        @Composable
        fun subtitleStyle() = VelvarenTheme.let {
            val typography = it.typography
            val palette = it.colors
            typography.body.copy(
                color = palette.textSecondary
            )
        }

        /**
         * This gives the same result as subtitleStyle: body text in textSecondary.
         */
        @Composable
        fun callToActionStyle() = VelvarenTheme.let {
            val typography = it.typography
            val palette = it.colors
            typography.body.copy(
                color = palette.textSecondary
            )
        }
    }

    /**
     * textStyle gives the same result as Method.titleStyle: title text in textPrimary.
     */
    object Unavailable {

        @Composable
        fun textStyle() = VelvarenTheme.let {
            val typography = it.typography
            val palette = it.colors
            typography.title.copy(
                color = palette.textPrimary
            )
        }

        /**
         * The description uses textPrimary, the same colour as the header, whereas the method
         * subtitle uses textSecondary.
         */
        @Composable
        fun descriptionStyle() = VelvarenTheme.let {
            val typography = it.typography
            val palette = it.colors
            typography.body.copy(
                color = palette.textPrimary
            )
        }
    }
}
