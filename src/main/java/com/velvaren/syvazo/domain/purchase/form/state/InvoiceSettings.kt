package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings

/** Whether an invoice is wanted, for which saved details, and the details the user saved. */
data class InvoiceSettings(
    val isInvoiceAddressChecked: Boolean,
    val currentUserInvoice: UserInvoice?,
    val favouritesSettings: InvoiceFavouritesSettings,
)
