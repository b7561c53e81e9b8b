/*
 * Carries out box-level UI events by forwarding each one to a single AppNavigator call or bottom
 * sheet. The navigator is the only state held. Both product-opening methods pass the analytics
 * config only when the event's logAnalytics flag is set. Bottom sheets are built fresh on each
 * call and handed to the navigator to show. The snackbar does not go through the navigator; it is
 * shown on the view the caller passes in.
 */
package com.velvaren.syvazo.cms.navigation

import android.view.View
import com.velvaren.syvazo.cms.view.ad.SponsoredAdInfoSheet
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.common.navigation.event.OpenBoxProduct
import com.velvaren.syvazo.common.navigation.event.OpenBoxProductWithoutView
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionOffer
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory

/**
 * The injected navigator is the only dependency. Every method except showSnackbar routes through
 * it.
 */
class BoxNavigator(
    private val navigator: AppNavigator,
) {

    fun openBoxDestination(event: OpenBoxDestination) {
        navigator.openDestination(
            destination = event.destination,
            bannerAnalyticsConfig = event.config,
        )
    }

    fun openBoxProduct(event: OpenBoxProduct) {
        // takeIf yields null when logAnalytics is false, so the navigator then gets no banner
        // config and the open carries none.
        navigator.openProduct(
            product = event.params,
            bannerAnalyticsConfig = event.config.takeIf { event.logAnalytics },
        )
    }

    /**
     * Used when the click carried no view, which only a slider product click sends; see
     * toOpenBoxEvent.
     */
    fun openBoxProductWithoutView(event: OpenBoxProductWithoutView) {
        // isFromSlider is always true here, whatever the event's origin.
        navigator.openSelectedProduct(
            product = event.selectedProduct,
            bannerAnalyticsConfig = event.config.takeIf { event.logAnalytics },
            isFromSlider = true,
        )
    }

    fun openSponsoredAdSheet(event: OpenBoxSponsoredAdSheet) {
        // A new sheet is built for each event and shown through the navigator.
        SponsoredAdInfoSheet.newInstance(event.sponsoredAd)
            .let(navigator::showBottomSheet)
    }

    fun showTooltipDetails(details: TooltipDetails) {
        // Each step feeds the next: the details become a view entity, the entity is wrapped in
        // sheet args, the args create the sheet, and the navigator shows it.
        TooltipDetailsViewEntityFactory.create(details)
            .let(::TooltipDetailsSheetArgs)
            .let(TooltipDetailsSheet::newInstance)
            .let(navigator::showBottomSheet)
    }

    /**
     * Takes the same source type as openSubscriptionRibbonSheet but opens the account or offers
     * screen rather than the purchase flow. The caller decides which one applies.
     */
    fun openSubscriptionRibbon(source: SubscriptionRibbonBoxSource) {
        navigator.openAccountOrOffers(source)
    }

    fun showError(error: AppError) {
        navigator.openAppError(error)
    }

    fun openSubscriptionOffer(event: OpenBoxSubscriptionOffer) {
        navigator.openSubscriptionOfferChooser(
            subscriptionSource = event.subscription,
            chooserSource = event.chooserSource,
        )
    }

    fun openSubscriptionRibbonSheet(source: SubscriptionRibbonBoxSource) {
        navigator.openSubscriptionPurchase(source)
    }

    fun showSnackbar(
        snackbarHost: View,
        message: String,
    ) {
        // The plain string is converted with toLabel before it is shown, and the snackbar is
        // attached to the given host view.
        snackbarHost.showSnackbar(message.toLabel())
    }
}
