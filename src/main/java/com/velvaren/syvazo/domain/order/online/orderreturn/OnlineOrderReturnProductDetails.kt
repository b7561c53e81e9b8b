package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** A product that can be returned: what, how many, at what price, and whether a return was already reported. */
data class OnlineOrderReturnProductDetails(
    val id: ProductId,
    val giftCardNumbers: List<String>,
    val title: String,
    val itemConditionDescription: String?,
    val creators: ProductCreators,
    val quantity: Int,
    val price: Money,
    val imageUrl: ImageUrl,
    val returnReported: Boolean,
    val categories: List<ProductCategory>,
    val tooltip: Tooltip?,
    val categoryName: String?,
    val tooltipDetails: TooltipDetails?,
)
