package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLInvoiceFavouritesSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInvoiceSettings(
    val isInvoiceAddressChecked: Boolean,
    val currentUserInvoice: PCLUserInvoice?,
    val favouritesSettings: PCLInvoiceFavouritesSettings
) : Parcelable {

    /**
     * A missing current invoice stays null. The checked flag is copied unchanged, so it can be
     * true while currentUserInvoice is null.
     */
    constructor(settings: InvoiceSettings): this(
        isInvoiceAddressChecked = settings.isInvoiceAddressChecked,
        currentUserInvoice = settings.currentUserInvoice?.let { PCLUserInvoice(it) },
        favouritesSettings = PCLInvoiceFavouritesSettings(settings.favouritesSettings)
    )

    fun toDomain(): InvoiceSettings = InvoiceSettings(
        isInvoiceAddressChecked = isInvoiceAddressChecked,
        currentUserInvoice = currentUserInvoice?.toUserInvoice(),
        favouritesSettings = favouritesSettings.toDomain()
    )
}
