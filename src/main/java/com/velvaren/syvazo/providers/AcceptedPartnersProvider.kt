package com.velvaren.syvazo.providers

/**
 * The partner codes that the user accepted in the privacy settings, as one header/cookie value;
 * null while nothing was decided.
 */
interface AcceptedPartnersProvider {
    val acceptedPartners: String?
}
