package com.velvaren.syvazo.cms.navigation

import android.view.View
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.event.OpenBoxAppUpdate
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.common.navigation.event.OpenBoxProduct
import com.velvaren.syvazo.common.navigation.event.OpenBoxProductWithoutView
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionOffer
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionPurchase
import com.velvaren.syvazo.common.navigation.event.OpenBoxTooltipSheet
import com.velvaren.syvazo.common.navigation.event.ShowAppError
import com.velvaren.syvazo.common.navigation.event.ShowErrorSnackBar
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource

/**
 * Carries out the navigation events that the boxes of a screen send: each box event goes to its
 * [BoxNavigator] call, the app update to the store; events of other kinds are left to the screen.
 */
class BoxEventConsumer(
    private val navigator: BoxNavigator,
    private val systemNavigator: SystemNavigator,
) {

    /** Handles [event]; [view] hosts the snackbar of an error message. */
    fun consume(event: Any, view: View) {
        when (event) {
            is OpenBoxDestination -> navigator.openBoxDestination(event)
            is OpenBoxProduct -> navigator.openBoxProduct(event)
            is OpenBoxProductWithoutView -> navigator.openBoxProductWithoutView(event)
            is OpenBoxSponsoredAdSheet -> navigator.openSponsoredAdSheet(event)
            is OpenBoxTooltipSheet -> navigator.showTooltipDetails(event.tooltipDetails)
            is OpenBoxSubscriptionOffer -> navigator.openSubscriptionOffer(event)
            is OpenBoxSubscriptionPurchase -> openSubscriptionPurchase(event)
            is OpenBoxAppUpdate -> systemNavigator.openAppStore()
            is ShowAppError -> navigator.showError(event.error)
            is ShowErrorSnackBar -> navigator.showSnackbar(view, event.message)
        }
    }

    private fun openSubscriptionPurchase(event: OpenBoxSubscriptionPurchase) {
        val source = event.boxSource
        if (source is SubscriptionRibbonBoxSource) {
            navigator.openSubscriptionRibbonSheet(source)
        }
    }
}
