/*
 * Makes a merchant pending review parcelable by wrapping each domain field in its PCL counterpart:
 * the order id, the merchant, the markup description and each image URL. The secondary constructor
 * converts from MerchantPendingReview, and toMerchantPendingReview converts back, passing the
 * plain subtitle string through unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.review.merchant.pending

import android.os.Parcelable
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReview
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantPendingReview(
    val pclOnlineOrderId: PCLOnlineOrderId,
    val pclMerchant: PCLMerchant,
    val subtitle: String,
    val pclOrderCompletionNpsDescription: PCLMarkupString,
    val pclPurchasedProductImageUrls: List<PCLImageUrl>
) : Parcelable {

    /**
     * Field names differ from the domain type: review.text becomes subtitle and review.description
     * becomes pclOrderCompletionNpsDescription, so renaming a field means updating both
     * converters. The image list is mapped element by element in order, and an empty list stays
     * empty.
     */
    constructor(
        review: MerchantPendingReview
    ) : this(
        pclOnlineOrderId = PCLOnlineOrderId(review.orderId),
        pclMerchant = PCLMerchant(review.merchant),
        subtitle = review.text,
        pclOrderCompletionNpsDescription = PCLMarkupString(review.description),
        pclPurchasedProductImageUrls = review.imageUrls.map(::PCLImageUrl)
    )

    fun toMerchantPendingReview(): MerchantPendingReview {
        return MerchantPendingReview(
            orderId = pclOnlineOrderId.toOnlineOrderId(),
            merchant = pclMerchant.toDomain(),
            text = subtitle,
            description = pclOrderCompletionNpsDescription.toMarkupString(),
            imageUrls = pclPurchasedProductImageUrls.map { imageUrl -> imageUrl.toImageUrl() }
        )
    }
}
