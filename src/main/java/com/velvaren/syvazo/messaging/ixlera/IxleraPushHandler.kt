package com.velvaren.syvazo.messaging.ixlera

import android.content.Intent
import com.velvaren.syvazo.messaging.notification.RemoteMessageWrapper
import com.ixlera.sdk.injector.Injector

class IxleraPushHandler {

    /**
     * Only the message's data map is passed to the SDK.
     */
    fun isIxleraPush(candidate: RemoteMessageWrapper): Boolean =
        Injector.isIxleraPush(candidate.data)

    fun handlePushPayload(candidate: RemoteMessageWrapper) {
        Injector.handlePushPayload(candidate.data)
    }

    /**
     * Matches by prefix on the data URI; an intent without data is never a Ixlera deep link.
     */
    fun isIxleraDeepLink(intent: Intent): Boolean =
        intent.data?.toString()?.startsWith("velvaren://ixlera") ?: false
}
