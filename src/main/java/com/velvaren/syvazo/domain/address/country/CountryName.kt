package com.velvaren.syvazo.domain.address.country

import java.io.Serializable

/** A country's display name. */
data class CountryName(val value: String) : Serializable
