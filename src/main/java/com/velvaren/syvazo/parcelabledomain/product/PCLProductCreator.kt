/*
 * Parcelable mirror of ProductCreator holding its name and search flag; the secondary constructor
 * copies both fields in and toProductCreator copies them back unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductCreator
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductCreator(
    internal val name: String,
    internal val allowsSearch: Boolean,
) : Parcelable {

    internal constructor(productCreator: ProductCreator) : this(
        name = productCreator.name,
        allowsSearch = productCreator.allowsSearch
    )

    internal fun toProductCreator(): ProductCreator {
        return ProductCreator(
            name = name,
            allowsSearch = allowsSearch
        )
    }
}
