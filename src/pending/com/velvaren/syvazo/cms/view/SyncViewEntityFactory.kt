/*
 * Turns CMS box domain models into list view entities and slider UI states, wiring each click and
 * impression callback to navigation or analytics. Callers pass in already built slider items and
 * callbacks, and the factory maps fields and decides which callbacks are present, for example
 * see-all only when a more link exists. Ad footer content depends on the partner consent check
 * made when the entity is created. Ribbon taps on product profits go through handleRibbonClick,
 * which tracks first and then opens a subscription chooser or a premium offer screen.
 */
package com.velvaren.syvazo.cms.view

import com.velvaren.syvazo.ads.gam.view.uistate.GoogleAdViewUiState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.box.AdFooterBox
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.ButtonBoxAlpha
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.RibbonProductProfit
import com.velvaren.syvazo.domain.product.RibbonProductProfitType
import com.velvaren.syvazo.domain.product.isSubscriptionProduct
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.extension.consume
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsGoogleAnalyticsPartnerAccepted
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.ui.components.profit.ProfitFactory
import com.velvaren.syvazo.ui.components.profit.ProfitUiState
import com.velvaren.syvazo.ui.components.slider.SliderItemFactory
import com.velvaren.syvazo.ui.components.slider.SliderItemUiState
import com.velvaren.syvazo.ui.components.slider.SliderLoadedUiState
import com.velvaren.syvazo.ui.components.slider.SliderSkeletonUiState
import com.velvaren.syvazo.ui.lists.adfooter.AdFooterBoxViewEntity
import com.velvaren.syvazo.ui.lists.adfooter.AdFooterEmptyViewEntity
import com.velvaren.syvazo.ui.lists.adfooter.AdFooterViewEntity
import com.velvaren.syvazo.ui.lists.button.ButtonBoxViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextViewEntity
import com.velvaren.syvazo.ui.lists.promo.PromoBoxViewEntity

/**
 * Holds no mutable state; each method builds a fresh view entity or UI state from its arguments
 * and the injected collaborators.
 */
class SyncViewEntityFactory(
    private val appNavigator: AppNavigator,
    private val isGooglePartnerAccepted: IsGoogleAnalyticsPartnerAccepted,
    private val profitFactory: ProfitFactory,
    private val sliderItemFactory: SliderItemFactory,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val ixleraAnalytics: IxleraAnalytics
) {

    /**
     * The label copies only the raw string of the box text; navigation runs when the button is
     * clicked, not when the entity is built.
     */
    fun createButtonBoxViewEntity(box: ButtonBoxAlpha) = ButtonBoxViewEntity(
        label = Label(box.text.text),
        onClick = { appNavigator.openDestination(box.destination) }
    )

    // The ad footer is only shown when the Google partner consent is accepted
    fun createAdFooterBoxViewEntity(
        box: AdFooterBox,
        adScreen: AdScreen?
    ): AdFooterBoxViewEntity = if (isGooglePartnerAccepted.execute()) {
        // Consent is read once, when the entity is built, so a later consent change only takes
        // effect once the entity is created again.
        createAdFooterViewEntity(box, adScreen)
    } else {
        // The empty entity carries no ad unit id and no ad data.
        createAdFooterEmptyViewEntity()
    }

    /**
     * A box without a destination gets only the Ixlera click tracking; a box with one navigates
     * first and then records subscription analytics. Each click fires exactly one of the two
     * trackers.
     */
    fun createPromoBoxViewEntity(box: PromoBox) = PromoBoxViewEntity(
        imageUrl = box.imageUrl,
        title = Label(box.title.text),
        description = box.text?.let { Label(it.text) },
        label = box.hint?.let { Label(it.text) },
        isClickable = box.destination != null,
        onClick = {
            trackPromoBoxWithoutDestination(box)
            box.destination?.let { destination ->
                appNavigator.openDestination(destination)
                // Runs after openDestination returns, so subscription analytics for a navigating
                // box is recorded only after navigation has been requested.
                subscriptionAnalytics.trackPromoBoxClicked(box)
            }
        }
    )

    /**
     * Unlike the plain slider, ads sliders never get a see-all action or a visibility tracker; the
     * placement-displayed callback becomes the slider impression tracker.
     */
    fun createAdsSliderLoadedUiState(
        items: List<SliderItemUiState>,
        box: VelvarenAdsBox,
        onSliderBoxItemVisible: (Int) -> Unit,
        onAdsPlacementDisplayed: () -> Unit
    ) = SliderLoadedUiState(
        label = Label(box.title.text),
        products = items,
        onSeeAllClick = null,
        boxId = box.id.value,
        startPosition = box.startPosition,
        trackSliderImpression = onAdsPlacementDisplayed,
        onSlideImpression = onSliderBoxItemVisible
    )

    /**
     * The loader is passed through unchanged as onBankrupt; the factory never calls it itself.
     */
    fun createAdsSliderSkeletonUiState(
        box: VelvarenAdsBox,
        loader: () -> Unit
    ) = SliderSkeletonUiState(
        label = Label(box.title.text),
        onSeeAllClick = null,
        onBankrupt = loader
    )

    /**
     * Each profit of the product becomes a ProfitUiState whose ribbon taps call handleRibbonClick
     * with this same product; a product with two profits yields two states, and one with none
     * yields an empty list.
     */
    fun createSliderItemUiState(
        product: BoxProduct,
        onSliderBoxClick: (Int) -> Unit,
        onSponsoredClick: (() -> Unit)?
    ) = sliderItemFactory.createBoxProductItem(
        item = product,
        onItemClick = onSliderBoxClick,
        onLabelClick = onSponsoredClick,
        profits = product.profits.map { profit -> buildProfitUiState(profit, product) }
    )

    fun createSliderLoadedUiState(
        items: List<SliderItemUiState>,
        box: SliderBox,
        onMoreClick: () -> Unit,
        onSliderBoxDisplay: (() -> Unit)?,
        onSliderBoxItemVisible: (Int) -> Unit,
        onAdsPlacementDisplay: () -> Unit
    ) = SliderLoadedUiState(
        label = Label(box.title.text),
        products = items,
        boxId = box.id.value,
        startPosition = box.startPosition,
        onSeeAllClick = onMoreClick.takeIf { box.moreLink != null },
        trackSliderImpression = onAdsPlacementDisplay,
        trackSliderVisibility = onSliderBoxDisplay,
        onSlideImpression = onSliderBoxItemVisible
    )

    /**
     * Uses the same moreLink rule as the loaded state, so the skeleton and loaded slider agree on
     * whether see-all exists.
     */
    fun createSliderSkeletonUiState(
        box: SliderBox,
        loader: () -> Unit,
        onMoreClicked: () -> Unit
    ) = SliderSkeletonUiState(
        label = Label(box.title.text),
        onSeeAllClick = onMoreClicked.takeIf { box.moreLink != null },
        onBankrupt = loader
    )

    /**
     * onClick exists only when the box has a destination, and onExpand is the box's own action
     * passed through; a missing short or long text stays null and is not replaced.
     */
    fun createExpandableTextViewEntity(box: TextBox) = ExpandableTextViewEntity(
        title = box.header,
        shortText = box.text.shortText?.let { Label(it.text) },
        text = box.text.longText?.let { Label(it.text) },
        onClick = box.destination?.let { { appNavigator.openDestination(it) } },
        onExpand = box.onClickAction,
    )

    /**
     * Hands the box's ad unit id and the possibly null ad screen straight into a load request
     * state.
     */
    private fun createAdFooterViewEntity(
        box: AdFooterBox,
        adScreen: AdScreen?
    ) = AdFooterViewEntity(
        adUiState = GoogleAdViewUiState.LoadAdUiState(
            adUnitId = box.adUnitId,
            adData = adScreen
        )
    )

    private fun createAdFooterEmptyViewEntity() = AdFooterEmptyViewEntity

    /**
     * showLargeImage is fixed to false for every profit built here.
     */
    private fun buildProfitUiState(
        profit: ProductProfit,
        box: BoxProduct
    ): ProfitUiState = profitFactory.createProfitUiState(
        profit = profit,
        showLargeImage = false,
        onRibbonClick = { handleRibbonClick(box, it) }
    )

    /**
     * Called on every promo click; the null check makes it do nothing for boxes that navigate.
     */
    private fun trackPromoBoxWithoutDestination(box: PromoBox) {
        if (box.destination == null) {
            ixleraAnalytics.trackPromoClick(
                promoImage = box.imageUrl,
                url = box.title.text
            )
        }
    }

    private fun handleRibbonClick(
        product: BoxProduct,
        profit: RibbonProductProfit
    ) {
        // The ribbon type's value serves as the analytics source and, for subscription products,
        // also as the base product id.
        val source = SubscriptionRibbonBoxSource(profit.type.value)
        // Tracking runs before any navigation, in both branches below.
        subscriptionAnalytics.trackSubscriptionRibbonClicked(product, source)
        // Subscription products always go to the offer chooser and return early, so the premium
        // branches below never run for them.
        if (product.isSubscriptionProduct()) {
            appNavigator.openSubscriptionOfferChooser(
                baseProductId = profit.type.value,
                source = source,
                offerSource = SubscriptionOfferChooserSource.PRODUCT
            )
            return
        }
        // For other products the ribbon type picks the offer screen, and both screens receive the
        // same source.
        when (profit.type) {
            RibbonProductProfitType.PREMIUM_FREE -> appNavigator.openPremiumFreeOffer(source)
            RibbonProductProfitType.PREMIUM -> appNavigator.openPremiumOffer(source)
        }.consume()
    }
}
