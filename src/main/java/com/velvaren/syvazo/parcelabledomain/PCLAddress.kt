/*
 * Parcelable mirror of the domain Address, converted field by field in both directions so
 * addresses can cross Android component boundaries.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.Address
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAddress(
    val street: String,
    val buildingNumber: String,
    val apartmentNumber: String?,
    val postalCode: String,
    val city: String,
) : Parcelable {
    /**
     * Only apartmentNumber is nullable, and its null passes through unchanged.
     */
    constructor(address: Address) : this(
        street = address.street,
        buildingNumber = address.buildingNumber,
        apartmentNumber = address.apartmentNumber,
        postalCode = address.postalCode,
        city = address.city
    )

    /**
     * Arguments are positional, so their order must keep matching Address: street, building
     * number, apartment number, postal code, city.
     */
    fun toAddress(): Address = Address(
        street,
        buildingNumber,
        apartmentNumber,
        postalCode,
        city
    )
}
