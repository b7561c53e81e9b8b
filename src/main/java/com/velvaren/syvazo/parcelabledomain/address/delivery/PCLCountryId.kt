/*
 * Carries a CountryId's string value as a Parcelable. The secondary constructor takes the string
 * from the domain id, and toCountryId wraps it back.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.country.CountryId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCountryId(
    val value: String
) : Parcelable {

    constructor(countryId: CountryId) : this(value = countryId.value)

    fun toCountryId(): CountryId =
        CountryId(value = value)
}
