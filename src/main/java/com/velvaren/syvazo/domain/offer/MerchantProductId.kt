package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.product.ProductId
import java.io.Serializable

/** A product as sold by one merchant. */
data class MerchantProductId(
    val productId: ProductId,
    val merchantId: MerchantId,
) : Serializable
