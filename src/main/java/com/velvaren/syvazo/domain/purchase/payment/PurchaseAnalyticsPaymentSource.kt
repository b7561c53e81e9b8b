package com.velvaren.syvazo.domain.purchase.payment

/** Where a payment came from, for the purchase analytics sent after it. */
sealed class PurchaseAnalyticsPaymentSource
