/*
 * Holds a product id and its content type; only this module can construct or copy it.
 */
package com.velvaren.syvazo.domain.scancode

import com.velvaren.syvazo.domain.product.ProductId

@ConsistentCopyVisibility
data class SearchEANProductResult internal constructor(
    val productId: ProductId,
    val contentType: ProductContentType,
)
