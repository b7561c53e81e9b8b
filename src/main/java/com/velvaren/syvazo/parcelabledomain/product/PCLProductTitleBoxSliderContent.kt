/*
 * Carries a slider's products and header across a Parcel, mapping the products through
 * PCLBoxProductList each way and copying the header unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductTitleBoxSliderContent
import com.velvaren.syvazo.parcelabledomain.box.PCLBoxProductList
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so instances compare by reference and get no generated copy.
 */
@Parcelize
class PCLProductTitleBoxSliderContent(val pclProducts: PCLBoxProductList, val header: String) : Parcelable {
    constructor(
        boxSliderContent: ProductTitleBoxSliderContent
    ) : this(
        pclProducts = PCLBoxProductList(boxSliderContent.products),
        header = boxSliderContent.header
    )

    fun toProductTitleBoxSliderContent(): ProductTitleBoxSliderContent = ProductTitleBoxSliderContent(
        products = pclProducts.toBoxProductList(),
        header = header
    )
}
