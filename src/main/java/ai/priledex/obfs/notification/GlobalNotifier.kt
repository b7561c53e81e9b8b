package ai.priledex.obfs.notification

import ai.priledex.obfs.model.GlobalNotification
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The chat processor's notifications for the whole screen (connection lost and restored, history
 * not loaded); the screen shows each one it collects.
 */
internal class GlobalNotifier {
    private val mutableNotifications = MutableSharedFlow<GlobalNotification>(extraBufferCapacity = 8)

    val notifications: SharedFlow<GlobalNotification> = mutableNotifications

    fun notify(notification: GlobalNotification) {
        mutableNotifications.tryEmit(notification)
    }
}
