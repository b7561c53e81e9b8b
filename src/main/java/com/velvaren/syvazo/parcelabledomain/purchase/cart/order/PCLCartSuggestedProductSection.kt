package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import com.velvaren.syvazo.domain.purchase.cart.order.CartSuggestedProductSection
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartSuggestedProductSection(
    val header: String,
    val pclProducts: List<PCLCartSuggestedProduct>
) : Parcelable {

    fun toDomain(): CartSuggestedProductSection {
        return CartSuggestedProductSection(
            header = header,
            products = pclProducts.map { it.toDomain() }
        )
    }

    /**
     * The header is copied as is, so an empty header stays empty.
     */
    constructor(section: CartSuggestedProductSection) : this(
        section.header,
        section.products.map(::PCLCartSuggestedProduct)
    )
}
