/*
 * Carries the invoice part of an online order shipment through Android parcels. The secondary
 * constructor converts the domain invoice into parcelable wrappers, and
 * toOnlineOrderShipmentInvoice converts them back in the same field order.
 */
package com.velvaren.syvazo.parcelabledomain.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentInvoice
import com.velvaren.syvazo.parcelabledomain.PCLAddress
import com.velvaren.syvazo.parcelabledomain.PCLClientName
import com.velvaren.syvazo.parcelabledomain.PCLCompany
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderShipmentInvoice(
    val address: PCLAddress,
    val clientName: PCLClientName?,
    val company: PCLCompany?,
) : Parcelable {

    /**
     * Address is always converted, while a missing client name or company stays null instead of
     * being wrapped.
     */
    constructor(onlineOrderShipmentInvoice: OnlineOrderShipmentInvoice) : this(
        address = PCLAddress(onlineOrderShipmentInvoice.address),
        clientName = onlineOrderShipmentInvoice.clientName?.let(::PCLClientName),
        company = onlineOrderShipmentInvoice.company?.let(::PCLCompany)
    )

    fun toOnlineOrderShipmentInvoice(): OnlineOrderShipmentInvoice {
        return OnlineOrderShipmentInvoice(
            address.toAddress(),
            clientName?.toClientName(),
            company?.toCompany()
        )
    }
}
