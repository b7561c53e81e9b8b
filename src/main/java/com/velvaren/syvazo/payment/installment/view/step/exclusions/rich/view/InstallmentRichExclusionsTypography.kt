/*
 * Groups the Compose text styles for the rich exclusions step. Each function reads the current
 * VelvarenTheme typography and replaces only the color with a theme text color. ProductHorizontal
 * covers product rows (title, category, creators), and Header covers the step heading and
 * description. All the functions are @Composable because VelvarenTheme is read during composition.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object InstallmentRichExclusionsTypography {

    internal object ProductHorizontal {

        @Composable
        fun titleStyle() = VelvarenTheme.typography.title
            .copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun categoryStyle() = VelvarenTheme.typography.caption
            .copy(color = VelvarenTheme.colors.textSecondary)

        @Composable
        fun creatorsStyle() = VelvarenTheme.typography.caption
            .copy(color = VelvarenTheme.colors.textPrimary)
    }

    internal object Header {

        @Composable
        fun textStyle() = VelvarenTheme.typography.heading
            .copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun descriptionStyle() = VelvarenTheme.typography.body
            .copy(color = VelvarenTheme.colors.textSecondary)
    }
}
