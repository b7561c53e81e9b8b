/*
 * One event, reported when an order's products bottom sheet is shown.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.domain.product.ProductId

/** Analytics events of an order's product list. */
interface OrderProductsAnalytics {
    /**
     * Carries the merchant, a Money value and the ids of the products in the sheet.
     */
    fun logOrderProductsBottomSheetView(merchant: MerchantInfo, value: Money, productIds: List<ProductId>)
}
