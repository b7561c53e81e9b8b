/*
 * Builds an optional display label for an invoice from a company and a client name. The names come
 * in directly, from an Invoice (where Company.of rebuilds the company from its name and tax id) or
 * from an online order's shipment invoice. The label is made on each read, and equality and
 * hashing use the company and client name as given, not the resulting label.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.Company
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentInvoice

class DisplayableInvoiceTitle(
    private val company: Company?,
    private val clientName: ClientName?,
) {
    constructor(invoice: Invoice) : this(
        company = Company.of(invoice.companyName, invoice.taxId),
        clientName = invoice.clientName
    )

    constructor(invoice: OnlineOrderShipmentInvoice) : this(
        company = invoice.company,
        clientName = invoice.clientName,
    )

    private val clientNameValue
        get() = clientName?.value

    // Falls back to the client name when the company name is missing or blank
    private val titleLabel
        get() = company?.companyName.takeIf { it?.isNotBlank() == true } ?: clientNameValue

    val label: Label?
        get() = titleLabel?.toLabel()

    override fun equals(other: Any?) = other is DisplayableInvoiceTitle &&
            company == other.company &&
            clientName == other.clientName

    override fun hashCode(): Int {
        var result = company?.hashCode() ?: 0
        result = 31 * result + (clientName?.hashCode() ?: 0)
        return result
    }
}
