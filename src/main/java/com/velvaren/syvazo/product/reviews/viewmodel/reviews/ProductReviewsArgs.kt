/*
 * Parcelable arguments for the reviews list screen. They hold the product in parcelable form and
 * derive the domain product, its id and its rating details from it.
 */
package com.velvaren.syvazo.product.reviews.viewmodel.reviews

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductRatingDetails
import com.velvaren.syvazo.parcelabledomain.product.PCLProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewsArgs(val pclProduct: PCLProduct) : Parcelable {

    constructor(product: Product) : this(PCLProduct(product))

    val product: Product = pclProduct.toDomain()
    val productId: ProductId = product.id
    /**
     * Null when the product's rating info has no rating details.
     */
    val ratingDetails: ProductRatingDetails? = product.ratingInfo.productRatingDetails
}
