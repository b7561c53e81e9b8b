/*
 * Builds the account section of the menu as a list of titled entries and handles their clicks.
 * Each open handler records an analytics event first and then navigates. Secured web pages, titled
 * with labels from MenuProfileResources, and the change-password and account-details screens go
 * through the app navigator, while account removal goes through the module navigator. The entries
 * shown depend on the user state and a remote-config flag, both read each time the list is built.
 */
package com.velvaren.syvazo.menu.account.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.menulist.view.MenuListItem
import com.velvaren.syvazo.userstate.UserStateHolder

class MenuProfileViewModel(
    private val accountAnalytics: AccountAnalytics,
    private val appNavigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: MenuProfileResources,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val userStateHolder: UserStateHolder
) : ViewModel() {

    val menuItems: Array<MenuListItem>
        get() {
            // The getter rebuilds the list on every read. The order is my premium (premium users
            // only), change password, account data (only when isSubscriptionAvailable is true),
            // consents, and remove account. For example, a non-premium user for whom
            // isSubscriptionAvailable is false gets three entries.
            var menuItems = emptyArray<MenuListItem>()
            if (userStateHolder.isPremiumUser()) {
                menuItems += MenuListItem(R.string.menu_premium_subscription_my_account_title) {
                    openMyPremium()
                }
            }
            menuItems += MenuListItem(R.string.menu_change_password_title) { openChangePassword() }
            if (isSubscriptionAvailable()) {
                menuItems += MenuListItem(R.string.menu_change_account_data_title) { openChangeAccountData() }
            }

            menuItems += MenuListItem(R.string.menu_user_consents_title) { openMyAgreements() }
            menuItems += MenuListItem(R.string.menu_remove_account_title) { openRemoveAccountInfo() }
            return menuItems
        }

    fun openMyPremium() {
        subscriptionAnalytics.trackMyPremiumOpen()
        appNavigator.navigateToSecuredWebSite(MyAccountPremiumSecuredWebSiteUrl, resources.getMyAccountPremiumLabel())
    }

    private fun openChangePassword() {
        accountAnalytics.trackChangePasswordOpen()
        appNavigator.navigateToChangePasswordScreen()
    }

    private fun openChangeAccountData() {
        accountAnalytics.trackChangeAccountDetailsOpen()
        appNavigator.navigateToChangeAccountDetailsScreen()
    }

    fun openMyAgreements() {
        accountAnalytics.trackUserConsentsOpen()
        appNavigator.navigateToSecuredWebSite(UserConsentsSecuredWebSiteUrl, resources.getUserConsentsLabel())
    }

    fun openRemoveAccountInfo() {
        accountAnalytics.trackRemoveAccountOpen()
        moduleNavigator.openRemoveAccount()
    }

    /**
     * With the account-type-code feature enabled, account data is offered only to premium or trial
     * users. Otherwise, any logged-in user qualifies.
     */
    fun isSubscriptionAvailable(): Boolean = if (remoteConfig.isAccountTypeCodeFeatureEnabled()) {
        userStateHolder.isPremiumOrTrialUser()
    } else {
        userStateHolder.isLoggedIn()
    }
}
