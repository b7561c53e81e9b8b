/*
 * Builds fixed sample UI states for the other-offers section with Polish texts. Shared pieces
 * (markup texts, ribbons, a rating, cart and product actions, a logo) feed createMerchant. Its
 * merchant variants feed createOtherOfferItem, whose items form offerList for
 * createProductOtherOffers. Properties initialize top to bottom, and factory defaults read
 * properties at call time. So each val must stay below everything its factory's defaults use:
 * moving defaultMerchant above merchantLogo would capture a null logo.
 */
package com.velvaren.syvazo.product.details.view.offer.values

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.details.view.offer.state.OfferActionUiState
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantRatingUiState
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantUiState
import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState
import com.velvaren.syvazo.product.view.viewentity.ProductOtherOffersUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal object OfferPreviewValues {
    /**
     * Plain markup with no tags; it is the default installment text of createOtherOfferItem.
     */
    val installmentInfo = MarkupTextUiState.fromMarkup("164,99 zł x 60 rat 0%")

    val deliveryPromise =
        MarkupTextUiState.fromMarkup("Przewidywana wysyłka 1 dzień rob.")
    /**
     * Markup tags use the same token to open and close a span, so the whole phrase is styled with
     * the CONTENT_POSITIVE color name.
     */
    val shipsTodayText = MarkupTextUiState.fromMarkup(
       "[CONTENT_POSITIVE]Wysyłka jeszcze dziś[CONTENT_POSITIVE]"
    )

    // Clickable merchant names are wrapped in underline markup.
    private fun applyClickableMarkup(value: String, clickable: Boolean): String =
        when (clickable) {
            // Example: "Sklep Testowy" with clickable true becomes "[u]Sklep Testowy[u]", while a
            // non-clickable name passes through unchanged.
            true -> "[u]$value[u]"
            false -> value
        }
    val premiumRibbon = RibbonUiState(
    backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM),
    text = "Premium".toLabel()
    )
    /**
     * Default badge of createMerchant; unlike premiumRibbon it sets an explicit text color from a
     * color resource.
     */
    private val superSellerRibbon = RibbonUiState(
        backgroundColor = ColorEntity(ColorName.BACKGROUND_ACCENT_SECONDARY),
        text = "Super sprzedawca".toLabel(),
        textColor = Color(R.color.super_seller_ribbon),
    )
    /**
     * Texts are preformatted with a decimal comma; the description repeats the rating for
     * accessibility.
     */
    val sellerRating =
        OfferMerchantRatingUiState(
            ratingText = "4,2",
            countText = "(112)",
            description = "Ocena sprzedawcy: 4,2",
        )

    /**
     * Add and remove actions share the cart icon and differ only in description and tint.
     */
    val addToCartAction =
        OfferActionUiState(
            icon = R.drawable.ic_cart,
            contentDescription = "Dodaj do koszyka",
            tint = ColorEntity(ColorName.CONTENT_PRIMARY),
        )

    val removeFromCartAction =
        OfferActionUiState(
            icon = R.drawable.ic_cart,
            contentDescription = "Usuń z koszyka",
            tint = ColorEntity(ColorName.CONTENT_ACCENT),
        )

    val goToProductAction =
        OfferActionUiState(
            icon = R.drawable.ic_go_to_product,
            contentDescription = "Przejdź do produktu",
            tint = ColorEntity(ColorName.CONTENT_PRIMARY),
        )
    /**
     * Both image URL slots point to the same file.
     */
    val merchantLogo = ImageUrls(
        ImageUrl("https://shop.example/merchant-logo.png"),
        ImageUrl("https://shop.example/merchant-logo.png")
    )

    /**
     * Price, delivery and content description are fixed; only installment info, ribbon, merchant
     * and action vary. The content description concatenates the price, delivery and
     * delivery-promise texts.
     */
    private fun createOtherOfferItem(
        installmentInfo: MarkupTextUiState? = this.installmentInfo,
        priceRibbon: RibbonUiState? = premiumRibbon,
        merchant: OfferMerchantUiState = defaultMerchant,
        action: OfferActionUiState = addToCartAction,
    ) = OtherOfferItemUiState(
        contentDescription="25,99 zł + dostawa od 0,00 zł Przewidywana wysyłka 1 dzień rob.",
        price = "25,99 zł",
        deliveryPrice = "+ dostawa od 0,00 zł",
        priceRibbon = priceRibbon,
        installmentInfo = installmentInfo,
        deliveryPromise = deliveryPromise,
        hasDeliveryDetails = false,
        merchant = merchant,
        action = action,
    )
    val defaultMerchant =
        createMerchant()

    val merchantWithoutLogo =
        createMerchant(
            logo = null,
        )

    val merchantWithoutRating =
        createMerchant(
            rating = null,
        )

    val merchantWithoutBadge =
        createMerchant(
            badge = null,
        )

    val merchantWithoutBadgeAndRating =
        createMerchant(
            badge = null,
            rating = null,
        )

    val merchantLongName =
        createMerchant(
            name = "Sklep Testowy z wyjątkowo długą nazwą sklepu",
        )

    /**
     * Clears every optional part and disables clicking, so the name carries no underline markup
     * and hasRatingOrBadge returns false.
     */
    val merchantOwnStore =
        createMerchant(
            sellerType = null,
            name = "Salon Firmowy",
            clickable = false,
            logo = null,
            badge = null,
            rating = null,
        )

    private
    /**
     * A null sellerType stays null; otherwise it is parsed as markup, and the name is parsed only
     * after the underline wrapping.
     */
    fun createMerchant(
        sellerType: String? = "[CONTENT_SECONDARY]Firma[CONTENT_SECONDARY]",
        name: String = "Sklep Testowy",
        clickable: Boolean = true,
        logo: ImageUrls? = merchantLogo,
        badge: RibbonUiState? = superSellerRibbon,
        rating: OfferMerchantRatingUiState? = sellerRating,
    ) = OfferMerchantUiState(
            sellerType = sellerType?.let(MarkupTextUiState.Companion::fromMarkup),
            name = applyClickableMarkup(value = name, clickable = clickable)
                .let(MarkupTextUiState.Companion::fromMarkup),
            clickable = clickable,
            logo = logo,
            badge = badge,
            rating = rating,
        )
    val otherOfferDefault = createOtherOfferItem()
    val otherOfferSecond = createOtherOfferItem(
        installmentInfo = null,
    )
    val otherOfferWithAction = createOtherOfferItem(
        action = removeFromCartAction,
    )
    val otherOfferWithMerchant = createOtherOfferItem(
        merchant = merchantLongName,
    )
    /**
     * Pairs the bare own-store merchant with no price ribbon.
     */
    val otherOfferWithOwnStore = createOtherOfferItem(
        priceRibbon = null,
        merchant = merchantOwnStore,
    )


    /**
     * Three entries, with otherOfferDefault repeated, which matches the "(3)" in the section
     * title.
     */
    private val offerList = listOf(
        otherOfferDefault,
        otherOfferSecond,
        otherOfferDefault
    )

    private
    /**
     * Title and offer list are fixed; only expansion and the visible count change between
     * sections.
     */
    fun createProductOtherOffers(
        expandedOffers: Boolean,
        defaultVisibleOffersCount: Int = 2
    ) = ProductOtherOffersUiState(
        title = "Pozostali sprzedawcy (3)".toLabel(),
        offers = offerList,
        defaultVisibleOffersCount = defaultVisibleOffersCount,
        expandedOffers = expandedOffers
    )

    /**
     * Collapsed and expanded sections both show 2 of the 3 offers by default.
     */
    val collapsedOffers = createProductOtherOffers(expandedOffers = false)
    val expandedOffers = createProductOtherOffers(expandedOffers = true)
    /**
     * The visible count equals offerList.size, 3, so every offer is within the default count even
     * while collapsed.
     */
    val defaultOffersSection = createProductOtherOffers(
        expandedOffers = false,
        defaultVisibleOffersCount = offerList.size
        )
}
