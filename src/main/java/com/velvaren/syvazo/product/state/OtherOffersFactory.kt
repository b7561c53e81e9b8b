/*
 * Maps a product's offers from other merchants to UI state for the other-offers section.
 * createOtherOffers gates the section on OtherOffersPredicate and builds one item per offer
 * through createOffer, which combines price, delivery, ribbon, merchant and action states.
 * Merchant state is put together from seller type, name, destination, logo, badge and rating. The
 * action button's look depends on a remote config variant and, for the cart variant, on whether
 * the cart already holds the offer.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.offer.deliveryDetails
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.product.details.view.offer.state.OfferActionUiState
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantRatingUiState
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState
import com.velvaren.syvazo.product.state.predicate.OtherOffersPredicate
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.ClientProtectionProgramViewEntity
import com.velvaren.syvazo.product.view.viewentity.MerchantResponsibilityViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductOtherOffersUiState
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import org.koin.core.annotation.Factory

@Factory
internal class OtherOffersFactory(
    val cartStateHolder: CartStateProxy,
    val resources: ProductResources,
    val remoteConfig: RemoteConfigDataHolder,
) {
    /**
     * Null when the merchant has no rating. Otherwise the value, count and description texts all
     * come from the same rating.
     */
    fun createRatingState(merchant: MerchantInfo): OfferMerchantRatingUiState? = merchant.rating?.let {
        OfferMerchantRatingUiState(resources.ratingValueText(it), resources.ratingCountText(it), resources.ratingDescriptionText(it))
    }

    /**
     * Built from the merchant's seller type, not the name. It is null when there is none.
     */
    fun createMerchantNameText(merchant: MerchantInfo): MarkupTextUiState? =
        merchant.sellerTypeInfo?.let { MarkupTextUiState.fromMarkup(it) }

    /**
     * The third argument only records whether a destination exists, not the destination itself.
     */
    fun createMerchantState(merchant: MerchantInfo): OfferMerchantUiState = OfferMerchantUiState(
        createMerchantNameText(merchant),
        createShippingText(merchant),
        merchant.destination != null,
        merchant.logo,
        createRibbonState(merchant),
        createRatingState(merchant)
    )

    /**
     * Null when the product's merchants info carries no text.
     */
    fun createMerchantResponsibility(product: Product): MerchantResponsibilityViewEntity? {
        return product.merchantsInfo.text
            ?.let { MerchantResponsibilityViewEntity(it.toMarkupLabel()) }
    }

    /**
     * The merchant's badge as a ribbon.
     */
    fun createRibbonState(merchant: MerchantInfo): RibbonUiState? =
        merchant.badge?.let(RibbonUiState::fromRibbon)

    /**
     * Only whether the offer has a ribbon matters; its content is ignored and the premium ribbon is
     * used. With no ribbon, null is passed to fromViewEntityOrNull.
     */
    fun createOfferRibbon(offer: OtherOffer): RibbonUiState? = RibbonUiState.fromViewEntityOrNull(
        offer.delivery.priceRibbon?.let { RibbonViewEntityFactory.createPremiumRibbon() }
    )

    fun createOtherOffers(product: Product, isPriceDescExpanded: Boolean): ProductOtherOffersUiState? {
        // A true predicate result means the section is left out and null is returned.
        return if (OtherOffersPredicate.test(product)) {
            null
        } else {
            // Every offer is mapped, in list order, and passed with the count and the expanded
            // flag. For example, five offers give five items while the count stays 2.
            ProductOtherOffersUiState(
                title = product.otherOffersHeader?.toMarkupLabel(),
                offers = product.otherOffers.map { createOffer(it) },
                defaultVisibleOffersCount = DEFAULT_VISIBLE_OFFERS_COUNT,
                expandedOffers = isPriceDescExpanded,
            )
        }
    }

    fun createClientProtection(
        otherOffersAvailable: Boolean,
        onViewMoreClick: () -> Unit,
    ): ClientProtectionProgramViewEntity? {
        // The protection banner appears only when other offers are available, and its button runs
        // onViewMoreClick.
        return when (otherOffersAvailable) {
            true -> ClientProtectionProgramViewEntity(onViewMoreClick)
            else -> null
        }
    }

    /**
     * Returns the merchant's name as plain, non-markup text; createMerchantState puts it in the
     * second slot of the merchant state.
     */
    fun createShippingText(merchant: MerchantInfo): MarkupTextUiState {
        return MarkupTextUiState.fromText(merchant.name)
    }

    /**
     * Price and delivery cost are formatted here. hasDeliveryDetails is true only when the
     * delivery promise yields delivery details.
     */
    fun createOffer(offer: OtherOffer): OtherOfferItemUiState {
        return OtherOfferItemUiState(
            contentDescription = offer.merchantInfo.name,
            price = offer.price.toDisplayString(),
            deliveryPrice = offer.delivery.cost.toDisplayString(),
            priceRibbon = createOfferRibbon(offer),
            installmentInfo = offer.installmentInfo?.let { MarkupTextUiState.fromMarkup(it) },
            deliveryPromise = MarkupTextUiState.fromMarkup(offer.delivery.promise.text),
            hasDeliveryDetails = offer.delivery.promise.deliveryDetails() != null,
            merchant = createMerchantState(offer.merchantInfo),
            action = createActionState(offer)
        )
    }

    /**
     * The cart is read when the state is built, so the tint reflects the cart at that moment:
     * accent if the offer's cart item is present, primary otherwise.
     */
    fun createOfferColor(offer: OtherOffer) = if (cartStateHolder.containsItem(offer.cartItemId)) {
        ColorEntity(ColorName.CONTENT_ACCENT)
    } else {
        ColorEntity(ColorName.CONTENT_PRIMARY)
    }

    fun createActionState(offer: OtherOffer): OfferActionUiState {
        // The when has no else, so its two branches cover every variant. Only the CART variant
        // depends on the cart contents.
        return when (remoteConfig.otherOffersButtonVariant()) {
            RemoteConfigDataHolder.OtherOffersButtonVariant.CART -> OfferActionUiState(
                icon = resources.cartActionIcon(),
                contentDescription = resources.cartActionLabel(),
                tint = createOfferColor(offer)
            )

            // The product variant uses the primary tint whatever the cart holds.
            RemoteConfigDataHolder.OtherOffersButtonVariant.PRODUCT -> OfferActionUiState(
                icon = resources.productActionIcon(),
                contentDescription = resources.productActionLabel(),
                tint = ColorEntity(ColorName.CONTENT_PRIMARY)
            )
        }
    }

    private companion object {
        /** The offers shown before the section is expanded, as the section's previews show them. */
        const val DEFAULT_VISIBLE_OFFERS_COUNT = 2
    }
}
