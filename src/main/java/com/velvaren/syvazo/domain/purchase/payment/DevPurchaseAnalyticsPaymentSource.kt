package com.velvaren.syvazo.domain.purchase.payment

/** A payment started from the developer tools. */
data object DevPurchaseAnalyticsPaymentSource : PurchaseAnalyticsPaymentSource()
