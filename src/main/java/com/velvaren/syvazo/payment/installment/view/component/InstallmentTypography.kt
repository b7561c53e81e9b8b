/*
 * Supplies the text styles for the installment screen's components, grouped into nested objects
 * named after each component. Each function takes a base style from VelvarenTheme.typography and
 * returns a copy with its color replaced by a VelvarenTheme color. The result therefore follows
 * whichever theme is active where it is called. The functions are @Composable, so they can only be
 * called from composition, and no style is stored between calls.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.ui.text.FontWeightTokens
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Holds no state. The nested objects only group the style functions by component.
 */
internal object InstallmentTypography {

    /**
     * headerStyle has the same definition as Details.financialDetailsHeaderStyle, but each is a
     * separate expression, so editing one leaves the other unchanged.
     */
    object FinancialDetail {
        @Composable
        fun headerStyle(): TextStyle =
            VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun valueStyle(): TextStyle =
            VelvarenTheme.typography.bodyLarge.copy(color = VelvarenTheme.colors.textPrimary)
    }

    object Details {
        @Composable
        fun serviceProviderStyle(): TextStyle =
            VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun financialDetailsHeaderStyle(): TextStyle =
            VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.textPrimary)

        /**
         * Pairs bodySmall with textSecondary, as InstallmentVariant.descriptionStyle and
         * HowToSection.cooperationStyle also do.
         */
        @Composable
        fun financialFooterStyle(): TextStyle =
            VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textSecondary)
    }

    object InfoPill {
        @Composable
        fun textStyle(): TextStyle =
            VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textPrimary)
    }

    object RangeField {
        @Composable
        fun amountLabelStyle(): TextStyle =
            VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textPrimary)

        /**
         * The only style in this file that also overrides fontWeight. It uses
         * FontWeightTokens.semiBold in place of the weight titleMedium carries.
         */
        @Composable
        fun amountValueStyle(): TextStyle =
            VelvarenTheme.typography.titleMedium.copy(
                color = VelvarenTheme.colors.textPrimary,
                fontWeight = FontWeightTokens.semiBold
            )
    }

    /**
     * The legend uses bodyMedium with textSecondary, unlike the other bodyMedium styles here,
     * which use textPrimary.
     */
    object RangeSlider {
        @Composable
        fun legendStyle(): TextStyle =
            VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.textSecondary)
    }

    object InstallmentVariant {
        @Composable
        fun titleStyle(): TextStyle =
            VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun descriptionStyle(): TextStyle =
            VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textSecondary)
    }

    object HowTo {
        @Composable
        fun indexStyle(): TextStyle =
            VelvarenTheme.typography.titleMedium.copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun textStyle(): TextStyle =
            VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.textPrimary)
    }

    object InstallmentVariantSection {
        @Composable
        fun titleStyle(): TextStyle =
            VelvarenTheme.typography.bodyLarge.copy(color = VelvarenTheme.colors.textPrimary)
    }

    object HowToSection {
        @Composable
        fun headerStyle(): TextStyle =
            VelvarenTheme.typography.headlineSmall.copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun learnMoreStyle(): TextStyle =
            VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.textPrimary)

        @Composable
        fun cooperationStyle(): TextStyle =
            VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textSecondary)
    }
}
