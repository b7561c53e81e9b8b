/*
 * Builds the product count label from a string resource, passing the count as its format argument.
 */
package com.velvaren.syvazo.purchase.products.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.R

internal class OrderProductsResources {

    fun formatCount(count: Int): Label {
        return Label.fromResource(R.string.order_products_count, count)
    }
}
