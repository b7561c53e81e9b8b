package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.Company

/** The invoice details of a shipment: the address, and the person's name or the company. */
data class OnlineOrderShipmentInvoice(
    val address: Address,
    val clientName: ClientName?,
    val company: Company?,
)
