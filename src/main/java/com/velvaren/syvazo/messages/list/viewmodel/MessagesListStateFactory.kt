/*
 * Builds list screen states from domain messages, flagging items whose ids the user state holder
 * reports as saved, and rebuilds content when one item becomes viewed.
 */
package com.velvaren.syvazo.messages.list.viewmodel

import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.extension.replaceWhen
import com.velvaren.syvazo.messages.list.view.MessagesListState
import com.velvaren.syvazo.messages.list.view.viewentity.MessagesListItem
import com.velvaren.syvazo.userstate.UserStateHolder

class MessagesListStateFactory(
    private val userStateHolder: UserStateHolder
) {

    fun createState(messages: List<Message>): MessagesListState {
        val items = messages.map { message ->
            MessagesListItem(
                message = message,
                isViewed = message.id in userStateHolder.getSavedItemIds()
            )
        }
        // An empty message list yields Empty, not a Content with no items.
        return if (items.isEmpty()) MessagesListState.Empty else MessagesListState.Content(items)
    }

    fun markItemViewed(
        state: MessagesListState.Content,
        item: MessagesListItem
    ): MessagesListState = MessagesListState.Content(
        items = state.items.replaceWhen(item.copy(isViewed = true)) {
            it.message.id == item.message.id
        }
    )
}
