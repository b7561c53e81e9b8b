package com.velvaren.syvazo.address.cities.view.viewentity

import com.velvaren.syvazo.common.model.Label

/**
 * A city offered for the postal code typed in an address form.
 */
data class CityViewEntity(
    val cityName: Label,
)
