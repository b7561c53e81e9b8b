/*
 * Merges the mini cart after a successful sign-in, but only when the login intention passes
 * ExecutePredicate. ExecutePredicate is a stateless object that implements a function type, so it
 * can be called without an instance of this class.
 */
package com.velvaren.syvazo.cartstate.runtime

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.cartstate.usecase.mini.MergeMiniCart
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.CartLoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Named
import timber.log.Timber

@Factory(binds = [AsynchronousActionAfterSignIn::class])
@Named(UpdateMiniCartOnLogin.UPDATE_MINI_CART_ON_LOGIN_ACTION)
class UpdateMiniCartOnLogin(
    private val merge: MergeMiniCart
) : AsynchronousActionAfterSignIn {

    /**
     * The sign-in result is not used; the intention alone decides whether to merge.
     */
    override fun execute(result: SignInSuccess, intention: LoginIntention) {
        if (ExecutePredicate.invoke(intention)) {
            merge.merge()
            Timber.i("Mini cart merged on login.")
        }
    }

    companion object {
        const val UPDATE_MINI_CART_ON_LOGIN_ACTION = "UpdateMiniCartOnLoginAction"
    }

    // Merges on any non-cart login, except subscription logins that came with a cart subscription.
    object ExecutePredicate : (LoginIntention) -> Boolean {

        /**
         * A CartLoginIntention gives false at once. A SubscriptionLoginIntention of type
         * CART_WITH_SUBSCRIPTION fails both eligibility checks, so it also gives false. Any other
         * subscription type, and any intention that is neither cart nor subscription, gives true.
         */
        override fun invoke(intention: LoginIntention): Boolean {
            return isNotCartIntention(intention) && isEligible(intention)
        }

        private fun isNotCartIntention(intention: LoginIntention): Boolean = intention !is CartLoginIntention

        private fun isEligible(intention: LoginIntention): Boolean {
            // A non-subscription intention passes here; a subscription intention passes only when
            // its type is not CART_WITH_SUBSCRIPTION.
            return isNotSubscription(intention) || isSubscriptionNonCart(intention)
        }

        private fun isSubscriptionNonCart(intention: LoginIntention): Boolean {
            return intention is SubscriptionLoginIntention &&
                intention.intentionType != SubscriptionIntentionType.CART_WITH_SUBSCRIPTION
        }

        private fun isNotSubscription(intention: LoginIntention) =
            intention !is SubscriptionLoginIntention
    }
}
