package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label

/** One row of the product's details section: the attribute's name and its values. */
data class DetailItemViewEntity(
    val title: Label,
    val values: List<Label>,
)
