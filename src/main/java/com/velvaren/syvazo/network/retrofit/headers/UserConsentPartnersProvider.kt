package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.providers.AcceptedPartnersProvider

/**
 * The partners that the user accepted, as "cp"; nothing while undecided. The provider is taken at
 * the first request: the GDPR settings that it reads come through the network that this header is for.
 */
class UserConsentPartnersProvider(private val acceptedPartnersProvider: Lazy<AcceptedPartnersProvider>) : HTTPHeaderProvider {
    override fun header() = acceptedPartnersProvider.value.acceptedPartners?.let { "cp" to it }
}
