package com.velvaren.syvazo.address.country.viewmodel

/**
 * Which address form asks for a country: the delivery address or the invoice one.
 */
enum class CountrySource {
    DELIVERY,
    INVOICE,
}
