/*
 * Builds the account menu entries and handles their clicks. Entries come in fixed order, with the
 * premium entry only for verified users and the account data entry only for signed-in users. Each
 * entry calls a private open method, which hands off to a navigate method that calls analytics and
 * then opens a screen or secured web page.
 */
package com.velvaren.syvazo.menu.myaccount.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.ui.menulist.view.MenuListItem
import com.velvaren.syvazo.userstate.UserStateHolder

internal class MenuProfileViewModel(
    private val accountAnalytics: AccountAnalytics,
    private val appNavigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val resources: MenuProfileResources,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val userStateHolder: UserStateHolder,
) : ViewModel() {

    /**
     * A user who is both verified and signed in gets five entries; a user who is neither gets
     * three.
     */
    fun buildMenuItems(): Array<MenuListItem> =
        emptyArray<MenuListItem>()
            .let {
                // Array plus returns a new array, so each let returns either the extended array or
                // the unchanged one.
                if (userStateHolder.isCurrentUserVerified()) it + MenuListItem(R.string.K, ::openMyPremium) else it
            }
            .plus(MenuListItem(R.string.t, ::openChangePassword))
            .let {
                if (isPremiumUser()) it + MenuListItem(R.string.s, ::openChangeAccountData) else it
            }
            .plus(MenuListItem(R.string.G, ::openMyAgreements))
            .plus(MenuListItem(R.string.P, ::openRemoveAccountInfo))

    /**
     * Each open method is the function reference a MenuListItem runs as its action.
     */
    private fun openChangePassword() =
        navigateToChangePassword()

    private fun openChangeAccountData() =
        navigateToChangeAccountData()

    private fun openMyAgreements() =
        navigateToMyAgreements()

    private fun openMyPremium() =
        navigateToMyPremium()

    private fun openRemoveAccountInfo() =
        navigateToRemoveAccountInfo()


    private fun navigateToChangeAccountData() {
        accountAnalytics.trackMyPersonalDataChangeClick()
        appNavigator.openCheckout()
    }

    private fun navigateToChangePassword() {
        accountAnalytics.trackChangePasswordClick()
        appNavigator.openMyAccount()
    }

    private fun navigateToMyAgreements() {
        accountAnalytics.trackMyConsents()
        appNavigator.openSecuredWebViewFragment(
            url = UserConsentsSecuredWebSiteUrl,
            title = resources.userConsentsLabel,
        )
    }

    private fun navigateToMyPremium() {
        // This handler resets subscription tracking rather than recording a click.
        subscriptionAnalytics.resetSubscriptionTracking()
        appNavigator.openSecuredWebViewFragment(
            url = MyAccountPremiumSecuredWebSiteUrl,
            title = resources.myPremiumLabel,
        )
    }

    private fun navigateToRemoveAccountInfo() {
        accountAnalytics.trackRemoveAccount()
        // Account removal uses the module navigator, not the app-wide one.
        moduleNavigator.openRemoveAccount()
    }

    /**
     * Premium status is taken to be the same as being signed in; no subscription is checked.
     */
    private fun isPremiumUser() =
        userStateHolder.isSignedIn()
}
