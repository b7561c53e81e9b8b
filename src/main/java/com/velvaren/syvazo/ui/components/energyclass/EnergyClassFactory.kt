package com.velvaren.syvazo.ui.components.energyclass

import com.velvaren.syvazo.domain.product.ProductEnergyClass

/** Builds a product's energy class badge. */
class EnergyClassFactory {

    /** No badge for a product without an energy class; the badge's info icon runs [onClick]. */
    fun create(model: ProductEnergyClass?, onClick: () -> Unit): EnergyClassViewEntity? =
        model?.let { EnergyClassViewEntity(it.type, it.isOldEnergyClass, onClick) }
}
