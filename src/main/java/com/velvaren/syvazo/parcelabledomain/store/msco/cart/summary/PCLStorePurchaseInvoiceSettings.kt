/*
 * Carries a store purchase's invoice settings through a Parcel: an optional current user invoice,
 * the invoice favourites settings and a markup message. It converts in both directions, and
 * PCLStorePurchaseDefaultSettings uses both conversions for its invoice field.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseInvoiceSettings
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLInvoiceFavouritesSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStorePurchaseInvoiceSettings(
    val pclCurrentUserInvoice: PCLUserInvoice?,
    val pclFavouritesSettings: PCLInvoiceFavouritesSettings,
    val pclInvoiceMessage: PCLMarkupString
) : Parcelable {

    /**
     * Without a current user invoice this field stays null, while the favourites settings and the
     * message are always wrapped.
     */
    constructor(invoiceSettings: StorePurchaseInvoiceSettings) : this(
        pclCurrentUserInvoice = invoiceSettings.currentUserInvoice?.let { PCLUserInvoice(it) },
        pclFavouritesSettings = PCLInvoiceFavouritesSettings(invoiceSettings.favouritesSettings),
        pclInvoiceMessage = PCLMarkupString(invoiceSettings.invoiceMessage),
    )

    /**
     * A null current invoice converts back to null, and the other two fields come from each
     * wrapper's own conversion.
     */
    fun toStorePurchaseInvoiceSettings(): StorePurchaseInvoiceSettings = StorePurchaseInvoiceSettings(
        currentUserInvoice = pclCurrentUserInvoice?.toUserInvoice(),
        favouritesSettings = pclFavouritesSettings.toDomain(),
        invoiceMessage = pclInvoiceMessage.toMarkupString()
    )
}
