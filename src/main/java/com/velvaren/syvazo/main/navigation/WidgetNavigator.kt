/*
 * Runs the navigation for widget start actions. Account and benefits screens open as fragments
 * through the inherited openFragment of the wrapped panel navigator. Premium sign-in and sign-up
 * go to the separate app navigator's subscription join login with the widget premium intention.
 */
package com.velvaren.syvazo.main.navigation

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneFragment
import com.velvaren.syvazo.feature.account.view.AccountFragment

internal class WidgetNavigator(
    navigator: PanelActivityNavigator,
    val applicationNavigator: AppNavigator
) : CustomizableNavigator(navigator) {

    /**
     * Opens two screens in sequence: the account fragment first, then the benefits zone fragment.
     */
    fun openAccountAndBenefits() {
        openFragment(AccountFragment.newInstance())
        openFragment(BenefitsZoneFragment.newInstance())
    }

    fun openPremiumSignIn() =
        applicationNavigator.openSubscriptionJoinLogin(SubscriptionJoinLoginSource(SubscriptionIntentionType.WIDGET_PREMIUM))

    /**
     * Makes the same call with the same source as openPremiumSignIn, so the two entry points lead
     * to identical navigation here.
     */
    fun openPremiumSignUp() =
        applicationNavigator.openSubscriptionJoinLogin(SubscriptionJoinLoginSource(SubscriptionIntentionType.WIDGET_PREMIUM))

    fun openAccount() = openFragment(AccountFragment.newInstance())
}
