/*
 * Carries a PromotionProduct across a Parcel by holding a Parcelable wrapper for each field that
 * needs one. The secondary constructor wraps a domain object field by field, and
 * toPromotionProduct unwraps it the same way, so the two must be kept in step. Nullable fields
 * stay null in both directions, and lists are mapped element by element, keeping their order and
 * size. Domain types such as priceRibbon, ribbon and status are stored as they are, so Parcelize
 * must be able to write them directly.
 */
package com.velvaren.syvazo.parcelabledomain.subscriptionfree.promotion.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.product.ProductRibbon
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductEnergyClass
import com.velvaren.syvazo.parcelabledomain.product.PCLProductProfit
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLProductPurchaseIds
import kotlinx.parcelize.Parcelize

/**
 * Unlike PCLPromotionId, this is a plain class, so equality and hashing compare references rather
 * than field values.
 */
@Parcelize
class PCLPromotionProduct(
    val pclPurchaseIds: PCLProductPurchaseIds,
    val pclTitle: PCLProductTitle,
    val pclMainCategory: PCLProductCategory,
    val pclThumbnails: List<PCLImageUrl>,
    val pclProductPrice: PCLProductPrice,
    val priceRibbon: PriceRibbon?,
    val pclRating: PCLProductRating,
    val pclCreators: PCLProductCreators?,
    val pclSubtitle: PCLProductSubtitle?,
    val ribbon: ProductRibbon?,
    val pclMessages: List<PCLMarkupString>,
    val pclAdditionalProfits: List<PCLProductProfit>,
    val status: ProductStatus,
    val pclEnergyClass: PCLProductEnergyClass?
) : Parcelable {

    /**
     * Wraps each domain field in its PCL counterpart. A null creators, subtitle or energyClass
     * skips its wrapper and stays null, and an empty thumbnails, messages or additionalProfits
     * list gives an empty list.
     */
    constructor(product: PromotionProduct) : this(
        pclPurchaseIds = PCLProductPurchaseIds(product.purchaseIds),
        pclTitle = PCLProductTitle(product.title),
        pclMainCategory = PCLProductCategory(product.mainCategory),
        pclThumbnails = product.thumbnails.map(::PCLImageUrl),
        pclProductPrice = PCLProductPrice(product.price),
        priceRibbon = product.priceRibbon,
        pclRating = PCLProductRating(product.rating),
        pclCreators = product.creators?.let(::PCLProductCreators),
        pclSubtitle = product.subtitle?.let { PCLProductSubtitle(it) },
        ribbon = product.ribbon,
        pclMessages = product.messages.map(::PCLMarkupString),
        pclAdditionalProfits = product.additionalProfits.map { PCLProductProfit.from(it) },
        status = product.status,
        pclEnergyClass = product.energyClass?.let(::PCLProductEnergyClass)
    )

    /**
     * Inverse of the secondary constructor: each wrapper converts back through its own to… method.
     * Adding a field to PromotionProduct means editing this method, the secondary constructor and
     * the primary constructor.
     */
    fun toPromotionProduct(): PromotionProduct {
        // Named arguments pair each field with its counterpart by name, so reordering parameters
        // cannot silently swap values of the same type.
        return PromotionProduct(
            purchaseIds = pclPurchaseIds.toProductPurchaseIds(),
            title = pclTitle.toProductTitle(),
            mainCategory = pclMainCategory.toProductCategory(),
            thumbnails = pclThumbnails.map(PCLImageUrl::toImageUrl),
            price = pclProductPrice.toProductPrice(),
            priceRibbon = priceRibbon,
            rating = pclRating.toProductRating(),
            creators = pclCreators?.toProductCreators(),
            subtitle = pclSubtitle?.toProductSubtitle(),
            ribbon = ribbon,
            messages = pclMessages.map(PCLMarkupString::toMarkupString),
            additionalProfits = pclAdditionalProfits.map(PCLProductProfit::toProductProfit),
            status = status,
            energyClass = pclEnergyClass?.toProductEnergyClass()
        )
    }
}
