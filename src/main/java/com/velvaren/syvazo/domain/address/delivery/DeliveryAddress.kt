package com.velvaren.syvazo.domain.address.delivery

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import java.io.Serializable

/** Where and to whom an order goes: the recipient (person or company), address, phone and country. */
data class DeliveryAddress(
    val clientName: ClientName?,
    val address: Address,
    val phoneNumber: String,
    val country: Country,
    val companyName: String?,
    val taxId: String?,
) : Serializable
