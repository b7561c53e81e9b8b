/*
 * Supplies the installment calculator's texts and resource ids. Texts holds composable lookups,
 * which must be called during composition. The instance properties are getters rather than stored
 * values, so they resolve strings through the injected Context on every read. Koin creates a new
 * instance for each injection.
 */
package com.velvaren.syvazo.payment.installment.viewmodel

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.installment.R
import org.koin.core.annotation.Factory

@Factory
class InstallmentCalculatorResources(private val context: Context) {

    object Texts {
        @Composable
        fun installmentQuantity() = stringResource(R.string.installment_quantity)

        @Composable
        fun installmentAmount() = stringResource(R.string.installment_amount)

        @Composable
        fun financialDetails() = stringResource(R.string.financial_details)

        /**
         * Chooses the plural form by count and also passes count as the format argument, so the
         * placeholder shows the same number; for example, 3 picks the form for 3 and inserts 3.
         */
        @Composable
        fun financialStep(count: Int) = pluralStringResource(
            id = R.plurals.financial_step,
            count = count,
            formatArgs = *arrayOf(count),
        )
    }

    val primaryText: String get() = context.getString(R.string.installment_calculator_primary_text)
    val secondaryText: String get() = context.getString(R.string.installment_calculator_secondary_text)
    val tertiaryText: String get() = context.getString(R.string.installment_calculator_tertiary_text)

    /**
     * Returns ids only; whoever uses them resolves the drawable and color.
     */
    @get:DrawableRes
    val iconResId: Int get() = com.velvaren.syvazo.common.R.drawable.installment_calculator_icon

    @get:ColorRes
    val colorResId: Int get() = com.velvaren.syvazo.common.R.color.installment_calculator_color

    val descriptionText: String get() = context.getString(R.string.installment_calculator_description)

    @get:DrawableRes
    val imageResId: Int get() = com.velvaren.syvazo.ui.R.drawable.installment_calculator_image

    val badgeLabel: Label get() = Label.fromStringRes(R.string.installment_calculator_badge)
}
