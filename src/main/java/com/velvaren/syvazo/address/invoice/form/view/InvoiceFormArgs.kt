/*
 * Carries the invoice form's arguments as a Parcelable by storing parcelable wrappers of the
 * domain invoice and open state, then converting them back to domain objects.
 */
package com.velvaren.syvazo.address.invoice.form.view

import android.os.Parcelable

import com.velvaren.syvazo.address.pager.view.PCLDeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceFormArgs(
    private val pclEditInvoice: PCLUserInvoice?,
    private val pclOpenState: PCLDeliveryAddressOpenState
) : Parcelable {

    /**
     * Lets callers pass domain objects directly; a null editInvoice leaves no invoice to edit.
     */
    constructor(
        editInvoice: UserInvoice? = null,
        openState: DeliveryAddressOpenState
    ) : this(editInvoice?.let { PCLUserInvoice(it) }, PCLDeliveryAddressOpenState(openState))

    /**
     * These body properties are computed once per instance, including one recreated from a parcel;
     * Parcelize writes only the two constructor properties.
     */
    val invoice: UserInvoice? = pclEditInvoice?.toUserInvoice()
    val openState: DeliveryAddressOpenState = pclOpenState.toDomainState()
}
