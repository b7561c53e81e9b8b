package com.velvaren.syvazo.domain.address.invoice

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import java.io.Serializable

/** The invoice details: the person or the company (with its tax id), the address, phone and country. */
data class Invoice(
    val clientName: ClientName?,
    val companyName: String?,
    val taxId: String?,
    val address: Address,
    val phoneNumber: String,
    val country: Country?,
) : Serializable {

    /** The invoice details of a delivery address: its name, company, tax id, address, phone and country. */
    constructor(deliveryAddress: UserDeliveryAddress) : this(
        deliveryAddress.address.clientName,
        deliveryAddress.address.companyName,
        deliveryAddress.address.taxId,
        deliveryAddress.address.address,
        deliveryAddress.address.phoneNumber,
        deliveryAddress.address.country,
    )
}
