package ai.priledex.obfs.chat

import ai.priledex.obfs.notification.ChatNotification

/**
 * Holds the notification to show; equality compares that notification.
 */
public data class Visible(val notification: ChatNotification) : NotificationState()
