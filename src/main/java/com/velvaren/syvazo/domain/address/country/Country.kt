package com.velvaren.syvazo.domain.address.country

import java.io.Serializable

/** A country a delivery address can be in: its id and its display name. */
data class Country(
    val id: CountryId,
    val name: CountryName,
) : Serializable
