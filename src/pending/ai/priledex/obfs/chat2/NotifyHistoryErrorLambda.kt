package ai.priledex.obfs.chat2

import ai.priledex.obfs.model.GlobalNotification

/**
 * The throwable is ignored; every failure posts the same history-download notification.
 */
internal suspend fun ChatViewModel2.NotifyHistoryErrorLambda(throwable: Throwable) {
    globalNotificationNotifier.notifications.post(GlobalNotification.CHAT_HISTORY_DOWNLOAD_ERROR)
}
