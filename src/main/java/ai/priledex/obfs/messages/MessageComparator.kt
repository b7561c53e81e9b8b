package ai.priledex.obfs.messages

import ai.priledex.obfs.model.Message2

/**
 * Orders chat messages oldest first, by their time; the newest message is last in the list.
 */
internal class MessageComparator : Comparator<Message2> {
    override fun compare(first: Message2, second: Message2): Int =
        first.timestampMillis.compareTo(second.timestampMillis)
}
