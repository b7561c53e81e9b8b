package ai.priledex.obfs.tracking

import kotlinx.coroutines.channels.Channel

/** Where the chat's views report the links the user clicks. */
internal interface ActionsProvider

/** Called with each clicked link. */
internal fun interface UrlClickListener {
    fun onUrlClick(data: UrlClickData)
}

/**
 * Queues the clicked links in [channel] for the chat screen, which opens them.
 */
internal class UrlClickNotifierImpl : ActionsProvider {
    val channel = Channel<UrlClickData>(Channel.UNLIMITED)
    val urlClickListener = UrlClickListener { channel.trySend(it) }
}
