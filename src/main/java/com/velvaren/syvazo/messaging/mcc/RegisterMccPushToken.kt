package com.velvaren.syvazo.messaging.mcc

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.domain.InstanceIdToken
import com.velvaren.syvazo.domain.mcc.MCCToken
import com.velvaren.syvazo.messaging.exception.NotificationDisabledException
import com.velvaren.syvazo.messaging.token.PushTokenSupplier
import com.velvaren.syvazo.network.Network
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Use case wrapper that combines simple logic for register push token action.
 * Checks if push notifications are enabled and then gets instance ID from provider before calling
 * backend for token registration.
 */
class RegisterMccPushToken @Inject constructor(
    private val network: Network,
    private val notifications: AndroidPlatformNotifications,
    private val pushTokenSupplier: PushTokenSupplier
) {
    /**
     * The notification check runs when this method is called, not at subscription, so a later
     * subscribe uses the earlier result.
     */
    fun registerIfEnabled(): Single<InstanceIdToken> = when {
        notifications.areNotificationsEnabled() -> register()
        else -> Single.error(NotificationDisabledException())
    }

    /**
     * Order is fixed: fetch the token, wrap it, then link it on the backend.
     */
    private fun register() = pushTokenSupplier.supplyToken()
        .map { InstanceIdToken(it) }
        .flatMap { registerPushToken(it) }

    private fun registerPushToken(instanceIdToken: InstanceIdToken) = instanceIdToken.let {
        Timber.d("MCC: Retrieved Messaging Token: %s.", it)
        // Emits the same token only after the link completes; a link error reaches the subscriber.
        network.linkMccToken(MCCToken(it.value)).toSingleDefault(instanceIdToken)
    }

    companion object {
    }
}
