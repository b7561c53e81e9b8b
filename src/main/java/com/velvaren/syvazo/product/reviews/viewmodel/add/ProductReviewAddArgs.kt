/*
 * Parcelable arguments for the add-review screen that carry the product in parcelable form and
 * rebuild the domain product from it.
 */
package com.velvaren.syvazo.product.reviews.viewmodel.add

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewAddArgs(
    val pclProduct: PCLProduct
) : Parcelable {

    /**
     * Lets callers pass a domain Product, which is wrapped into PCLProduct.
     */
    constructor(product: Product) : this(PCLProduct(product))

    /**
     * Rebuilt on every construction, including after unparcelling, because only pclProduct is
     * written to the parcel.
     */
    val product: Product = pclProduct.toDomain()
    val productId: ProductId = product.id
}
