/*
 * Carries a CountryName's string value as a Parcelable. The secondary constructor reads it from
 * the domain name, and toCountryName rebuilds the domain object.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.country.CountryName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCountryName(
    val value: String
) : Parcelable {

    constructor(countryName: CountryName) : this(value = countryName.value)

    fun toCountryName(): CountryName =
        CountryName(value = value)
}
