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

    fun toInvoiceId() = InvoiceId(
        id
    )

    companion object {
        /** InvoiceId is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(invoiceId: InvoiceId) = PCLInvoiceId(invoiceId.value)
    }
}
