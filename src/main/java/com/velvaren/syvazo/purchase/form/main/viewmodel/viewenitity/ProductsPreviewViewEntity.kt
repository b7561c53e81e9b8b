/*
 * Holds what a products preview shows: a price, a count label, image strings with their size and
 * padding, a format string for the overflow label, optional arguments for the order products view,
 * and a click handler.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs

data class ProductsPreviewViewEntity(
    val price: Money,
    val productsCount: Label,
    val images: List<String>,
    val imageSize: Int,
    val imagePadding: Int,
    val moreLabelFormat: String,
    val orderProductsArgs: OrderProductsArgs?,
    val onClick: () -> Unit
)
