package com.velvaren.syvazo.ixlera.auth

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.messaging.ixlera.IxleraManager

internal class IxleraSyncAfterSignIn(
    private val ixleraManager: IxleraManager,
) : AsynchronousActionAfterSignIn {
    override fun execute(
        result: SignInSuccess,
        intention: LoginIntention,
    ) {
        // The OAuth token comes from the issued tokens and the user id from the user; token
        // refresh binds the same way. Without an OAuth token there is nothing to bind.
        val token = result.tokens.oauthAccessToken ?: return
        ixleraManager.bindUser(
            token = token,
            userId = result.user.id,
        )
    }

}
