/*
 * Parcelable form of ProductDetailItem: the key is kept as a plain string, and every value is
 * wrapped in PCLMarkupString on the way in and unwrapped by toProductDetailItem, keeping list
 * order.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductDetailItem
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.android.parcel.Parcelize

/**
 * A plain class rather than a data class, so two instances compare equal only when they are the
 * same object.
 */
@Parcelize
class PCLProductDetailItem(
    internal val key: String,
    internal val pclValues: List<PCLMarkupString>
) : Parcelable {

    internal constructor(item: ProductDetailItem) : this(
        key = item.key,
        pclValues = item.values.map(::PCLMarkupString)
    )

    internal fun toProductDetailItem(): ProductDetailItem {
        return ProductDetailItem(
            key = key,
            values = pclValues.map(PCLMarkupString::toMarkupString)
        )
    }
}
