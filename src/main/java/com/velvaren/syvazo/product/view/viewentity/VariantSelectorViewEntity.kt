package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The product page's variant selector row: a group per variant config, each opening the variants sheet. */
data class VariantSelectorViewEntity(
    val variants: List<ProductVariantsViewEntity>,
    val onSelectVariant: (ProductVariantsViewEntity) -> Unit,
) : RecyclableViewEntity
