/*
 * Holds a Parcelable copy of a domain Invoice and converts it in both directions, so an invoice
 * can be written to and read from a Parcel.
 */
package com.velvaren.syvazo.parcelabledomain.address.invoice

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.parcelabledomain.PCLAddress
import com.velvaren.syvazo.parcelabledomain.PCLClientName
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLCountry
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInvoice(
    val clientName: PCLClientName?,
    val companyName: String?,
    val taxId: String?,
    val address: PCLAddress,
    val phoneNumber: String,
    val country: PCLCountry?
) : Parcelable {

    /**
     * Each nested domain value is wrapped in its parcelable counterpart; client name and country
     * are wrapped only when present, so a null stays null.
     */
    constructor(invoice: Invoice) : this(
        invoice.clientName?.let { PCLClientName(it) },
        invoice.companyName,
        invoice.taxId,
        PCLAddress(invoice.address),
        invoice.phoneNumber,
        invoice.country?.let { PCLCountry(it) }
    )

    /**
     * Arguments are positional, so companyName and taxId, both String?, would swap silently if
     * reordered.
     */
    fun toInvoice() = Invoice(
        clientName?.toClientName(),
        companyName,
        taxId,
        address.toAddress(),
        phoneNumber,
        country?.toCountry()
    )
}
