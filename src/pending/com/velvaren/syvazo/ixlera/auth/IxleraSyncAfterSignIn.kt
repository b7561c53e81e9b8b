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
        // The user id comes from the issued tokens and the client uuid from the user; token
        // refresh binds the same way.
        ixleraManager.bindUser(
            userId = result.tokens.userId,
            clientUuid = result.user.clientUuid,
        )
    }

}
