package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductCreators
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLProductCreators(
    internal val creators: List<PCLProductCreator>
) : Parcelable {

    /**
     * Creators are wrapped in list order; an empty domain list gives an empty list, never null.
     */
    internal constructor(productCreators: ProductCreators) : this(
        creators = productCreators.creators.map(::PCLProductCreator)
    )

    fun toProductCreators(): ProductCreators {
        return ProductCreators(
            creators = creators.map(PCLProductCreator::toProductCreator)
        )
    }
}
