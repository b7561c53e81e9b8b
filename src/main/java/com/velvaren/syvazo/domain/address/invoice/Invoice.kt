package com.velvaren.syvazo.domain.address.invoice

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import java.io.Serializable

/** The invoice details: the person or the company (with its tax id), the address, phone and country. */
data class Invoice(
    val clientName: ClientName?,
    val companyName: String?,
    val taxId: String?,
    val address: Address,
    val phoneNumber: String,
    val country: Country?,
) : Serializable
