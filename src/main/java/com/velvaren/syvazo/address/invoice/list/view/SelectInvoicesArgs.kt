/*
 * Parcelable arguments for selecting an invoice. They carry the invoice list, an optional selected
 * country and an optional current invoice, all in parcelable form. The secondary constructor wraps
 * domain objects, and derived properties unwrap them again on the receiving side.
 */
package com.velvaren.syvazo.address.invoice.list.view

import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLCountry
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectInvoicesArgs(
    val pclInvoices: ArrayList<PCLUserInvoice>,
    val pclSelectedInvoiceCountry: PCLCountry?,
    val pclSelectedUserInvoice: PCLUserInvoice?
): InvoicesArgs() {
    /**
     * Computed at construction, which includes after unparcelling, because only the primary
     * constructor values are parcelled.
     */
    val invoices: List<UserInvoice> =
        pclInvoices.map { it.toUserInvoice() }

    val selectedUserInvoice: UserInvoice? =
        pclSelectedUserInvoice?.toUserInvoice()

    /**
     * A null country or current invoice stays null rather than being wrapped.
     */
    constructor(
        invoices: List<UserInvoice>,
        selectedInvoiceCountry: Country?,
        currentUserInvoice: UserInvoice?
    ) : this(
        ArrayList(invoices.map { PCLUserInvoice(it) }),
        selectedInvoiceCountry?.let { PCLCountry(it) },
        currentUserInvoice?.let { PCLUserInvoice(it) }
    )
}
