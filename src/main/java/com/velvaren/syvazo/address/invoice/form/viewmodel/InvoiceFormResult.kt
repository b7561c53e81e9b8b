/*
 * Carries a saved invoice back to the caller as a Parcelable, writing only its parcelable form.
 * The domain invoice and its id are derived from that form each time an instance is built.
 */
package com.velvaren.syvazo.address.invoice.form.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceFormResult(val pclInvoice: PCLUserInvoice) : Parcelable {
    constructor(invoice: UserInvoice) : this(PCLUserInvoice(invoice))

    /**
     * Not written to the parcel. It is rebuilt from pclInvoice whenever an instance is created,
     * including when one is read back.
     */
    @IgnoredOnParcel
    val invoice: UserInvoice = pclInvoice.toUserInvoice()

    @IgnoredOnParcel
    val invoiceId: InvoiceId = invoice.id
}
