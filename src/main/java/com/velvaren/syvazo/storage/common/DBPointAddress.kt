/*
 * Holds a delivery point's street, city and postal code as plain non-null strings for storage,
 * each taken directly from a PointAddress.
 */
package com.velvaren.syvazo.storage.common

import com.velvaren.syvazo.domain.purchase.delivery.PointAddress

class DBPointAddress(
    val street: String,
    val city: String,
    val postalCode: String
) {
    constructor(pointAddress: PointAddress) : this(
        street = pointAddress.street,
        city = pointAddress.city,
        postalCode = pointAddress.postalCode
    )

    companion object
}
