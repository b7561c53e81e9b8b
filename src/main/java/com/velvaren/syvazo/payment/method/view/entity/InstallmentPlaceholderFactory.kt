/*
 * Builds the single row that stands in for the installment payment methods and works out where it
 * goes in the list. createPlaceholder returns null when args carry no installment methods or the
 * visibility predicate rejects them; otherwise it pairs a view entity with an index. The index is
 * computed with the same filtering predicate that PaymentMethodFactory uses to drop rows, so it
 * lines up with the filtered list that insertPositionalPlaceholder inserts into.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.common.extension.asLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethodPlaceholder
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.payment.method.model.InstallmentPlaceholderPredicate
import com.velvaren.syvazo.payment.method.model.PaymentMethodPredicate
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import org.koin.core.annotation.Factory

@Factory
internal class InstallmentPlaceholderFactory(
    private val isPlaceholderVisible: InstallmentPlaceholderPredicate,
    private val isMethodFilteredOut: PaymentMethodPredicate,
) {
    fun createPlaceholder(
        args: PaymentMethodsArgs,
        onItemClick: () -> Unit,
        onTooltipClick: (TooltipDetails) -> Unit,
    ): PositionalPlaceholder? {
        val installmentPaymentMethods = args.installmentPaymentMethods
        return when {
            installmentPaymentMethods == null -> null
            !isPlaceholderVisible(args) -> null
            else -> {
                val index = countBeforeFirstInstallment(args, installmentPaymentMethods)
                val item =
                    createPlaceholderEntity(
                        installment = installmentPaymentMethods.placeholder,
                        onItemClick = onItemClick,
                        onTooltipClick = onTooltipClick,
                    )
                PositionalPlaceholder(index, item)
            }
        }
    }

    /**
     * The placeholder is always shown as available and unselected, with no call to action, and it
     * gets a tooltip callback only when it carries a tooltip.
     */
    private fun createPlaceholderEntity(
        installment: InstallmentPaymentMethodPlaceholder,
        onItemClick: () -> Unit,
        onTooltipClick: (TooltipDetails) -> Unit,
    ) = PaymentMethodViewEntity(
        identifier = installment.identifier,
        title = installment.name.asLabel(),
        subtitle = installment.subtitle?.toLabel(),
        iconUrl = installment.logoUrl,
        isAvailable = true,
        isSelected = false,
        callToAction = null,
        onCallToActionClick = null,
        onTooltipClick = installment.tooltip?.let { { onTooltipClick(it) } },
        onItemClick = onItemClick,
    )

    private fun countBeforeFirstInstallment(
        args: PaymentMethodsArgs,
        installmentPaymentMethods: InstallmentPaymentMethods,
    ): Int {
        var index = 0
        val chosenPaymentMethod = args.chosenPaymentMethod
        for (availability in args.paymentMethodAvailabilities) {
            if (availability.paymentMethod.id in installmentPaymentMethods.paymentMethods) {
                break
            }
            if (!isMethodFilteredOut(availability, chosenPaymentMethod, installmentPaymentMethods)) {
                index++
            }
        }
        return index
    }

    /**
     * index is a position in the filtered row list, from 0 up to that list's size.
     */
    internal data class PositionalPlaceholder(
        val index: Int,
        val item: PaymentMethodViewEntity,
    )
}
