package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import kotlinx.parcelize.Parcelize

/**
 * Field-for-field parcelable copy of PointAddress. Street, city and postal code are passed through
 * with no validation or formatting.
 */
@Parcelize
data class PCLPointAddress(
    val street: String,
    val city: String,
    val postalCode: String
) : Parcelable {

    constructor(pointAddress: PointAddress) : this(
        street = pointAddress.street,
        city = pointAddress.city,
        postalCode = pointAddress.postalCode
    )

    fun toDomain() = PointAddress(
        street = street,
        city = city,
        postalCode = postalCode
    )
}
