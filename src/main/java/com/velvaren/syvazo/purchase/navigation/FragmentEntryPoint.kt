package com.velvaren.syvazo.purchase.navigation

/**
 * How a checkout screen was reached: from the previous step of the purchase, or from elsewhere
 * in the app (then it starts its own activity and goes back to the cart differently).
 */
enum class FragmentEntryPoint {
    PREVIOUS_PURCHASE_STEP,
    OTHER,
}
