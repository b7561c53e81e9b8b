package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductSubtitle
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ProductSubtitle; only its string value is written.
 */
@Parcelize
data class PCLProductSubtitle(val value: String) : Parcelable {
    constructor(productSubtitle: ProductSubtitle) : this(productSubtitle.value)

    fun toProductSubtitle(): ProductSubtitle = ProductSubtitle(value = value)
}
