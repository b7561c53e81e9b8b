/*
 * Turns the URL click notifier's channel into a flow, which requires the notifier to be a
 * UrlClickNotifierImpl.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.tracking.UrlClickNotifierImpl
import kotlinx.coroutines.flow.receiveAsFlow

internal class ChannelFlowLambda(private val viewModel: ChatViewModel) : Function0<Any> {
    override fun invoke(): Any {
        return (viewModel.urlClickNotifier as UrlClickNotifierImpl).channel.receiveAsFlow()
    }
}
