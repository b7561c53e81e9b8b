package com.velvaren.syvazo.parcelabledomain.product.apprecommendation

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoSubscriptionDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSyvaZoSubscriptionDetails(
    val title: String,
    val pclSubtitle: PCLMarkupString,
    val pclBenefits: List<PCLMarkupString>,
    val pclSubscriptionDetailsDestination: PCLDestination,
    val pclRemoteApplicationDestination: PCLDestination
) : Parcelable {
    /**
     * Benefits are wrapped one by one in their original order, and an empty benefits list gives an
     * empty pclBenefits list. Both destinations go through PCLDestination.fromDestination.
     */
    constructor(syvaZoSubscriptionDetails: SyvaZoSubscriptionDetails) : this(
        title = syvaZoSubscriptionDetails.title,
        pclSubtitle = PCLMarkupString(syvaZoSubscriptionDetails.subtitle),
        pclBenefits = syvaZoSubscriptionDetails.benefits.map { PCLMarkupString(it) },
        pclSubscriptionDetailsDestination = PCLDestination.fromDestination(syvaZoSubscriptionDetails.subscriptionDetailsDestination),
        pclRemoteApplicationDestination = PCLDestination.fromDestination(syvaZoSubscriptionDetails.remoteApplicationDestination)
    )

    /**
     * Unwraps each field with the inverse of the call used in the constructor: toMarkupString for
     * the markup fields and toDestination for both destinations.
     */
    fun toDomain(): SyvaZoSubscriptionDetails {
        return SyvaZoSubscriptionDetails(
            title = title,
            subtitle = pclSubtitle.toMarkupString(),
            benefits = pclBenefits.map { it.toMarkupString() },
            subscriptionDetailsDestination = pclSubscriptionDetailsDestination.toDestination(),
            remoteApplicationDestination = pclRemoteApplicationDestination.toDestination()
        )
    }
}
