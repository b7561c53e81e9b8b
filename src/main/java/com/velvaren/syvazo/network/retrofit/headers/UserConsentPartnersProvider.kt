package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.providers.AcceptedPartnersProvider

/**
 * The partners that the user accepted, as "cp"; nothing while undecided.
 */
class UserConsentPartnersProvider(private val acceptedPartnersProvider: AcceptedPartnersProvider) : HTTPHeaderProvider {
    override fun header() = acceptedPartnersProvider.acceptedPartners?.let { "cp" to it }
}
