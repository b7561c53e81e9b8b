package com.velvaren.syvazo.messaging.mcc

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import javax.inject.Inject
import timber.log.Timber

/**
 * A helper that updates information on server about whether device is subscribed to push
 * notifications or not. The token itself is fetched from the provider, then status is updated
 * on server accordingly.
 */
class UpdateMccPushToken @Inject constructor(
    private val notifications: AndroidPlatformNotifications,
    private val registerMccPushToken: RegisterMccPushToken,
    private val unRegisterMccPushToken: UnRegisterMccPushToken
) {
    /**
     * Receives push permission states and triggers token update method.
     * @param isGranted whether push permissions are granted
     */
    internal fun updatePushToken(isGranted: Boolean) {
        // A new observer is built per call; both branches report through it.
        if (isGranted) registerToken().subscribe(observer()) else unregisterToken().subscribe(observer())
    }

    /**
     * Errors, including NotificationDisabledException, are turned into completion.
     */
    private fun registerToken() = registerMccPushToken.registerIfEnabled().ignoreElement().onErrorComplete()

    private fun unregisterToken() = unRegisterMccPushToken()

    private fun observer() =
        RxCompletableObserver.create()
            .setOnComplete { onMccSubscriptionUpdated() }
            .setOnError { onMccSubscriptionFailed(it) }

    /**
     * The message is chosen from the notification state read at completion, not from the isGranted
     * flag that picked the branch.
     */
    private fun onMccSubscriptionUpdated() {
        when {
            notifications.areNotificationsEnabled() -> Timber.i("MCC: Successfully registered token to MCC.")
            else -> Timber.i("MCC: Successfully unregistered token from MCC.")
        }
    }

    /**
     * Same rule: the wording depends on the current notification state.
     */
    private fun onMccSubscriptionFailed(throwable: Throwable) {
        when {
            notifications.areNotificationsEnabled() -> Timber.i("MCC: An error occurred: %s", throwable.message)
            else -> Timber.i("MCC: An error occurred while unregistering token from MCC: %s", throwable.message)
        }
    }
}
