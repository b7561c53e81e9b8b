/*
 * Adds a list of detail items to an expandable product extension entry, passing the title and
 * product up to the sealed parent.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.Product

class ProductExtensionExpandableDetailsViewEntity(
    title: Label,
    detailItemViewEntities: List<DetailItemViewEntity>,
    product: Product
) : ProductExtensionExpandableViewEntity(title, product) {
    val detailItems: List<DetailItemViewEntity> = detailItemViewEntities
}
