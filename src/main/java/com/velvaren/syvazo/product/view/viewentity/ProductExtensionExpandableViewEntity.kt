/*
 * Sealed base for expandable product-extension list items, keeping the given title as label
 * alongside the product. Because it is sealed, its subclasses must live in this package and
 * module.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

sealed class ProductExtensionExpandableViewEntity(
    title: Label,
    product: Product
) : RecyclableViewEntity {
    val label: Label = title
    val product: Product = product
}
