/*
 * Parcels variant chooser settings, mapping each variant through PCLProductVariant and copying the
 * price flag, sheet title and chooser label unchanged, nulls included.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductVariantsConfig(
    val variants: List<PCLProductVariant>,
    val sheetShowPrices: Boolean,
    val sheetTitle: String?,
    val chooserLabel: String?,
) : Parcelable {
    constructor(
        productVariantsConfig: ProductVariantsConfig,
    ) : this(
        variants = productVariantsConfig.variants.map { PCLProductVariant(it) },
        sheetShowPrices = productVariantsConfig.sheetShowPrices,
        sheetTitle = productVariantsConfig.sheetTitle,
        chooserLabel = productVariantsConfig.chooserLabel,
    )

    /**
     * Variant order is kept because map walks the list in sequence, and an empty list comes back
     * empty.
     */
    fun toProductVariantsConfig(): ProductVariantsConfig = ProductVariantsConfig(
        variants = variants.map { it.toProductVariant() },
        sheetShowPrices = sheetShowPrices,
        sheetTitle = sheetTitle,
        chooserLabel = chooserLabel,
    )
}
