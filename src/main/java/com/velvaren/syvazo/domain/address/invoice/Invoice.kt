package com.velvaren.syvazo.domain.address.invoice

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.address.AddressType
import java.io.Serializable

/** The invoice details: the person or the company (with its tax id), the address, phone and country. */
data class Invoice(
    val clientName: ClientName?,
    val companyName: String?,
    val taxId: String?,
    val address: Address,
    val phoneNumber: String,
    val country: Country?,
    /** The invoice's own description and the buyer's other name, when the backend names them. */
    val description: String? = null,
    val alternateName: String? = null,
) : Serializable {
    /** A company's invoice (the pager's legal tab): it carries the company's tax id. */
    fun isLegalEntity(): Boolean = !taxId.isNullOrBlank()

    val type: AddressType get() = if (isLegalEntity()) AddressType.LEGAL_INVOICE else AddressType.NATURAL_INVOICE

    companion object {
        /** A company's invoice data as its form gives them; a blank apartment number is none. */
        fun createLegal(
            companyName: String, taxId: String, phoneNumber: String, street: String, buildingNumber: String,
            apartmentNumber: String, city: String, postalCode: String, country: Country,
        ) = Invoice(null, companyName, taxId, Address(street, buildingNumber, apartmentNumber.ifBlank { null }, postalCode, city), phoneNumber, country)

        /** A person's invoice data as its form gives them; a blank apartment number is none. */
        fun createNatural(
            firstName: String, lastName: String, phoneNumber: String, street: String, buildingNumber: String,
            apartmentNumber: String, postalCode: String, city: String, country: Country,
        ) = Invoice(ClientName(firstName, lastName), null, null, Address(street, buildingNumber, apartmentNumber.ifBlank { null }, postalCode, city), phoneNumber, country)
    }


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
