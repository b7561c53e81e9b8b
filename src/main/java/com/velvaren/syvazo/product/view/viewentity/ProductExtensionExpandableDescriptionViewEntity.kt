package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.Product

/** The product's expandable description; links in it open through [onWebViewLinkClick]. */
class ProductExtensionExpandableDescriptionViewEntity(
    title: Label,
    val description: String,
    product: Product,
    val onWebViewLinkClick: (String) -> Unit,
) : ProductExtensionExpandableViewEntity(title, product)
