package com.velvaren.syvazo.address.country.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the country list for an address form: which form asks, the result key it listens to and
 * the code of the country chosen so far.
 */
@Parcelize
data class CountriesFragmentArgs(
    val source: CountrySource,
    val resultKey: String,
    val countryCode: String,
) : Parcelable
