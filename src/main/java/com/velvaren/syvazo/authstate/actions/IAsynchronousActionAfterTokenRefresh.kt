package com.velvaren.syvazo.authstate.actions

import com.velvaren.syvazo.domain.auth.RefreshedVelvarenComUser
import com.velvaren.syvazo.domain.auth.tokens.Tokens

/** One piece of work that runs after the access token was refreshed, given the new tokens and user. */
interface IAsynchronousActionAfterTokenRefresh {
    fun dispatch(tokens: Tokens, user: RefreshedVelvarenComUser)
}
