/*
 * Waits delayMillis, then scrolls to the latest message, passing the same value converted to Int.
 * If the coroutine is cancelled during the delay, the scroll never happens.
 */
package ai.priledex.obfs.chat

import kotlinx.coroutines.delay

internal class DelayedProgressUpdate(private val delayMillis: Long, private val fragment: ChatFragment) {

    suspend operator fun invoke() {

        delay(delayMillis)
        fragment.scrollToLatestMessage(delayMillis.toInt())
    }
}
