package com.velvaren.syvazo.messages.list.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.messages.list.view.viewentity.MessagesListItem

/**
 * What the message centre list shows: the first load, no messages, or the messages' items.
 */
@Immutable
sealed interface MessagesListState {
    data object Loading : MessagesListState
    data object Empty : MessagesListState
    data class Content(val items: List<MessagesListItem>) : MessagesListState
}
