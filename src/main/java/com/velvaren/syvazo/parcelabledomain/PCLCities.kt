/*
 * Parcelable list of cities, built by converting each domain city through PCLCity and converted
 * back the same way.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.Cities
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCities(
    val pclCities: List<PCLCity>,
) : Parcelable {
    /**
     * Element order is kept, and an empty domain list gives an empty pclCities list.
     */
    constructor(cities: Cities) : this(cities.cities.map { PCLCity(it) })

    fun toCities(): Cities = Cities(pclCities.map { it.toCity() })
}
