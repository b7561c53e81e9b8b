package com.velvaren.syvazo.parcelabledomain.address.invoice

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of InvoiceId; the id string passes through unchanged both ways.
 */
@Parcelize
data class PCLInvoiceId(
    val id: String
) : Parcelable {

    constructor(invoiceId: InvoiceId) : this(
        invoiceId.id
    )

    fun toInvoiceId() = InvoiceId(
        id
    )
}
