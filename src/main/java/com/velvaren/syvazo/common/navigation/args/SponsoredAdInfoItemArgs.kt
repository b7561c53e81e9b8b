/*
 * Packages a product's title, id, price, merchant and main category as one parcelable argument.
 * Only the title crosses the parcel as a plain value. The other four are held as parcelable
 * wrappers and turned back into domain types whenever an instance is built. Callers build it
 * through create from domain values and read the public domain properties.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsoredAdInfoItemArgs(
    val productTitle: String,
    private val pclProductId: PCLProductId,
    private val pclProductPrice: PCLProductPrice,
    private val pclMerchantId: PCLMerchantId,
    private val pclMainCategoryName: PCLProductCategoryName
) : Parcelable {

    /**
     * Body properties are not parcelled by Parcelize, so these four conversions rerun on every
     * construction and are rebuilt from the wrappers after unparcelling.
     */
    val productId: ProductId = pclProductId.toDomain()
    val productPrice: ProductPrice = pclProductPrice.toDomain()
    val merchantId: MerchantId = pclMerchantId.toDomain()
    val mainCategoryName: ProductCategoryName = pclMainCategoryName.toProductCategoryName()

    companion object {
        // The id, price and merchant wrappers take the whole domain object, while the category
        // wrapper takes only the name's string value.
        fun create(
            productTitle: String,
            productId: ProductId,
            productPrice: ProductPrice,
            merchantId: MerchantId,
            mainCategoryName: ProductCategoryName
        ) = SponsoredAdInfoItemArgs(
            productTitle = productTitle,
            pclProductId = productId.let(::PCLProductId),
            pclProductPrice = productPrice.let(::PCLProductPrice),
            pclMerchantId = merchantId.let(::PCLMerchantId),
            pclMainCategoryName = PCLProductCategoryName(mainCategoryName.value)
        )
    }
}
