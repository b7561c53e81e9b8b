package com.velvaren.syvazo.domain.mcc.message

/** The ids of the user's unread messages. */
data class MessageSummary(val messageIds: Set<MessageId>)
