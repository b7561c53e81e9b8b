package com.velvaren.syvazo.network.model.mappers.address

import com.velvaren.syvazo.domain.APICountry
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.country.CountryId
import com.velvaren.syvazo.domain.address.country.CountryName

/**
 * A country as the server sends it (the app config's native country, the address forms' lists):
 * its code and its display name.
 */
internal fun APICountry.toCountry(): Country = Country(id = CountryId(id), name = CountryName(name))
