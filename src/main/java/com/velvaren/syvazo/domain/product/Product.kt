/*
 * Holds the read-only data for one product: catalog details, offers, pricing, presentation
 * sections and recommendations. It answers queries derived from status, currentOffer, otherOffers,
 * saleModel and outletDetails. Availability checks feed getAddToCartSource. The price accessors
 * need a current offer, so callers should check hasCurrentOffer before reading a price. Equality,
 * hashing and toString all cover every constructor property, so two instances count as equal only
 * when all their fields match.
 */
package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.SocialProof
import com.velvaren.syvazo.domain.encouraginginfo.EncouragingInfo
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.offer.OtherOffers
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.outlet.ProductOutletDetails
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import java.math.BigDecimal

/**
 * The id and recommendations properties implement Recommendable; a null in any nullable property
 * means that section is absent for this product.
 */
class Product(
    override val id: ProductId,
    val title: ProductTitle,
    val mainCategory: ProductCategory,
    val availableInStore: Boolean,
    val buyBoxWinnerDetails: BuyBoxWinnerDetails?,
    val buyBoxWinnerItems: List<BuyBoxWinnerItem>,
    val banner: ProductBanner?,
    val notice: ProductNotice?,
    val installmentBanner: ProductInstallmentBanner?,
    val creators: ProductCreators,
    val ratingInfo: ProductRatingInfo,
    val images: ProductImages,
    val variantsConfigList: List<ProductVariantsConfig>?,
    val currentOffer: CurrentOffer?,
    val otherOffersHeader: MarkupString?,
    val otherOffers: OtherOffers,
    val shareLink: ProductShareLink,
    val extensions: ProductExtensions,
    val categories: ProductCategoryHierarchy,
    val status: ProductStatus,
    val saleModel: ProductSaleModel,
    val virtualAccountAmount: Money?,
    val syvaZoRecommendation: SyvaZoRecommendation?,
    val energyClass: ProductEnergyClass?,
    val encouragingInfo: EncouragingInfo?,
    val detailItems: List<ProductDetailItem>?,
    val description: String?,
    val categoryProducts: ProductTitleBoxSliderContent?,
    val merchantsInfo: MerchantsInfo,
    val priceInfoTooltip: Tooltip,
    val outletDetails: ProductOutletDetails?,
    val socialProofs: List<SocialProof>?,
    val availableFundsInfo: ProductAvailableFundsInfo?,
    override val recommendations: RecommendedProducts?,
) : Recommendable {
    /**
     * Throws NullPointerException when recommendations is null, so callers must know
     * recommendations were loaded before calling this.
     */
    fun requireRecommendations(): RecommendedProducts = recommendations!!

    /**
     * True when a current offer exists or otherOffers is non-empty; it is false only when both are
     * missing.
     */
    fun hasSaleOrOtherOffers(): Boolean {
        return hasCurrentOffer() || hasOtherOffers()
    }

    val isVelvarenGoOnly: Boolean
        get() = saleModel == ProductSaleModel.VELVAREN_GO_ONLY

    val isNotVelvarenGoOnly: Boolean
        get() = !isVelvarenGoOnly

    /**
     * This differs from isUnavailableOrSoldOut because it also treats a missing currentOffer as
     * unavailable: an AVAILABLE product with a null currentOffer returns true here but false
     * there.
     */
    fun isUnavailableOrNoCurrentOffer(): Boolean {
        return status == ProductStatus.SOLD_OUT ||
            status == ProductStatus.UNAVAILABLE ||
            currentOffer == null
    }

    /**
     * Use this as the guard before reading currentProductPrice, currentPriceValue or
     * currentPriceCurrency, which throw when currentOffer is null.
     */
    fun hasCurrentOffer() = currentOffer != null

    /**
     * Returns one of three values: null when there is no current offer, true only when the current
     * offer isVelvaren and otherOffers is empty, and false otherwise.
     */
    fun isCurrentOfferExclusive(): Boolean? {
        return currentOffer?.let {
            it.isVelvaren && !hasOtherOffers()
        }
    }

    fun hasOtherOffers(): Boolean {
        return otherOffers.isNotEmpty()
    }

    /**
     * A missing outletDetails counts as not an outlet product.
     */
    val isOutletProduct: Boolean
        get() = outletDetails?.isOutlet ?: false

    /**
     * This checks only status; a product with no current offer can still return false here.
     */
    fun isUnavailableOrSoldOut(): Boolean {
        return status == ProductStatus.UNAVAILABLE || status == ProductStatus.SOLD_OUT
    }

    /**
     * For example, status AVAILABLE with a null currentOffer gives
     * UNAVAILABLE_ITEM_MERCHANT_OFFER, and status AVAILABLE with an offer present gives
     * MERCHANT_OFFER.
     */
    fun getAddToCartSource(): AddToCartSource {
        val considerUnavailable = isUnavailableOrNoCurrentOffer()

        return when (considerUnavailable) {
            true -> AddToCartSource.UNAVAILABLE_ITEM_MERCHANT_OFFER
            false -> AddToCartSource.MERCHANT_OFFER
        }
    }

    /**
     * This and currentPriceCurrency both read through currentProductPrice, so both throw when
     * currentOffer is null.
     */
    val currentPriceValue: BigDecimal
        get() = currentProductPrice.money.amount

    val currentPriceCurrency: String
        get() = currentProductPrice.money.currencyCode

    /**
     * requireNotNull throws IllegalArgumentException when there is no current offer.
     */
    val currentProductPrice: ProductPrice
        get() = requireNotNull(currentOffer).price

    /**
     * Falls back to 0 when buyBoxWinnerDetails or its storePickup is null.
     */
    val buyBoxPickupQuantity: Int
        get() = buyBoxWinnerDetails?.storePickup?.sortOrder ?: 0

    /**
     * False when recommendations is null, when its products list is null, or when that list is
     * empty; the comparison with true turns a null result into false.
     */
    fun hasRecommendedProducts(): Boolean {
        return recommendations?.products?.isNotEmpty() == true
    }

    /**
     * Calls consumer at most once, and only with a non-null offer; the smart cast works because
     * currentOffer is a val.
     */
    fun forEachCurrentOffer(consumer: (CurrentOffer) -> Unit) {
        if (currentOffer != null) {
            consumer(currentOffer)
        }
    }

    fun isAvailable(): Boolean = status == ProductStatus.AVAILABLE

    /**
     * Compares every property, not only id, so two products with the same id but different status
     * or offers are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        return id == other.id &&
            title == other.title &&
            mainCategory == other.mainCategory &&
            availableInStore == other.availableInStore &&
            buyBoxWinnerDetails == other.buyBoxWinnerDetails &&
            buyBoxWinnerItems == other.buyBoxWinnerItems &&
            banner == other.banner &&
            notice == other.notice &&
            installmentBanner == other.installmentBanner &&
            creators == other.creators &&
            ratingInfo == other.ratingInfo &&
            images == other.images &&
            variantsConfigList == other.variantsConfigList &&
            currentOffer == other.currentOffer &&
            otherOffersHeader == other.otherOffersHeader &&
            otherOffers == other.otherOffers &&
            shareLink == other.shareLink &&
            extensions == other.extensions &&
            categories == other.categories &&
            status == other.status &&
            saleModel == other.saleModel &&
            virtualAccountAmount == other.virtualAccountAmount &&
            syvaZoRecommendation == other.syvaZoRecommendation &&
            energyClass == other.energyClass &&
            encouragingInfo == other.encouragingInfo &&
            detailItems == other.detailItems &&
            description == other.description &&
            categoryProducts == other.categoryProducts &&
            merchantsInfo == other.merchantsInfo &&
            priceInfoTooltip == other.priceInfoTooltip &&
            outletDetails == other.outletDetails &&
            socialProofs == other.socialProofs &&
            availableFundsInfo == other.availableFundsInfo &&
            recommendations == other.recommendations
    }

    /**
     * Combines the same properties that equals compares, using the 31 multiplier, so equal
     * products always give equal hashes; each null property contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + mainCategory.hashCode()
        result = 31 * result + availableInStore.hashCode()
        result = 31 * result + (buyBoxWinnerDetails?.hashCode() ?: 0)
        result = 31 * result + buyBoxWinnerItems.hashCode()
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (notice?.hashCode() ?: 0)
        result = 31 * result + (installmentBanner?.hashCode() ?: 0)
        result = 31 * result + creators.hashCode()
        result = 31 * result + ratingInfo.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + (variantsConfigList?.hashCode() ?: 0)
        result = 31 * result + (currentOffer?.hashCode() ?: 0)
        result = 31 * result + (otherOffersHeader?.hashCode() ?: 0)
        result = 31 * result + otherOffers.hashCode()
        result = 31 * result + shareLink.hashCode()
        result = 31 * result + extensions.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + saleModel.hashCode()
        result = 31 * result + (virtualAccountAmount?.hashCode() ?: 0)
        result = 31 * result + (syvaZoRecommendation?.hashCode() ?: 0)
        result = 31 * result + (energyClass?.hashCode() ?: 0)
        result = 31 * result + (encouragingInfo?.hashCode() ?: 0)
        result = 31 * result + (detailItems?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (categoryProducts?.hashCode() ?: 0)
        result = 31 * result + merchantsInfo.hashCode()
        result = 31 * result + priceInfoTooltip.hashCode()
        result = 31 * result + (outletDetails?.hashCode() ?: 0)
        result = 31 * result + (socialProofs?.hashCode() ?: 0)
        result = 31 * result + (availableFundsInfo?.hashCode() ?: 0)
        result = 31 * result + (recommendations?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property through its own toString, so large nested lists such as offers and
     * recommendations make this output long.
     */
    override fun toString(): String {
        return "Product(" +
            "id=$id, " +
            "title=$title, " +
            "mainCategory=$mainCategory, " +
            "availableInStore=$availableInStore, " +
            "buyBoxWinnerDetails=$buyBoxWinnerDetails, " +
            "buyBoxWinnerItems=$buyBoxWinnerItems, " +
            "banner=$banner, " +
            "notice=$notice, " +
            "installmentBanner=$installmentBanner, " +
            "creators=$creators, " +
            "ratingInfo=$ratingInfo, " +
            "images=$images, " +
            "variantsConfigList=$variantsConfigList, " +
            "currentOffer=$currentOffer, " +
            "otherOffersHeader=$otherOffersHeader, " +
            "otherOffers=$otherOffers, " +
            "shareLink=$shareLink, " +
            "extensions=$extensions, " +
            "categories=$categories, " +
            "status=$status, " +
            "saleModel=$saleModel, " +
            "virtualAccountAmount=$virtualAccountAmount, " +
            "syvaZoRecommendation=$syvaZoRecommendation, " +
            "energyClass=$energyClass, " +
            "encouragingInfo=$encouragingInfo, " +
            "detailItems=$detailItems, " +
            "description=$description, " +
            "categoryProducts=$categoryProducts, " +
            "merchantsInfo=$merchantsInfo, " +
            "priceInfoTooltip=$priceInfoTooltip, " +
            "outletDetails=$outletDetails, " +
            "socialProofs=$socialProofs, " +
            "availableFundsInfo=$availableFundsInfo, " +
            "recommendations=$recommendations" +
            ")"
    }
}
