/*
 * Holds a ProductEnergyClass in parcelable form: two PDF URLs, the energy class type and an
 * old-class flag. Field names differ from the domain ones, so the secondary constructor and
 * toProductEnergyClass spell out each pairing, for example isOldEnergyClass to isOld.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.EnergyClassType
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import kotlinx.parcelize.Parcelize

/**
 * energyClassType is stored directly, so Parcelize must be able to write EnergyClassType as it is.
 */
@Parcelize
data class PCLProductEnergyClass(
    internal val productSafetyDataSheetPDFUrl: String,
    internal val energyClassListPDFUrl: String,
    internal val energyClassType: EnergyClassType,
    internal val isOld: Boolean
) : Parcelable {

    internal constructor(energyClass: ProductEnergyClass) : this(
        productSafetyDataSheetPDFUrl = energyClass.safetyDataSheetPDFUrl,
        energyClassListPDFUrl = energyClass.energyClassListPDFUrl,
        energyClassType = energyClass.type,
        isOld = energyClass.isOldEnergyClass
    )

    fun toProductEnergyClass(): ProductEnergyClass {
        return ProductEnergyClass(
            safetyDataSheetPDFUrl = productSafetyDataSheetPDFUrl,
            energyClassListPDFUrl = energyClassListPDFUrl,
            type = energyClassType,
            isOldEnergyClass = isOld
        )
    }
}
