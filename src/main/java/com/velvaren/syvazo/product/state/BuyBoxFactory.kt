/*
 * Turns a domain Product into the separate sections of the product page's buy box: title,
 * creators, energy class and rating, prices, an unavailability label and a deferred-payment
 * banner. It also covers the click-and-collect, outlet, price-info, recommendation, variant and
 * volume-pricing sections. Most methods pass the product and the screen's callbacks to an injected
 * sub-factory and return its result unchanged, while the rest build view entities here. No state
 * is kept between calls, so each method stands alone and can be called in any order. A null result
 * means that section is not built.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.view.ProductCartRatingViewEntity
import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.infodetails.InfoDetails
import com.velvaren.syvazo.domain.navigation.isReservationFlow
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.product.outlet.OutletDetailsActions
import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsFactory
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.BuyBoxPricesViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductCreatorsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductVariantsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductViewEntity
import com.velvaren.syvazo.product.view.viewentity.UnavailabilityViewEntity
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives each injection point a new instance; the class holds only its
 * collaborator factories and resources.
 */
@Factory
internal class BuyBoxFactory(
    private val clickAndCollect: ClickAndCollectFactory,
    private val deferredPayment: DeferredPaymentFactory,
    private val energyClass: EnergyClassFactory,
    private val outlet: OutletDetailsFactory,
    private val priceInfo: PriceInfoFactory,
    private val resources: ProductResources,
    private val recommendation: RecommendationFactory,
    private val variant: VariantSelectorFactory,
    private val volumePricing: VolumePricingFactory,
) {
    /**
     * Rating goes through createRating, so an upcoming product's view entity carries a null rating
     * while title, creators and energy class are still filled.
     */
    fun createProductViewEntity(
        product: Product,
        onEnergyClassInfoClick: () -> Unit,
        onCreatorClick: (ProductCreator) -> Unit,
        onRatingClick: () -> Unit
    ) =
        ProductViewEntity(
            title = product.title.value,
            creators = ProductCreatorsViewEntity(
                creators = product.creators.values,
                onCreatorClick = onCreatorClick,
            ),
            energyClass = energyClass.create(
                product.energyClass,
                onClick = onEnergyClassInfoClick
            ),
            rating = createRating(product, onRatingClick),
        )

    /**
     * The reservation flag comes from the navigation arguments, not from the product, so the same
     * product can render differently depending on how the screen was opened.
     */
    fun createClickAndCollect(
        args: ProductArgs,
        product: Product,
        productInStore: ProductInStore?,
        onAddToCartClick: () -> Unit,
        onOpenClickAndCollectClick: () -> Unit,
        onOpenClickAndCollectFormClick: (ProductInStore) -> Unit
    ) =
        clickAndCollect.createClickAndCollect(
            product = product,
            productInStore = productInStore,
            isReservation = args.selectedProduct.isReservationFlow,
            onAddToCartClick = onAddToCartClick,
            onOpenClickAndCollectClick = onOpenClickAndCollectClick,
            onOpenClickAndCollectFormClick = onOpenClickAndCollectFormClick
        )

    /**
     * Returns null when the product has no encouraging info, so no deferred-payment section is
     * built.
     */
    fun createDeferredPayment(product: Product, onClick: (InfoDetails) -> Unit) =
        product.encouragingInfo?.let { encouragingInfo ->
            deferredPayment.create(encouragingInfo) {
                // The click is forwarded only when the info carries details; a tap on a banner
                // without details does nothing.
                notifyDetails(
                    details = encouragingInfo.infoDetails,
                    onClick = onClick,
                )
            }
        }

    fun createOutletDetails(product: Product, actions: OutletDetailsActions) =
        outlet.create(product, actions)

    fun createPrices(
        product: Product,
    ) : BuyBoxPricesViewEntity? {
        // Null is returned when there is no current offer or when the price factory cannot turn
        // the offer price into a view entity.
        val offerPrice = product.currentOffer?.price ?: return null
        val priceViewEntity = ProductPriceViewEntityFactory.create(offerPrice) ?: return null
        // A null ribbon list also yields null for the whole block, but an empty list still gives
        // prices, just with no ribbons.
        val priceRibbons = product.currentOffer?.ribbons?.map { ribbon ->
            RibbonViewEntityFactory.create(ribbon)
        } ?: return null
        return BuyBoxPricesViewEntity(
            price = priceViewEntity,
            ribbons = priceRibbons
        )
    }

    fun createPriceInfo(product: Product, onClick: (TooltipDetailsSheetArgs) -> Unit) =
        priceInfo.createPriceInfo(product.priceInfoTooltip, onClick)

    fun createRating(product: Product, onRatingClick: () -> Unit): ProductRatingViewEntity? =
        with(product) {
            val rating = ratingInfo.productRatingDetails.rating.value
            val ratingsAmount = ratingInfo.productRatingDetails.rating.reviews
            // Upcoming products show no rating at all; every other status gets the rating value
            // and review count as the product holds them.
            if (status == ProductStatus.UPCOMING) {
                null
            } else {
                ProductCartRatingViewEntity(
                    rating = rating,
                    count = ratingsAmount,
                    onClick = onRatingClick,
                )
            }
        }

    fun createRecommendation(product: Product, onClick: (SyvaZoRecommendation) -> Unit) =
        recommendation.createRecommendationViewEntity(product, onClick)

    fun createUnavailability(product: Product) =
        with(product) {
            // Status is checked before the offer, and all three cases share one label; for
            // example, a sold-out product that still has an offer gets the label, while an
            // available product with an offer gets null and no entity.
            when {
                status == ProductStatus.SOLD_OUT -> resources.unavailableLabel()
                status == ProductStatus.UNAVAILABLE -> resources.unavailableLabel()
                currentOffer == null -> resources.unavailableLabel()
                else -> null
            }?.let(::UnavailabilityViewEntity)
        }

    fun createVariantSelector(
        product: Product,
        onSelectVariant: (ProductVariantsViewEntity) -> Unit
    ) = variant.createVariantSelector(product, onSelectVariant)

    fun createVolumePricings(
        product: Product,
        onAddToCartClick: (Product, Int) -> Unit
    ) = volumePricing.buildVolumePricings(product, onAddToCartClick)

    private companion object {
        private fun notifyDetails(
            details: InfoDetails?,
            onClick: (InfoDetails) -> Unit,
        ) {
            // A null InfoDetails skips the callback, since onClick only takes a non-null value.
            details?.let(onClick)
        }
    }
}
