/*
 * After a token refresh, binds the refreshed user to Ixlera through IxleraManager using the OAuth
 * access token.
 */
package com.velvaren.syvazo.ixlera.auth

import com.velvaren.syvazo.authstate.actions.IAsynchronousActionAfterTokenRefresh
import com.velvaren.syvazo.domain.auth.RefreshedVelvarenComUser
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.messaging.ixlera.IxleraManager

internal class IxleraSyncAfterTokenRefresh(
    private val ixleraManager: IxleraManager,
) : IAsynchronousActionAfterTokenRefresh {
    override fun dispatch(tokens: Tokens, user: RefreshedVelvarenComUser) {
        // With no OAuth token the refresh is ignored and bindUser is never called.
        val token = tokens.oauthAccessToken ?: return
        ixleraManager.bindUser(
            token = token,
            userId = user.id,
        )
    }

}
