/*
 * Wraps a ProductCreators list for parceling and converts each entry through PCLProductCreator in
 * both directions; map keeps the order, and an empty list stays empty.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductCreators
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductCreators(
    val creators: List<PCLProductCreator>
) : Parcelable {

    constructor(productCreators: ProductCreators) : this(
        creators = productCreators.values.map(::PCLProductCreator)
    )

    fun toProductCreators(): ProductCreators {
        return ProductCreators(
            values = creators.map(PCLProductCreator::toProductCreator)
        )
    }
}
