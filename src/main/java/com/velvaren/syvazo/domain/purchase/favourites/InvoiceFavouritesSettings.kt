package com.velvaren.syvazo.domain.purchase.favourites

import com.velvaren.syvazo.domain.address.invoice.UserInvoice

/** The user's saved invoice details. */
data class InvoiceFavouritesSettings(val userInvoices: List<UserInvoice>)
