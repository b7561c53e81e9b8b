package com.velvaren.syvazo.domain.address.country

import java.io.Serializable

/** The id the backend gives a country. */
data class CountryId(val value: String) : Serializable
