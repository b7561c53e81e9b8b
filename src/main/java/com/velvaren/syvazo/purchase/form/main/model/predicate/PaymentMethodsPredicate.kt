/*
 * Passes when every order's current delivery method is valid, the invoice rule holds, and at least
 * one order offers delivery methods.
 */
package com.velvaren.syvazo.purchase.form.main.model.predicate

import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

class PaymentMethodsPredicate : (PurchaseFormSettings) -> Boolean {
    override fun invoke(settings: PurchaseFormSettings) = allPreviewsPayable(settings) &&
        isInvoiceSatisfied(settings) &&
        hasDeliveryMethod(settings)

    private fun allPreviewsPayable(
        settings: PurchaseFormSettings,
    ) = settings.deliveriesSettings.orders
        .takeIf { it.isNotEmpty() }
        ?.all {
            it.isCurrentDeliveryMethodValid()
        } ?: true

    private fun isInvoiceSatisfied(
        settings: PurchaseFormSettings,
    ) = !(settings.invoiceSettings.isInvoiceAddressChecked && settings.invoiceSettings.currentUserInvoice == null)

    /**
     * With no orders, any() returns false, so the whole predicate is false even though
     * allPreviewsPayable returned true.
     */
    private fun hasDeliveryMethod(
        settings: PurchaseFormSettings,
    ) = settings.deliveriesSettings.orders.any { it.deliveryConfig.deliveryMethods.isNotEmpty() }
}
