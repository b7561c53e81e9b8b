/*
 * Pairs an invoice id with its invoice for parceling, converting a domain UserInvoice both ways
 * through each part's own conversion.
 */
package com.velvaren.syvazo.parcelabledomain.address.invoice

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUserInvoice(
    val invoiceId: PCLInvoiceId,
    val invoice: PCLInvoice
) : Parcelable {

    /**
     * PCLInvoiceId(userInvoice.id) here resolves to the companion invoke.
     */
    constructor(userInvoice: UserInvoice) : this(
        PCLInvoiceId(userInvoice.id),
        PCLInvoice(userInvoice.invoice)
    )

    fun toUserInvoice() = UserInvoice(
        invoiceId.toInvoiceId(),
        invoice.toInvoice()
    )
}
