/*
 * Typed payloads for branch cart and product events, where a cart payload nests a product payload
 * per item.
 */
package com.velvaren.syvazo.platformanalytics.branch

import com.velvaren.syvazo.domain.product.category.ProductBranchCategoryId

sealed class BranchParams {
    /**
     * Only cartValue and productParamsList are required, and order id, coupon and delivery cost
     * default to null.
     */
    data class BranchCartParams(
        val orderId: String? = null,
        val cartValue: Double,
        val coupon: String? = null,
        val deliveryCost: Double? = null,
        val productParamsList: List<BranchProductParams>,
    ): BranchParams()

    /**
     * itemId and itemName are required, while itemValue may be null, and quantity is a Double, not
     * an Int.
     */
    data class BranchProductParams(
        val itemId: String,
        val itemValue: Double?,
        val itemName: String,
        val quantity: Double? = null,
        val category: String? = null,
        val partnerCategoryIds: List<ProductBranchCategoryId>? = null,
    ): BranchParams()
}
