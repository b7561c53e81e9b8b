/*
 * Formats an address into a single label of street, building and apartment, followed by postal
 * code and city. The pickup point form leaves building and apartment empty.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress

class DisplayableAddress(
    val street: String?,
    val buildingNumber: String? = null,
    val apartmentNumber: String? = null,
    val postalCode: String?,
    val city: String?,
) {

    constructor(pointAddress: PointAddress) : this(
        street = pointAddress.street,
        postalCode = pointAddress.postalCode,
        city = pointAddress.city,
    )

    constructor(address: Address) : this(
        street = address.street,
        buildingNumber = address.buildingNumber,
        apartmentNumber = address.apartmentNumber,
        postalCode = address.postalCode,
        city = address.city,
    )

    fun asLabel(): Label = label()

    /**
     * Example: "Main", "5", "2", "00-001" and "Town" give "Main 5/2, 00-001 Town". A null street,
     * postal code or city appears as the text null.
     */
    private fun label(): Label =
        Label.of(
            "$street${buildingSuffix(buildingNumber)}${apartmentSuffix(apartmentNumber)}, $postalCode $city"
        )

    private fun apartmentSuffix(apartmentNumber: String?) =
        if (apartmentNumber.isNullOrBlank()) {
            ""
        } else {
            "/$apartmentNumber"
        }

    private fun buildingSuffix(buildingNumber: String?) =
        if (buildingNumber != null) {
            " $buildingNumber"
        } else {
            ""
        }
}
