/*
 * Parcelable arguments that prefill the loyalty details form from given fields or a
 * CompleteLoyaltyAccount. Consent and ReadMore are held as their PCL wrappers in the primary
 * constructor, which kotlinx.parcelize writes to the parcel, and turned back into domain values in
 * the body.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.ReadMore
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import com.velvaren.syvazo.parcelabledomain.readmore.PCLReadMore

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyDetailsFormArgs(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    private val pclMarketingConsent: PCLConsent?,
    private val pclReadMore: PCLReadMore?
) : Parcelable {
    /**
     * Body properties are not parcelled; they are rebuilt from the PCL fields on every
     * construction, including unparcelling, and take no part in equals or copy.
     */
    val marketingConsent = pclMarketingConsent?.toConsent()
    val readMore = pclReadMore?.toReadMore()

    constructor(
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        marketingConsent: Consent?,
        readMore: ReadMore?,
    ) : this(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        pclMarketingConsent = marketingConsent?.let { PCLConsent(it) },
        pclReadMore = readMore?.let { PCLReadMore(it) },
    )

    constructor(
        data: CompleteLoyaltyAccount
    ) : this(
        firstName = data.firstName,
        lastName = data.lastName,
        phoneNumber = data.phoneNumber,
        marketingConsent = data.marketingConsent,
        readMore = data.readMore
    )
}
