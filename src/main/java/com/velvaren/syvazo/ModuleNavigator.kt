/*
 * Handles the app's navigation actions and records analytics for them. Each public method either
 * delegates to AppNavigator for app-level destinations, or pushes a fragment through the inherited
 * CustomizableNavigator. Home, categories, cart and account then report a HomeAnalytics click.
 * Store mode actions report to StoreModeAnalytics or to the StartStoreModeAnalyticsStateHolder.
 * Search and shopping lists send no event from here. In every method that tracks, the navigation
 * call comes before the analytics call.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.args.StoreModeOnboardingSummaryArgs
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder

/**
 * activityNavigator is not stored here; it goes straight to CustomizableNavigator together with a
 * default NavigationParams.
 */
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
    private val analytics: HomeAnalytics,
    private val storeModeAnalytics: StoreModeAnalytics,
    private val startStoreModeAnalyticsStateHolder: StartStoreModeAnalyticsStateHolder,
) : CustomizableNavigator(activityNavigator, NavigationParams()) {

    fun openHome() {
        // This is the only AppNavigator call in this class that asks for the back stack to be
        // cleared.
        appNavigator.openHome(clearBackStack = true)
        analytics.onBottomHomeClicked()
    }

    fun openCategories() {
        // Categories and account are the only fragment pushes that first apply
        // withRemoveCurrentFragmentIfSameClass to the navigation params.
        withParams { it.withRemoveCurrentFragmentIfSameClass() }
            .navigateTo(ProductCategoryListFragment())
        analytics.onBottomCategoriesClicked()
    }

    fun openSearch(searchSource: SearchSource) {
        appNavigator.openSearch(searchSource)
    }

    fun openCart() {
        appNavigator.openDestination(CartDestination)
        analytics.onBottomCartClicked()
    }

    fun exitStoreMode() {
        appNavigator.openOrderTracking()
        storeModeAnalytics.trackStoreModeHelpOpened()
    }

    fun openShoppingListsLogin() {
        appNavigator.openShoppingListInMainActivity(intention = UserShoppingListsBottomFavouriteLoginIntention)
        // HomeAnalytics has no shopping lists event.
    }

    fun openStoreModeSummary() {
        // Uses the inherited navigateTo directly, without the same-class removal params applied
        // for categories and account.
        navigateTo(SummaryFragment.newInstance(StoreModeOnboardingSummaryArgs(null, true, null)))
        storeModeAnalytics.trackStoreModeRetried()
    }

    fun openScanner() {
        appNavigator.openScannerSearch(ScannerSearchSource.STORE)
        startStoreModeAnalyticsStateHolder.trackStartStoreMode()
    }

    fun openAccount() {
        withParams { it.withRemoveCurrentFragmentIfSameClass() }
            .navigateTo(AccountFragment.newInstance())
        analytics.onBottomMoreClicked()
    }

}
