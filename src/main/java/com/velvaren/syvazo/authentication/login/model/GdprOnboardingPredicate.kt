/*
 * Returns true only for a subscription login intention whose type is APP_ONBOARDING. Any other
 * intention, or another subscription intention type, gives false.
 */
package com.velvaren.syvazo.authentication.login.model

import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention

internal class GdprOnboardingPredicate : (LoginArgs) -> Boolean {

    override fun invoke(arguments: LoginArgs): Boolean =
        arguments.loginIntention.let { intention ->
            intention is SubscriptionLoginIntention &&
                    intention.intentionType == SubscriptionIntentionType.APP_ONBOARDING
        }
}
