/*
 * Carries a variant name's string through a Parcel, copying it unchanged into and out of the
 * domain name with no checks.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductVariantName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductVariantName(val value: String) : Parcelable {
    constructor(productVariantName: ProductVariantName) : this(productVariantName.value)

    fun toProductVariantName(): ProductVariantName = ProductVariantName(value = value)
}
