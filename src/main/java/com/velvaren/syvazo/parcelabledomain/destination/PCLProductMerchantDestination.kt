/*
 * Does the same round trip as the product destination, with a merchant id added: both ids and the
 * optional notice type are wrapped in parcelable types on construction and unwrapped in
 * toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.MerchantProductDestination
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductNoticeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductMerchantDestination(
    val pclProductId: PCLProductId,
    val pclMerchantId: PCLMerchantId,
    val referral: String?,
    val noticeType: PCLProductNoticeType?
) : PCLDestination() {

    constructor(productDestination: MerchantProductDestination) : this(
        pclProductId = PCLProductId(productDestination.productId),
        pclMerchantId = PCLMerchantId(productDestination.merchantId),
        referral = productDestination.referral,
        noticeType = productDestination.noticeType?.let { PCLProductNoticeType(it) },
    )

    /**
     * Arguments follow the order product id, merchant id, referral, notice type.
     */
    override fun toDestination(): MerchantProductDestination = MerchantProductDestination(
        pclProductId.toDomain(),
        pclMerchantId.toDomain(),
        referral,
        noticeType?.toDomain()
    )
}
