package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.permission.PushPromptContext

/** The push prompt after a payment is the cart's, whether the order was paid from the cart or from the order history. */
fun PurchaseAnalyticsPaymentSource.toPushPromptContext(): PushPromptContext = PushPromptContext.CART
