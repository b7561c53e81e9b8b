/*
 * Chooses where loyalty onboarding leads, based on whether the user is signed in and holds a
 * loyalty card. resolveRedirect reads the current state from the injected UserStateHolder on each
 * call, so the result follows sign-in changes between calls. It then delegates to signedInRedirect
 * or signedOutRedirect. Signed-in users always get a login path marked ALREADY_SIGNED_IN whose
 * subscription result reflects the card. Signed-out users get a login intention derived from the
 * source and the card.
 */
package com.velvaren.syvazo.userstate.subscription

import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.LoginProcessResult
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import com.velvaren.syvazo.domain.authentication.login.SubscriptionProcessResult
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserSignedOut
import com.velvaren.syvazo.userstate.UserStateHolder

internal class SubscriptionOnboardingNavigatorStrategy(private val userStateHolder: UserStateHolder)  {

    /**
     * Card presence picks both the redirect class and the subscription result, CONNECTED or
     * NOT_CONNECTED; the source is passed through unchanged.
     */
    fun signedInRedirect(hasUserLoyaltyCard: Boolean, loginSource: SubscriptionJoinLoginSource): LoyaltyOnboardingRedirect {
        return if (hasUserLoyaltyCard) {
            AddCardLoyaltyOnboardingRedirect(
                loginProcessPath = LoginProcessPath(
                    loginSource = loginSource,
                    loginProcessResult = LoginProcessResult.ALREADY_SIGNED_IN,
                    subscriptionProcessResult = SubscriptionProcessResult.CONNECTED
                )
            )
        } else {
            RegisterLoyaltyOnboardingRedirect(
                loginProcessPath = LoginProcessPath(
                    loginSource = loginSource,
                    loginProcessResult = LoginProcessResult.ALREADY_SIGNED_IN,
                    subscriptionProcessResult = SubscriptionProcessResult.NOT_CONNECTED
                )
            )
        }
    }

    fun signedOutRedirect(hasUserLoyaltyCard: Boolean, loginSource: SubscriptionJoinLoginSource): LoginLoyaltyOnboardingRedirect {
        // App onboarding and the premium widget keep their own intention; other sources depend on the card
        val intentionType = when {
            loginSource.intentionType == SubscriptionIntentionType.APP_ONBOARDING -> SubscriptionIntentionType.APP_ONBOARDING
            loginSource.intentionType == SubscriptionIntentionType.WIDGET_PREMIUM -> SubscriptionIntentionType.WIDGET_PREMIUM
            // For example, a source with any other intention yields ONBOARDING_HAVE_PREMIUM_FREE
            // when a card exists and ONBOARDING_WANT_PREMIUM_FREE when it does not.
            hasUserLoyaltyCard -> SubscriptionIntentionType.ONBOARDING_HAVE_PREMIUM_FREE
            else -> SubscriptionIntentionType.ONBOARDING_WANT_PREMIUM_FREE
        }
        return LoginLoyaltyOnboardingRedirect(loginIntention = intentionType.toLoginIntention())
    }

    fun resolveRedirect(hasUserLoyaltyCard: Boolean, loginSource: SubscriptionJoinLoginSource): LoyaltyOnboardingRedirect {
        // The when has no else branch, so it compiles only while UserSignedIn and UserSignedOut
        // cover every possible user state type.
        return when (userStateHolder.userState) {
            is UserSignedIn -> signedInRedirect(hasUserLoyaltyCard, loginSource)
            is UserSignedOut -> signedOutRedirect(hasUserLoyaltyCard, loginSource)
        }
    }
}
