package com.velvaren.syvazo.parcelabledomain.purchase.favourites

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for saved invoice entries. They are converted one by one in both directions,
 * keeping their order.
 */
@Parcelize
data class PCLInvoiceFavouritesSettings(
    val userInvoices: List<PCLUserInvoice>
) : Parcelable {

    constructor(invoiceFavouritesSettings: InvoiceFavouritesSettings) : this(
        userInvoices = invoiceFavouritesSettings.userInvoices.map { PCLUserInvoice(it) }
    )

    fun toDomain() = InvoiceFavouritesSettings(
        userInvoices = this.userInvoices.map { it.toUserInvoice() },
    )
}
