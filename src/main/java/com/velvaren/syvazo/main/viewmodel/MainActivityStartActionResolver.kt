/*
 * Carries out a parsed start action. Destination actions go straight to the app navigator. Each of
 * the four shortcut actions is first reported to shortcut analytics with its type and then
 * navigates through the app navigator. The four widget premium actions are handed to the widget
 * navigator, and no analytics are recorded for them.
 */
package com.velvaren.syvazo.main.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.authentication.login.AppShortcutShoppingListLoginIntention
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.shortcut.ShortcutActionType
import com.velvaren.syvazo.main.model.MainActivityStartAction
import com.velvaren.syvazo.main.model.OpenDestinationAction
import com.velvaren.syvazo.main.model.OpenShortcutAccountAction
import com.velvaren.syvazo.main.model.OpenShortcutCartBrowserAction
import com.velvaren.syvazo.main.model.OpenShortcutSearchAction
import com.velvaren.syvazo.main.model.OpenShortcutShoppingListAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumAccountAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumSeeBenefitsAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumSignInAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumSignUpAction
import com.velvaren.syvazo.main.navigation.WidgetNavigator
import com.velvaren.syvazo.platformanalytics.ShortcutAnalytics

internal class MainActivityStartActionResolver(
    private val analytics: ShortcutAnalytics,
    private val applicationNavigator: AppNavigator,
    private val widgetNavigator: WidgetNavigator,
) {
    /**
     * Example: a link launch passes quick exit as true only when backStackHasOnlyOneElement is
     * true. With two back stack entries, or on any launch not from a link, it is false.
     */
    fun handleStartAction(
        startAction: MainActivityStartAction,
        backStackHasOnlyOneElement: Boolean,
    ) {
        // For destinations, quick exit is on only when a link launch lands on a back
        // stack holding a single entry.
        when (startAction) {
            is OpenDestinationAction -> applicationNavigator.openDestination(
                destination = startAction.destinationArgs.destination,
                isQuickExitModeEnabled = startAction.destinationArgs.isLaunchedFromLink && backStackHasOnlyOneElement,
            )

            is OpenShortcutCartBrowserAction -> {
                // Analytics is recorded before navigation for every shortcut branch. The cart
                // browser shortcut then opens settings.
                analytics.trackShortcutAction(shortcutActionType = ShortcutActionType.CART_BROWSER)
                applicationNavigator.openSettings()
            }

            is OpenShortcutShoppingListAction -> {
                analytics.trackShortcutAction(shortcutActionType = ShortcutActionType.SHOPPING_LIST)
                applicationNavigator.openShortcutShoppingList(AppShortcutShoppingListLoginIntention)
            }

            is OpenShortcutSearchAction -> {
                analytics.trackShortcutAction(shortcutActionType = ShortcutActionType.SEARCH)
                applicationNavigator.openSearch(source = SearchSource.SHORTCUT)
            }

            is OpenShortcutAccountAction -> {
                analytics.trackShortcutAction(shortcutActionType = ShortcutActionType.ACCOUNT)
                // Tracked as the ACCOUNT shortcut type but navigates with openOffers.
                applicationNavigator.openOffers()
            }

            is OpenWidgetPremiumSignInAction -> {
                // None of the widget branches calls analytics; they only delegate to the widget
                // navigator.
                widgetNavigator.openPremiumSignIn()
            }

            is OpenWidgetPremiumSignUpAction -> {
                widgetNavigator.openPremiumSignUp()
            }

            is OpenWidgetPremiumSeeBenefitsAction -> {
                widgetNavigator.openAccountAndBenefits()
            }

            is OpenWidgetPremiumAccountAction -> {
                widgetNavigator.openAccount()
            }
        }
    }
}
