/*
 * Turns each page of messages into chat items and forwards them downstream. For every page it
 * drops temporary announcements that no longer apply, splits what remains into runs by the same
 * author on the same day, and maps those runs through the view model's chatItemsMapper. When more
 * pages exist, a Loading item is put first.
 */
package ai.priledex.obfs.chat

import ai.priledex.chat.template.Loading
import ai.priledex.flow.DateUtils
import ai.priledex.chat.template.ChatItem
import ai.priledex.obfs.model.MenuKind as AnnouncementVisibility
import ai.priledex.obfs.model.MessagesWithPaginationInfo
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.Announcement
import ai.priledex.obfs.model.Message2
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class MessagePaginationCollector(
    private val downstream: FlowCollector<List<ChatItem>>,
    private val viewModel: ChatViewModel
) : FlowCollector<MessagesWithPaginationInfo<Message2>> {

    override suspend fun emit(messagesWithPaginationInfo: MessagesWithPaginationInfo<Message2>) {
        val chatItemsMapper = viewModel.chatItemsMapper
        val hasMorePages = messagesWithPaginationInfo.hasMorePages
        val messages = messagesWithPaginationInfo.messages

        // The index is -1 when there is no temporary announcement; no index then matches it, so
        // every temporary announcement is dropped.
        val lastVisibleTemporaryAnnouncementIndex: Int =
            messages.indexOfLast { message -> message is Announcement && message.visibility == AnnouncementVisibility.TEMPORARY }
        // Example: temporary announcements at 1 and 3 and a message with a sender at 4 give 3 and
        // true, so both are dropped; if no sender message comes after 3, only the one at 3 stays.
        val hasVisibleNonSystemMessageAfterLastTemporaryAnnouncement: Boolean =
            messages.indexOfLast { message -> message.author != NoSender } > lastVisibleTemporaryAnnouncementIndex

        // A temporary announcement is kept only if it is the last one and no message with a sender follows it
        val indexedMessages: List<Message2> =
            messages.foldIndexed(initial = mutableListOf<Message2>()) { index, list, message ->
                when (message) {
                    is Announcement -> when (message.visibility) {
                        AnnouncementVisibility.PERSISTENT -> list += message
                        AnnouncementVisibility.TEMPORARY -> if (index == lastVisibleTemporaryAnnouncementIndex && !hasVisibleNonSystemMessageAfterLastTemporaryAnnouncement) list += message
                    }
                    else -> list += message
                }

                list
            }

        // Groups of consecutive messages from the same author on the same day
        val messageGroups: List<List<Message2>> = indexedMessages.foldIndexed(mutableListOf<List<Message2>>()) { i, list, message ->
            val start = indexedMessages.getOrNull(i - 1)
            // A group starts at the first message, or wherever the author or the day differs from
            // the previous message; every other index adds nothing.
            if (start == null || !(start.author == message.author && DateUtils.isSameDay(start.timestampMillis, message.timestampMillis))) {
                // takeWhile collects the run from i onward; for example authors A, A, B on one day
                // give [A, A] and [B], and A on two different days gives two groups.
                val messageGroup = indexedMessages.subList(i, indexedMessages.size).takeWhile { it.author == message.author && DateUtils.isSameDay(it.timestampMillis, message.timestampMillis) }
                list.add(messageGroup)
            }

            list
        }

        downstream.emit(
            if (hasMorePages) {
                // The Loading item gets a fresh random UUID string on every emission.
                listOf(Loading(UUID.randomUUID().toString())) + with(chatItemsMapper) { messageGroups.toChatItemGroups() }
            } else {
                with(chatItemsMapper) { messageGroups.toChatItemGroups() }
            }
        )
    }
}
