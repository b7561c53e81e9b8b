/*
 * Invoice section of the purchase summary. When no invoice is given, it builds one from the
 * delivery address, so every label still has data. The address and tax-id labels are computed once
 * at construction; the name label is recomputed on each read.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.purchase.R

data class PurchaseSummaryInvoiceViewEntity(
    private val invoice: Invoice?,
    val deliveryAddress: UserDeliveryAddress,
    val title: Label?,
) {

    val addressLabel: Label =
        DisplayableAddress(resolveInvoice().address).asLabel()

    /**
     * The label is null when the resolved invoice has no tax id.
     */
    val invoiceNumberLabel: Label? = resolveInvoice().taxId
        ?.let { Label.of(R.string.Y0, it) }

    val nameLabel: Label?
        get() = (resolveInvoice().companyName ?: resolveInvoice().clientName?.value)
            ?.toLabel()

    private fun resolveInvoice(): Invoice =
        invoice ?: Invoice(deliveryAddress)

}
