package com.velvaren.syvazo.instantpurchase.analytics.purchase

import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs

/** Logs the opening of instant purchase, for the kind of args it handles. */
interface PurchaseLoggingStrategy {
    fun logPurchase(args: InstantPurchaseArgs, areRecommendedProductsShown: Boolean)
}
