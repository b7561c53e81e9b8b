/*
 * Mirrors the domain Country as a Parcelable. The secondary constructor wraps its id and name, and
 * toCountry unwraps both back into domain types.
 */
package com.velvaren.syvazo.parcelabledomain.address.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.country.Country
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCountry(
    val id: PCLCountryId,
    val name: PCLCountryName
) : Parcelable {

    constructor(country: Country) : this(id = PCLCountryId(country.id), name = PCLCountryName(country.name))

    fun toCountry(): Country =
        Country(id = id.toCountryId(), name = name.toCountryName())
}
