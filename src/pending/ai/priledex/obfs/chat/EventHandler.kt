package ai.priledex.obfs.chat

import ai.priledex.obfs.view.setVisible

class EventHandler(private val fragment: ChatFragment) : (ChatEvent) -> Unit {
    /**
     * Showing is handled by the notification view itself. Hiding only toggles its visibility.
     */
    override fun invoke(event: ChatEvent) {
        when (event) {
            is VisibleNotification -> fragment.binding.notificationView.showNotification(event.notification)
            NotificationHidden -> fragment.binding.notificationView.setVisible(false)
        }
    }
}
