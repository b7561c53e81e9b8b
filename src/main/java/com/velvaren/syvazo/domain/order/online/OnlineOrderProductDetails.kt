package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle

/** A product of a shipment: what, how many, at what price, and its return status and gift card numbers. */
data class OnlineOrderProductDetails(
    val id: ProductId,
    val quantity: Int,
    val price: Money,
    val title: ProductTitle,
    val creators: ProductCreators,
    val categoryName: String,
    val imageUrl: ImageUrl,
    val returnReportedStatus: String?,
    val giftCardNumbers: List<String>?,
)
