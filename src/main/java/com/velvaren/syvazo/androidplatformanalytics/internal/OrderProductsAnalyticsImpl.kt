package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.event.AEOrderProductsBottomSheetView
import com.velvaren.syvazo.platformanalytics.OrderProductsAnalytics

@Suppress("FunctionName")
class OrderProductsAnalyticsImpl(
    private val logger: EventLogger,
) : OrderProductsAnalytics {

    override fun logOrderProductsBottomSheetView(merchant: MerchantInfo, value: Money, productIds: List<ProductId>) {
        logger.log { orderProductsBottomSheetViewEvent(productIds, value, merchant) }
    }

    companion object {
        /**
         * Sends the product count, the amount, the merchant name, the rating count (0 for a merchant
         * with no rating), and the ids joined with ", ". For ids "1" and "2" that gives count 2 and "1,
         * 2"; an empty list gives 0 and "".
         */
        private fun orderProductsBottomSheetViewEvent(list: List<ProductId>, value: Money, merchant: MerchantInfo) =
            AEOrderProductsBottomSheetView(list.size, value.amount, merchant.name, (merchant.rating?.count ?: 0), list.joinToString { it.value })
    }
}
