/*
 * Pairs a product id with a merchant id that may be null.
 */
package com.velvaren.syvazo.ui.lists.slider.model

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId

data class ProductParams(
    val productId: ProductId,
    val merchantId: MerchantId?
)
