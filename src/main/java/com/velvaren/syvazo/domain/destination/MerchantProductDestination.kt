package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType

/** Opens the merchant product screen, with its productId, merchantId, referral, noticeType. */
data class MerchantProductDestination(
    val productId: ProductId,
    val merchantId: MerchantId,
    val referral: String? = null,
    val noticeType: ProductNoticeType? = null,
) : Destination
