package com.velvaren.syvazo.ui.components.energyclass

import com.velvaren.syvazo.domain.product.EnergyClassType
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A product's energy class badge: the class, whether it is on the old scale, and its info click. */
data class EnergyClassViewEntity(
    val type: EnergyClassType,
    val isOldEnergyClass: Boolean,
    val onInfoClick: () -> Unit,
) : RecyclableViewEntity
