/*
 * Adapts an invoice to the detailed address labels. The phone label formats the invoice phone
 * number, the tax id label exists only when a tax id is set, and the secondary label is the full
 * address text.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.invoice.Invoice

class DetailedInvoiceAddress(
    private val invoice: Invoice,
) : DetailedAddress() {

    override fun getPhoneLabel(phoneFormatter: Int): Label =
        Label.format(
            phoneFormatter,
            invoice.phoneNumber,
        )

    override fun getTaxIdLabel(taxIdFormatter: Int, phoneFormatter: Int, detailsFormatter: Int):
            Label? =
        invoice.taxId
            ?.let { Label.format(taxIdFormatter, it) }

    override val titleLabel: Label?
        get() = DisplayableInvoiceTitle(invoice = invoice).label

    override val secondaryLabel: Label
        get() {
            val fullAddress = invoice.run { fullAddress(this) }
            return fullAddress.toLabel()
        }

    private fun streetAndBuilding(invoice: Invoice): String =
        invoice
            .run { "${address.street} ${buildingNumberText(this)}" }

    /**
     * Example: street "Main", building formatted as "5", postal code "00-001" and city "Town" give
     * "Main 5, 00-001 Town".
     */
    private fun fullAddress(invoice: Invoice): String =
        invoice.run {
            "${streetAndBuilding(this)}, ${postalCodeAndCity(invoice)}"
        }

    private fun buildingNumberText(invoice: Invoice): String =
        invoice
            .address
            .formatBuildingNumber()

    private fun postalCodeAndCity(invoice: Invoice): String =
        invoice
            .address
            .run { "$postalCode $city" }
}
