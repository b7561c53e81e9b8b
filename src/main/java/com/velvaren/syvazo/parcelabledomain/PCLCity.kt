/*
 * Parcelable holder for a single city name, converting to and from the domain City.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.City
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCity(
    val city: String,
) : Parcelable {
    /**
     * The domain city's name property fills the city field.
     */
    constructor(city: City) : this(city.name)

    fun toCity(): City = City(city)
}
