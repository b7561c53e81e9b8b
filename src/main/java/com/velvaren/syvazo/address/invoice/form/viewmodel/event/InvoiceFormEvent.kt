package com.velvaren.syvazo.address.invoice.form.viewmodel.event

import com.velvaren.syvazo.address.cities.view.viewentity.CityViewEntity
import com.velvaren.syvazo.domain.address.invoice.SaveInvoiceResource
import com.velvaren.syvazo.domain.address.invoice.UserInvoice

/**
 * What the invoice form view is told to do: show the outcome of a save, fill the form with the
 * edited invoice data, or fill in the city found for the postal code.
 */
sealed interface InvoiceFormEvent {
    data class SaveInvoice(val result: SaveInvoiceResource) : InvoiceFormEvent

    data class FillInvoiceEdited(val userInvoice: UserInvoice) : InvoiceFormEvent

    data class FillCity(val city: CityViewEntity) : InvoiceFormEvent
}
