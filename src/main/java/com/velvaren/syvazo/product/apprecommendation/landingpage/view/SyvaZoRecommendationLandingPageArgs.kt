/*
 * Carries the landing page inputs across a Parcel, where only the recommendation type and the two
 * PCL wrappers are written. The domain image URL and subscription details are rebuilt from those
 * wrappers in property initialisers. Callers holding domain objects use the secondary constructor,
 * which wraps them first, so both construction paths end in the primary constructor.
 */
package com.velvaren.syvazo.product.apprecommendation.landingpage.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoSubscriptionDetails
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.apprecommendation.PCLSyvaZoSubscriptionDetails
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class SyvaZoRecommendationLandingPageArgs(
    val syvaZoRecommendationType: SyvaZoRecommendationType,
    private val pclProductImageUrl: PCLImageUrl,
    private val pclSyvaZoSubscriptionDetails: PCLSyvaZoSubscriptionDetails
) : Parcelable {

    /**
     * Not parcelled, because it is rebuilt from pclSyvaZoSubscriptionDetails whenever the class
     * is constructed.
     */
    @IgnoredOnParcel
    val subscriptionDetails: SyvaZoSubscriptionDetails = pclSyvaZoSubscriptionDetails.toDomain()

    @IgnoredOnParcel
    val productImageUrl: ImageUrl = pclProductImageUrl.toImageUrl()

    /**
     * Delegating to the primary constructor means unparcelling and direct construction run the
     * same initialisers, so the domain properties are always derived from the wrappers.
     */
    constructor(
        syvaZoRecommendationType: SyvaZoRecommendationType,
        productImageUrl: ImageUrl,
        syvaZoSubscriptionDetails: SyvaZoSubscriptionDetails
    ) : this(
        syvaZoRecommendationType,
        PCLImageUrl(productImageUrl),
        PCLSyvaZoSubscriptionDetails(syvaZoSubscriptionDetails)
    )
}
