/*
 * Carries the raw values typed into the delivery address form and turns them into the params used
 * to create or update an address.
 */
package com.velvaren.syvazo.address.delivery.form.view

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams

data class AddressFormInput(
    val firstName: String?,
    val lastName: String?,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val city: String,
    val phoneNumber: String,
    val companyName: String,
    val taxId: String?,
    val country: Country?
) {

    /**
     * Uses the country passed in, not the nullable country property, so the caller must resolve a
     * country first. houseNumber becomes buildingNumber, and both name parts go through
     * ClientName.of.
     */
    fun toCreateDeliveryAddressParams(country: Country) =
        CreateDeliveryAddressParams(
            name = ClientName.of(firstName, lastName),
            address = Address(
                street = street,
                buildingNumber = houseNumber,
                apartmentNumber = apartmentNumber,
                postalCode = postalCode,
                city = city
            ),
            phoneNumber = phoneNumber,
            country = country,
            companyName = companyName,
            taxId = taxId
        )
}
