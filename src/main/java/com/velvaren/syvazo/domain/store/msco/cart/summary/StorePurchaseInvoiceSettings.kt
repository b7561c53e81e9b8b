package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings

/** The invoice part of a store-mode summary: the current invoice, the saved ones and the note shown with them. */
data class StorePurchaseInvoiceSettings(
    val currentUserInvoice: UserInvoice?,
    val favouritesSettings: InvoiceFavouritesSettings,
    val invoiceMessage: MarkupString,
)
