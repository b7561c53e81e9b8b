package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType

/** Opens the product screen, with its productId, referral, noticeType. */
data class ProductDestination(
    val productId: ProductId,
    val referral: String? = null,
    val noticeType: ProductNoticeType? = null,
) : Destination
