package com.velvaren.syvazo.messaging.ixlera

import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.user.UserId

/**
 * Entry points for Ixlera setup, binding a signed-in user and push consent.
 */
interface IxleraManager {

    fun init()
    fun bindUser(token: OauthAccessToken, userId: UserId?)
    fun setPushPermission(isGranted: Boolean)
}
