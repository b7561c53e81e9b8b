package com.velvaren.syvazo.domain.address.delivery

/** The cities that match a postal code, in the backend's order. */
data class Cities(val cities: List<City>) : java.io.Serializable
