/*
 * Turns a history load failure into a CHAT_HISTORY_DOWNLOAD_ERROR global notification.
 */
package ai.priledex.obfs.chat2

import ai.priledex.obfs.model.GlobalNotification

internal suspend fun ChatViewModel.NotifyHistoryErrorLambda(throwable: Throwable) {
    globalNotificationNotifier.notify(GlobalNotification.CHAT_HISTORY_DOWNLOAD_ERROR)
}
