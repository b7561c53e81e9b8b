/*
 * Opens the premium offer screen unless the user already meets one condition, in which case it
 * runs the caller's callback instead. Both methods make a single UserStateHolder check: the first
 * checks isSignedIn and the second checks isCurrentUserVerified. On a failed check they pass the
 * source and back-stack flag unchanged to ModuleNavigator.showPremiumOffer.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.navigation

import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent

@Factory
class UserStateHolderDispatcher(
    private val user: UserStateHolder,
    private val moduleNavigator: ModuleNavigator
) : KoinComponent {

    fun navigateUnlessLoyaltyAccount(
        source: SubscriptionSource,
        clearBackStack: Boolean,
        onLoyaltyAccount: () -> Unit
    ) {
        // Only a signed-in user reaches the callback, and that user never sees the offer screen.
        if (user.isSignedIn()) {
            onLoyaltyAccount()
        } else moduleNavigator.showPremiumOffer(source, clearBackStack)
    }

    fun navigateUnlessActiveSubscription(
        source: SubscriptionSource,
        clearBackStack: Boolean,
        onActiveSubscription: () -> Unit
    ) {
        if (user.isCurrentUserVerified()) {
            onActiveSubscription()
        } else moduleNavigator.showPremiumOffer(source, clearBackStack)
    }
}
