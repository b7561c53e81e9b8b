/*
 * Holds a subscription benefit's image URLs and description in Parcelable form, converting both
 * from the domain benefit and back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProcessedCartSubscriptionBenefit(
    val imageUrls: PCLImageUrls,
    val description: PCLMarkupString
) : Parcelable {
    constructor(subscriptionBenefit: ProcessedCartSubscriptionBenefit) : this(
        PCLImageUrls(subscriptionBenefit.imageUrls),
        PCLMarkupString(subscriptionBenefit.description)
    )

    /**
     * The domain constructor takes description before image URLs, the reverse of this class's
     * property order, so the arguments are swapped here.
     */
    fun toDomain() =
        ProcessedCartSubscriptionBenefit(description.toMarkupString(), imageUrls.toImageUrls())
}
