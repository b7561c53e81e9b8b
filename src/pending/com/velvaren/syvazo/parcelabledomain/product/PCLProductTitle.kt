package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductTitle
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ProductTitle; conversion round-trips just the string value.
 */
@Parcelize
data class PCLProductTitle(val value: String) : Parcelable {
    constructor(productTitle: ProductTitle) : this(productTitle.value)

    fun toProductTitle(): ProductTitle = ProductTitle(value = value)
}
