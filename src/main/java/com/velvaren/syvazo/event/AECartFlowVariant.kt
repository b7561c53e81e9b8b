package com.velvaren.syvazo.event

/**
 * Variant of the cart flow that the user went through. Each constant logs as [value].
 */
enum class AECartFlowVariant(val value: String) {
    SECOND_STEP_TOTAL_PRICE("second_step_total_price")
}
