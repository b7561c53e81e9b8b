package com.velvaren.syvazo.event

/**
 * Variant of the cart flow, as Branch logs it. Each constant logs as [value].
 */
enum class BRCartFlowVariant(val value: String) {
    SECOND_STEP_TOTAL_PRICE("second_step_total_price")
}
