package com.velvaren.syvazo.parcelabledomain.product.apprecommendation

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLSyvaZoRecommendation(
    val title: String,
    val subtitle: String,
    val type: SyvaZoRecommendationType,
    val pclSubscriptionDetails: PCLSyvaZoSubscriptionDetails
) : Parcelable {
    /**
     * type is stored as is, so SyvaZoRecommendationType must be a type Parcelize can write.
     */
    constructor(syvaZoRecommendation: SyvaZoRecommendation) : this(
        title = syvaZoRecommendation.title,
        subtitle = syvaZoRecommendation.subtitle,
        type = syvaZoRecommendation.type,
        pclSubscriptionDetails = PCLSyvaZoSubscriptionDetails(syvaZoRecommendation.subscriptionDetails)
    )

    /**
     * Reverses the secondary constructor field by field. Keep the two in step.
     */
    fun toDomain(): SyvaZoRecommendation {
        return SyvaZoRecommendation(
            title = title,
            subtitle = subtitle,
            type = type,
            subscriptionDetails = pclSubscriptionDetails.toDomain()
        )
    }
}
