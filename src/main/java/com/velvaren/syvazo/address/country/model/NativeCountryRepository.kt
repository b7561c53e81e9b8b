package com.velvaren.syvazo.address.country.model

import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.country.CountryId
import com.velvaren.syvazo.domain.address.country.CountryName
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

/**
 * The shop's own country: the one the app config names (kept across starts), Poland until a
 * config has named one. Addresses in it get the domestic form, the postal code format and the
 * city lookup.
 */
class NativeCountryRepository(private val dao: PlatformPersistentStateDao) {

    fun saveCountry(country: Country) {
        dao.putString(KEY_COUNTRY_ID, country.id.value)
        dao.putString(KEY_COUNTRY_NAME, country.name.value)
    }

    fun getNativeCountry(): Country {
        val id = dao.getString(KEY_COUNTRY_ID) ?: return DEFAULT_COUNTRY
        return Country(CountryId(id), CountryName(dao.getString(KEY_COUNTRY_NAME) ?: id))
    }

    /** A new address form starts in the native country. */
    fun getDefaultCountry(): Country = getNativeCountry()

    fun isNative(country: Country): Boolean = country.id == getNativeCountry().id

    /** Whether the domestic form (postal code format, city lookup) serves this country. */
    fun supports(country: Country): Boolean = isNative(country)

    private companion object {
        const val KEY_COUNTRY_ID = "NATIVE_COUNTRY_ID"
        const val KEY_COUNTRY_NAME = "NATIVE_COUNTRY_NAME"
        val DEFAULT_COUNTRY = Country(CountryId("PL"), CountryName("Polska"))
    }
}
