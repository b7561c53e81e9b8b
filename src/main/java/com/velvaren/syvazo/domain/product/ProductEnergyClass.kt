package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's energy class with its data sheet and label list documents. */
data class ProductEnergyClass(
    val type: EnergyClassType,
    val safetyDataSheetPDFUrl: String,
    val isOldEnergyClass: Boolean,
    val energyClassListPDFUrl: String,
) : Serializable
