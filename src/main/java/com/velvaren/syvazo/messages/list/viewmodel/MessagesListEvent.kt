package com.velvaren.syvazo.messages.list.viewmodel

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.mcc.message.Message

/** What the message centre's list asks its screen to do. */
sealed interface MessagesListEvent {

    /** Leave the list. */
    data object NavigateBack : MessagesListEvent

    /** The messages could not be loaded. */
    data class ShowError(val error: AppError) : MessagesListEvent

    /** Open the details of the clicked message. */
    data class OpenMessageDetails(val message: Message) : MessagesListEvent
}
