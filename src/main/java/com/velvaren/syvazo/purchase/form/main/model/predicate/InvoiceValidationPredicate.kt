/*
 * Decides whether the invoice state is acceptable, given whether the invoice address option is
 * checked and which invoice, if any, is chosen.
 */
package com.velvaren.syvazo.purchase.form.main.model.predicate

import com.velvaren.syvazo.domain.address.invoice.Invoice

class InvoiceValidationPredicate : (Boolean, Invoice?) -> Boolean {
    override fun invoke(isInvoiceAddressChecked: Boolean, invoice: Invoice?): Boolean =
        isValid(isInvoiceAddressChecked, invoice)

    /**
     * Example: unchecked with a null invoice gives true, checked with null gives false, and
     * checked with an invoice gives true.
     */
    private fun isValid(
        isInvoiceAddressChecked: Boolean,
        invoice: Invoice?,
    ) = isNotChecked(isInvoiceAddressChecked) || isInvoiceProvided(isInvoiceAddressChecked, invoice)

    private fun isNotChecked(
        isInvoiceAddressChecked: Boolean,
    ) = !isInvoiceAddressChecked

    private fun isInvoiceProvided(
        isInvoiceAddressChecked: Boolean,
        invoice: Invoice?,
    ) = isInvoiceAddressChecked && invoice != null
}
