/*
 * Carries a box product across Android parcels by holding each domain field in its own parcelable
 * wrapper type. The secondary constructor builds the wrappers from a domain BoxProduct, and
 * toBoxProduct rebuilds a domain BoxProduct from them. Both must be kept field-for-field in step
 * whenever a field is added or removed. Parcelize generates the parcel writing and reading from
 * the primary constructor properties.
 */
package com.velvaren.syvazo.parcelabledomain.box

import android.os.Parcelable
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.ads.PCLAdsConfiguration
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductProfit
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import com.velvaren.syvazo.parcelabledomain.search.PCLSponsoredAdInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor properties to the parcel, so any state stored
 * elsewhere in this class would not survive being read back.
 */
@Parcelize
class PCLBoxProduct(
    val pclId: PCLProductId,
    val pclCartItemId: PCLCartItemId,
    val pclTitle: PCLProductTitle,
    val pclMerchant: PCLMerchant,
    val pclCategories: PCLProductCategoryHierarchy,
    val pclCreators: PCLProductCreators?,
    val pclSubtitle: PCLProductSubtitle?,
    val pclImage: PCLImageUrl,
    val pclPrice: PCLProductPrice,
    val pclRating: PCLProductRating?,
    val pclAdditionalProfits: List<PCLProductProfit>,
    val isSponsored: Boolean,
    val pclAdInfo: PCLSponsoredAdInfo?,
    val pclAdsConfig: PCLAdsConfiguration?,
    val pclRibbons: List<PCLRibbon>,
) : Parcelable {
    /**
     * Nullable domain fields are wrapped through ?.let, so a null creators, subtitle, rating, ad
     * info or ads configuration stays null instead of being wrapped. Lists are mapped element by
     * element, so an empty list gives an empty list. The ad info wrapper is built from its value
     * property rather than from the whole object. Named arguments let ribbons and ads
     * configuration appear out of declaration order.
     */
    constructor(source: BoxProduct) : this(
        pclId = PCLProductId(source.id),
        pclCartItemId = PCLCartItemId(source.cartItemId),
        pclTitle = PCLProductTitle(source.title),
        pclMerchant = PCLMerchant(source.merchant),
        pclCategories = PCLProductCategoryHierarchy(source.categoryHierarchy),
        pclCreators = source.creators?.let(::PCLProductCreators),
        pclSubtitle = source.subtitle?.let { PCLProductSubtitle(it) },
        pclImage = PCLImageUrl(source.imageUrl),
        pclPrice = PCLProductPrice(source.price),
        pclRating = source.rating?.let(::PCLProductRating),
        pclAdditionalProfits = source.additionalProfits.map { PCLProductProfit.fromDomain(it) },
        isSponsored = source.sponsored,
        pclAdInfo = source.adInfo?.let { PCLSponsoredAdInfo(it.value) },
        pclRibbons = source.ribbons.map { PCLRibbon(it) },
        pclAdsConfig = source.adsConfiguration?.let(::PCLAdsConfiguration),
    )

    /**
     * Mirrors the secondary constructor, unwrapping each field with its wrapper's conversion and
     * passing nulls through unchanged.
     */
    fun toBoxProduct() = BoxProduct(
        id = pclId.toDomain(),
        cartItemId = pclCartItemId.toCartItemId(),
        title = pclTitle.toProductTitle(),
        merchant = pclMerchant.toDomain(),
        categoryHierarchy = pclCategories.toProductCategoryHierarchy(),
        creators = pclCreators?.toProductCreators(),
        subtitle = pclSubtitle?.toProductSubtitle(),
        imageUrl = pclImage.toImageUrl(),
        price = pclPrice.toDomain(),
        rating = pclRating?.toDomain(),
        additionalProfits = pclAdditionalProfits.map { it.toDomain() },
        sponsored = isSponsored,
        adInfo = pclAdInfo?.toDomain(),
        ribbons = pclRibbons.map { it.toRibbon() },
        adsConfiguration = pclAdsConfig?.toAdsConfiguration()
    )
}
