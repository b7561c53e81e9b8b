package com.velvaren.syvazo.address.cities.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.address.delivery.Cities
import kotlinx.parcelize.Parcelize

/**
 * Opens the list of cities that share the postal code typed in an address form.
 */
@Parcelize
data class CitiesArgs(
    val cities: Cities,
    val postalCode: String,
) : Parcelable
