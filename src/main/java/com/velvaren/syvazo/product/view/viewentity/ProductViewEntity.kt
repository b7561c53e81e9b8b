package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The product page's head: the title, the creators, the energy class badge and the rating. */
data class ProductViewEntity(
    val title: String,
    val creators: ProductCreatorsViewEntity,
    val energyClass: EnergyClassViewEntity?,
    val rating: ProductRatingViewEntity?,
) : RecyclableViewEntity
