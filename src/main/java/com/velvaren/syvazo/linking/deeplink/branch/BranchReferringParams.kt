/*
 * Result of BranchDataParser.parseReferringParams; feature and campaign may be empty strings,
 * while absent optional values are null.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.ProductNoticeType

data class BranchReferringParams(
    val feature: String,
    val campaign: String,
    val destination: Destination?,
    val sourceUrl: String?,
    val referral: String?,
    val noticeType: ProductNoticeType?
)
