/*
 * Defines the user inputs the messages list view model handles: opening a clicked message and
 * navigating back.
 */
package com.velvaren.syvazo.messages.list.viewmodel

import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId

sealed interface MessagesListAction {
    data class OnMessageClick(val messageId: MessageId, val message: Message) : MessagesListAction
    data object OnNavigateBack : MessagesListAction
}
