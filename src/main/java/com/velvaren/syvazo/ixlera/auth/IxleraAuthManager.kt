package com.velvaren.syvazo.ixlera.auth

import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.ClientIdentityProvider
import com.ixlera.sdk.error.ApiError
import timber.log.Timber

/**
 * Signs the shop's user in to the Ixlera client with the session's OAuth access token; a refused
 * sign-in is reported to analytics with the user's id.
 */
class IxleraAuthManager(
    private val ixleraAnalytics: IxleraAnalytics,
) {

    fun authenticate(accessToken: OauthAccessToken, userId: UserId?) {
        Client.authenticate(accessToken.value, ClientIdentityProvider.OAUTH, null, null, null)
            .execute(
                { Timber.d("Ixlera: client authenticated.") },
                { error -> ixleraAnalytics.trackAuthenticationError((error as ApiError).toAuthenticationErrorData(userId)) },
            )
    }
}
