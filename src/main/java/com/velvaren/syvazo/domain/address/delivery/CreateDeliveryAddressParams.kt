package com.velvaren.syvazo.domain.address.delivery

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country

/** What a new delivery address is saved with: recipient, address, phone, country and the company's name and tax id. */
data class CreateDeliveryAddressParams(
    val name: ClientName,
    val address: Address,
    val phoneNumber: String,
    val country: Country,
    val companyName: String?,
    val taxId: String?,
)
