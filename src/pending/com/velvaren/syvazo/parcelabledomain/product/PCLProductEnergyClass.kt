package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.EnergyClassType
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import kotlinx.parcelize.Parcelize

/**
 * energyClassType is kept as the domain type itself rather than a PCL wrapper, so Parcelize writes
 * it directly.
 */
@Parcelize
internal data class PCLProductEnergyClass(
    internal val productSafetyDataSheetPDFUrl: String,
    internal val energyClassListPDFUrl: String,
    internal val energyClassType: EnergyClassType,
    internal val isOld: Boolean
) : Parcelable {

    internal constructor(energyClass: ProductEnergyClass) : this(
        productSafetyDataSheetPDFUrl = energyClass.productSafetyDataSheetPDFUrl,
        energyClassListPDFUrl = energyClass.energyClassListPDFUrl,
        energyClassType = energyClass.energyClassType,
        isOld = energyClass.isOld
    )

    /**
     * Field-for-field copy back; both PDF URLs pass through with no checks or defaults.
     */
    fun toProductEnergyClass(): ProductEnergyClass {
        return ProductEnergyClass(
            productSafetyDataSheetPDFUrl = productSafetyDataSheetPDFUrl,
            energyClassListPDFUrl = energyClassListPDFUrl,
            energyClassType = energyClassType,
            isOld = isOld
        )
    }
}
