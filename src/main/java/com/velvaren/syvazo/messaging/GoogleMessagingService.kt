/*
 * Receives Firebase Cloud Messaging callbacks. It wraps each incoming message for the
 * message-handling use case, and it re-registers push tokens whenever Firebase issues a new token.
 * Both collaborators are resolved lazily from the service's Koin scope on first use.
 */
package com.velvaren.syvazo.messaging

import com.velvaren.syvazo.messaging.common.usecase.RegisterPushTokens
import com.velvaren.syvazo.messaging.notification.GoogleRemoteMessage
import com.velvaren.syvazo.messaging.usecase.HandleMessageReceived
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import timber.log.Timber

@OptIn(KoinInternalApi::class)
class GoogleMessagingService : FirebaseMessagingService() {

    /**
     * The Koin lookup runs when the first callback needs it, not when the service is constructed.
     */
    private val handleMessageReceivedLazy = lazy {
        getKoinScope().get<HandleMessageReceived>()
    }
    private val handleMessageReceived by handleMessageReceivedLazy

    private val registerPushTokensLazy = lazy {
        getKoinScope().get<RegisterPushTokens>()
    }
    private val registerPushTokens by registerPushTokensLazy

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        handleMessageReceived.receiveMessage(
            GoogleRemoteMessage(remoteMessage),
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("Firebase token: $token")

        // Takes no argument, so the token received here is not handed over directly.
        registerPushTokens.registerPushTokens()
    }
}
