/*
 * Applies a notification state to the fragment's notification bar: a Visible state shows its
 * notification, and HiddenNotification hides the bar.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.view.setVisible

class EventHandler(private val fragment: ChatFragment) : (NotificationState) -> Unit {
    override fun invoke(event: NotificationState) {
        when (event) {
            is Visible -> fragment.binding.notificationBar.showNotification(event.notification)
            HiddenNotification -> fragment.binding.notificationBar.setVisible(false)
        }
    }
}
