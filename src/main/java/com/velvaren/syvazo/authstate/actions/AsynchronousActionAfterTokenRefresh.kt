/*
 * Passes each token refresh to every registered action in turn, with each one getting the same
 * tokens and refreshed user, in constructor order.
 */
package com.velvaren.syvazo.authstate.actions

import com.velvaren.syvazo.domain.auth.RefreshedVelvarenComUser
import com.velvaren.syvazo.domain.auth.tokens.Tokens

class AsynchronousActionAfterTokenRefresh(
    vararg val actions: IAsynchronousActionAfterTokenRefresh
) {

    fun dispatch(tokens: Tokens, user: RefreshedVelvarenComUser) {
        actions.forEach { action ->
            action.dispatch(tokens, user)
        }
    }

}
