package com.velvaren.syvazo.domain.purchase

/** How a purchase is made: through the cart (standard) or straight from a product (instant). */
sealed class PurchaseMode {
    /** An instant purchase that shows recommendations with the product. */
    val isRecoMode: Boolean get() = this is InstantPurchaseMode && hasRecommendations
}

/** A purchase through the cart and the full purchase form. */
data object StandardPurchaseMode : PurchaseMode()
