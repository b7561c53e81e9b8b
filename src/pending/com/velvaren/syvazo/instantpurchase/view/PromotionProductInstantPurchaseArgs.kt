/*
 * Carries a promotion product into instant purchase as parcelable arguments, plus the analytics
 * page it came from. Only the parcelable product and the source page are parceled. The domain
 * product and the fields derived from it are rebuilt each time an instance is constructed,
 * including after unparceling.
 */
package com.velvaren.syvazo.instantpurchase.view

import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsPageType
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.parcelabledomain.subscriptionfree.promotion.product.PCLPromotionProduct

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionProductInstantPurchaseArgs(
    val pclProduct: PCLPromotionProduct,
    override val sourcePage: VelvarenAnalyticsPageType?
) : InstantPurchaseArgs() {
    /**
     * Lets callers pass a domain PromotionProduct, which is wrapped into its parcelable form
     * before delegating.
     */
    constructor(
        product: PromotionProduct,
        sourcePage: VelvarenAnalyticsPageType?
    ) : this(
        pclProduct = PCLPromotionProduct(product),
        sourcePage = sourcePage
    )

    /**
     * The product is excluded from the parcel and recreated from pclProduct on each construction,
     * which keeps it in step with the parceled data.
     */
    @IgnoredOnParcel
    val product = pclProduct.toPromotionProduct()
    /**
     * Takes the first image URL, so a product with an empty image list makes construction fail.
     */
    override val imageUrl = product.imageUrls[0]
    override val price = product.price
    override val name = product.name.value
    override val productCreators = product.creators
    val cartItemId = product.cartItemId
    override val productId = product.productId
}
