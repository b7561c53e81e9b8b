package com.velvaren.syvazo.event

/**
 * Screen that shows the tapped benefit box. Each constant logs as [value].
 */
enum class AEBenefitBoxViewClickSource(val value: String) {
    BENEFIT_ZONE("benefit_zone")
}
