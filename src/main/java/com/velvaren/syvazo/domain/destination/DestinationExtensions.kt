package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.ProductNoticeType

/** The destination with the link's referral; only product destinations carry one. */
fun Destination.withReferral(referral: String?): Destination = when (this) {
    is ProductDestination -> copy(referral = referral)
    is MerchantProductDestination -> copy(referral = referral)
    else -> this
}

/** The destination with the link's notice type; only product destinations carry one. */
fun Destination.withNoticeType(noticeType: ProductNoticeType?): Destination = when (this) {
    is ProductDestination -> copy(noticeType = noticeType)
    is MerchantProductDestination -> copy(noticeType = noticeType)
    else -> this
}
