package com.velvaren.syvazo.product.details.view

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductDetailItem
import com.velvaren.syvazo.product.view.viewentity.DetailItemViewEntity

/** Builds the rows of the product's details section from its detail items. */
class ProductExtensionDetailsFactory {

    fun createDetailItem(item: ProductDetailItem): DetailItemViewEntity =
        DetailItemViewEntity(
            title = Label.fromText(item.key),
            values = item.values.map { it.toLabel() },
        )
}
