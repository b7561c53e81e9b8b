package com.velvaren.syvazo.feature.account.benefits.state

/**
 * Whether the benefits zone screen still loads its coupons and benefits or shows them.
 */
enum class BenefitsZoneStatus {
    Loading,
    Content,
}
