/*
 * Keeps the Clarity identity in step with consent: when tracking is allowed it sets the given user
 * id and the app's current session id, otherwise it clears both.
 */
package com.velvaren.syvazo.clarity.usecase

import com.velvaren.syvazo.clarity.ClarityClient
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.domain.user.UserId
import org.koin.core.annotation.Single

@Single
class ManageClarityIdentity(
    private val appInfoProvider: AppInfoProvider,
    private val client: ClarityClient,
    private val isTrackingAllowed: IsClarityTrackingAllowed
) {

    fun updateIdentity(newUserId: UserId?) {
        val isAllowed = isTrackingAllowed()
        when (isAllowed) {
            true -> identifyUser(newUserId)
            false -> resetIdentity()
        }
    }

    private fun identifyUser(id: UserId?) {
        // A null id is passed on to the client as it is and does not reset anything; only denied
        // consent clears the identity.
        client.setUserId(id)
        client.setSessionId(appInfoProvider.sessionId())
    }

    private fun resetIdentity() {
        client.clearUserId()
        client.clearSessionId()
    }
}
