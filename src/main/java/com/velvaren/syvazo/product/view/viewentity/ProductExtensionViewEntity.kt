package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A plain row of the product page's extensions (add a review, ...) with its click. */
data class ProductExtensionViewEntity(
    val label: Label,
    val onClick: () -> Unit,
) : RecyclableViewEntity
