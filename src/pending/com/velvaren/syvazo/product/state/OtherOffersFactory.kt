package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.cartstate.model.CartStateProxy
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
class OtherOffersFactory(
    val cartStateHolder: CartStateProxy,
    val resources: ProductResources,
    val remoteConfig: RemoteConfigDataHolder,
) {
    /**
     * Null when the merchant has no rating.
     */
    fun createRatingState(merchant: MerchantInfo): OfferMerchantRatingUiState? = merchant.rating?.let {
        OfferMerchantRatingUiState(resources.ratingValueText(it), resources.ratingCountText(it), resources.ratingDescriptionText(it))
    }

    /**
     * Built from the merchant description, not the name. It is null when there is no description.
     */
    fun createMerchantNameText(merchant: MerchantInfo): MarkupTextUiState? =
        merchant.description?.let { MarkupTextUiState.fromText(it.value) }

    /**
     * These arguments are positional, so their order must match the OfferMerchantUiState
     * constructor.
     */
    fun createMerchantState(merchant: MerchantInfo): OfferMerchantUiState = OfferMerchantUiState(
        createMerchantNameText(merchant),
        createShippingText(merchant),
        merchant.shipping,
        merchant.imageUrls,
        createRibbonState(merchant),
        createRatingState(merchant)
    )

    /**
     * Null when the product carries no responsibility info.
     */
    fun createMerchantResponsibility(product: Product): MerchantResponsibilityViewEntity? {
        return product.merchantsInfo.responsibilityInfo
            ?.let { MerchantResponsibilityViewEntity(it.toMarkupLabel()) }
    }

    /**
     * The label and markup come from the merchant ribbon, but the icon always comes from
     * resources.
     */
    fun createRibbonState(merchant: MerchantInfo): RibbonUiState? =
        merchant.ribbon?.let {
            RibbonUiState(
                label = it.label,
                markupText = it.markupText.toMarkupLabel(),
                iconName = resources.ribbonIcon()
            )
        }

    /**
     * Only whether the offer has a ribbon matters; its content is ignored and a default ribbon is
     * used. With no ribbon, null is passed to fromViewEntity.
     */
    fun createOfferRibbon(offer: OtherOffer): RibbonUiState = RibbonUiState.fromViewEntity(
        offer.details.ribbon?.let { RibbonViewEntityFactory.createDefaultRibbon() }
    )

    fun createOtherOffers(product: Product, isPriceDescExpanded: Boolean): ProductOtherOffersUiState? {
        // When the predicate holds, the whole section is left out.
        return if (OtherOffersPredicate.test(product)) {
            null
        } else {
            ProductOtherOffersUiState(
                otherOffersDescription = product.otherOffersHeader?.toMarkupLabel(),
                otherOffers = product.otherOffers.map { createOffer(it) },
                button = remoteConfig.otherOffersButtonConfig(),
                priceDescExpanded = isPriceDescExpanded,
            )
        }
    }

    fun createClientProtection(
        otherOffersAvailable: Boolean,
        onViewMoreClick: () -> Unit,
    ): ClientProtectionProgramViewEntity? {
        // The client protection block exists only while other offers are available.
        return when (otherOffersAvailable) {
            true -> ClientProtectionProgramViewEntity(onViewMoreClick)
            else -> null
        }
    }

    fun createShippingText(merchant: MerchantInfo): MarkupTextUiState {
        return MarkupTextUiState.fromText(resources.shippingText(merchant.name, merchant.shipping))
    }

    fun createOffer(offer: OtherOffer): OtherOfferItemUiState {
        // The details button is visible only when the delivery promise has delivery details.
        return OtherOfferItemUiState(
            offerName = resources.offerName(offer),
            offerPrice = offer.price.toString(),
            regularPrice = resources.regularPrice(offer),
            priceRibbon = createOfferRibbon(offer),
            installmentsInfo = offer.installmentsInfo?.let { MarkupTextUiState.fromMarkup(it) },
            deliveryPromise = MarkupTextUiState.fromMarkup(offer.details.deliveryPromise.message),
            isDetailsButtonVisible = offer.details.deliveryPromise.deliveryDetails() != null,
            merchant = createMerchantState(offer.merchant),
            action = createActionState(offer)
        )
    }

    /**
     * Offers already in the cart use the accent colour, all others the primary one. The cart is
     * read when the state is built, so the colour reflects the cart at that moment.
     */
    fun createOfferColor(offer: OtherOffer) = if (cartStateHolder.containsItem(offer.offerId)) {
        ColorEntity(ColorName.CONTENT_ACCENT)
    } else {
        ColorEntity(ColorName.CONTENT_PRIMARY)
    }

    fun createActionState(offer: OtherOffer): OfferActionUiState {
        // Remote config picks the variant. Only the CART variant reflects cart contents in its
        // colour.
        return when (remoteConfig.otherOffersButtonVariant()) {
            RemoteConfigDataHolder.OtherOffersButtonVariant.CART -> OfferActionUiState(
                iconName = resources.cartActionIcon(),
                label = resources.cartActionLabel(),
                color = createOfferColor(offer)
            )

            RemoteConfigDataHolder.OtherOffersButtonVariant.PRODUCT -> OfferActionUiState(
                iconName = resources.productActionIcon(),
                label = resources.productActionLabel(),
                color = ColorEntity(ColorName.CONTENT_PRIMARY)
            )
        }
    }
}
