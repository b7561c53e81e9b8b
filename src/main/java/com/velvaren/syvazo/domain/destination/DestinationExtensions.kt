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

/** True when the destination was opened from a CMS page of the kind [cmsSource]. */
fun DestinationSource?.hasSource(cmsSource: CMSSource): Boolean =
    (this as? CMSDestinationSource)?.content == cmsSource

/** The CMS source [cmsSource] passed on to the next destination when [source] is one of that kind, else none. */
fun toDestinationSource(source: DestinationSource?, cmsSource: CMSSource): DestinationSource? =
    if (source.hasSource(cmsSource)) CMSDestinationSource(cmsSource) else null

/** False for the destinations that open outside the app (a web page or a PDF, by the system); true for the app's screens. */
val Destination.isInternal: Boolean
    get() = this !is WebDestination && this !is PDFViewDestination
