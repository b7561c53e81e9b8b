/*
 * Passes when at least one order offers a delivery method and the invoice rule holds: an invoice
 * must be chosen whenever the invoice address option is checked.
 */
package com.velvaren.syvazo.purchase.form.main.model.predicate

import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

class DeliveryMethodsPredicate : (PurchaseFormSettings) -> Boolean {
    override fun invoke(settings: PurchaseFormSettings) =
        hasDeliveryMethod(settings) && isInvoiceSatisfied(settings)

    private fun hasDeliveryMethod(
        settings: PurchaseFormSettings,
    ) = settings.deliveriesSettings.orders.any { it.deliveryConfig.deliveryMethods.isNotEmpty() }

    /**
     * False only when the option is checked and no invoice is set; unchecked passes with or
     * without an invoice.
     */
    private fun isInvoiceSatisfied(
        settings: PurchaseFormSettings,
    ) = !(settings.invoiceSettings.isInvoiceAddressChecked && settings.invoiceSettings.currentUserInvoice == null)
}
