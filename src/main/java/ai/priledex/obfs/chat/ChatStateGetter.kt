/*
 * Returns the global notification notifier's notifications to whoever invokes it.
 */
package ai.priledex.obfs.chat

internal class ChatStateGetter(private val viewModel: ChatViewModel) : Function0<Any> {
    override fun invoke(): Any {
        return viewModel.globalNotificationNotifier.notifications
    }
}
