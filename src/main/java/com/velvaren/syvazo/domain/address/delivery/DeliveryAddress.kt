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
    /** The phone number verified for the address, when the backend names one. */
    val msisdn: String? = null,
) : Serializable {
    /** A company's address (the pager's legal tab): it carries the company's tax id. */
    val isLegal: Boolean get() = !taxId.isNullOrBlank()
}
