/*
 * Builds the list of payment method rows for the screen. It drops the availabilities that
 * PaymentMethodPredicate matches, maps each remaining one to a view entity, and then inserts the
 * installment placeholder at the index that InstallmentPlaceholderFactory computes against the
 * same predicate. Each row's title, subtitle, icon and call to action come from the helpers held
 * in Builder, and every click lambda passes the row's own payment method back to the caller.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.payment.method.isSameMethod
import com.velvaren.syvazo.payment.method.model.PaymentMethodPredicate
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsResources
import org.koin.core.annotation.Factory

@Factory
internal class PaymentMethodFactory(
    resources: PaymentMethodsResources,
    private val installmentFactory: InstallmentPlaceholderFactory,
    private val predicate: PaymentMethodPredicate,
) {
    /**
     * It is created once per factory instance, so all rows built by this factory share the same
     * helper objects.
     */
    private val builder = Builder(resources)
    /**
     * The placeholder is inserted after filtering and mapping, so its index refers to positions in
     * the filtered list, not in the raw availabilities.
     */
    fun buildItems(
        args: PaymentMethodsArgs,
        onPaymentItemClick: (PaymentMethod) -> Unit,
        onCallToActionClick: (PaymentMethod) -> Unit,
        onTooltipClick: (TooltipDetails) -> Unit,
        onInstallmentPlaceholderClick: () -> Unit,
    ) = buildMethodEntities(args, onPaymentItemClick, onCallToActionClick, onTooltipClick)
        .insertPositionalPlaceholder(buildInstallmentPlaceholder(args, onInstallmentPlaceholderClick, onTooltipClick))

    private fun buildInstallmentPlaceholder(
        args: PaymentMethodsArgs,
        onItemClick: () -> Unit,
        onTooltipClick: (TooltipDetails) -> Unit,
    ) = installmentFactory.createPlaceholder(args, onItemClick, onTooltipClick)

    private fun buildMethodEntities(
        args: PaymentMethodsArgs,
        onPaymentMethodClick: (PaymentMethod) -> Unit,
        onCallToActionClick: (PaymentMethod) -> Unit,
        onTooltipClick: (TooltipDetails) -> Unit,
    ): List<PaymentMethodViewEntity> {
        val chosenPaymentMethod = args.chosenPaymentMethod
        val availabilities = args.paymentMethodAvailabilities
        val installmentPaymentMethods = args.installmentPaymentMethods
        // Without installment methods, the call-to-action builder gets an empty id list, while the
        // predicate still receives the nullable value.
        val installments = installmentPaymentMethods?.paymentMethods ?: emptyList()
        // A true result from the predicate drops the row. The placeholder index relies on this
        // same filter, so changing one without the other misplaces the placeholder.
        return availabilities
            .filterNot { predicate(it, chosenPaymentMethod, installmentPaymentMethods) }
            .map { availability ->
                createViewEntity(
                    method = availability,
                    selected = chosenPaymentMethod,
                    installments = installments,
                    onItemClick = { onPaymentMethodClick(availability.paymentMethod) },
                    onCallToActionClick = onCallToActionClick,
                    onTooltipClick = onTooltipClick,
                )
            }
    }

    /**
     * Selection comes from isSameMethod against the possibly null chosen method, and the
     * identifier is the string form of the method id. The tooltip callback is set only when the
     * availability has a tooltip.
     */
    private fun createViewEntity(
        method: PaymentMethodAvailability,
        selected: ChosenPaymentMethod?,
        installments: List<PaymentMethodId>,
        onItemClick: (PaymentMethod) -> Unit,
        onCallToActionClick: (PaymentMethod) -> Unit,
        onTooltipClick: (TooltipDetails) -> Unit,
    ) = PaymentMethodViewEntity(
        identifier = method.paymentMethod.id.toString(),
        title = builder.title(method.paymentMethod),
        subtitle = builder.subtitle.resolveSubtitle(selected, method.paymentMethod),
        iconUrl = builder.asset(method.paymentMethod, selected),
        isAvailable = method.isAvailable,
        isSelected = method.paymentMethod.isSameMethod(selected),
        callToAction = builder.callToAction.build(selected, method.paymentMethod, installments),
        onCallToActionClick = { onCallToActionClick(method.paymentMethod) },
        onTooltipClick = method.tooltip?.let { { onTooltipClick(it) } },
        onItemClick = { onItemClick(method.paymentMethod) },
    )

    /**
     * It groups the per-row helpers, and only the call-to-action builder needs the resources.
     */
    internal data class Builder(
        private val resources: PaymentMethodsResources,
    ) {
        val asset = BuildPaymentMethodAsset()
        val title = BuildPaymentMethodTitle()
        val subtitle = BuildPaymentMethodSubtitle()
        val callToAction = BuildPaymentMethodCallToAction(resources)
    }
}
