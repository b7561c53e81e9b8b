package com.velvaren.syvazo.order.returnform.view.returnitem.product

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.components.counter.CounterViewEntity

/**
 * A product of the return form: which product and order lines, how it is shown, its unit price and
 * line total, how many pieces were bought and, when fewer may go back, the counter of pieces.
 */
data class OnlineOrderReturnFormProductItemViewEntity(
    val productId: ProductId,
    val lineIds: List<String>,
    val image: ImageUrl,
    val title: Label,
    val author: Label,
    val totalPrice: Label,
    val unitPrice: Money,
    val quantityLabel: Label,
    val quantity: Int,
    val counter: CounterViewEntity?,
)
