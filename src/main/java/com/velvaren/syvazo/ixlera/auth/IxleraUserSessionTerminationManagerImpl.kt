package com.velvaren.syvazo.ixlera.auth

import com.ixlera.sdk.client.Client
import com.ixlera.sdk.core.types.enums.ClientSignOutMode
import com.ixlera.sdk.error.ApiError
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.userstate.IxleraUserSessionTerminationManager
import timber.log.Timber

/**
 * Ends the Ixlera client's session when the shop user signs out, and goes on as an anonymous
 * client; a refused sign-out is reported to error analytics.
 */
class IxleraUserSessionTerminationManagerImpl(
    private val errorAnalytics: ErrorAnalytics,
) : IxleraUserSessionTerminationManager {

    override fun signOut() {
        Client.signOut(ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY, true)
            .execute(
                { Timber.d("Ixlera: client signed out.") },
                { error -> errorAnalytics.logError((error as ApiError).throwable) },
            )
    }
}
