/*
 * Holds one message list row: its markup title and text, a date label, an optional image and
 * destination, a mutable viewed flag and the click callback that receives the message id and a
 * rebuilt Message.
 */
package com.velvaren.syvazo.messages.list.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId

data class MessagesListItemViewEntity(
    val id: MessageId,
    val title: MarkupString,
    val msg: MarkupString,
    val date: Label,
    val imageUrl: ImageUrl?,
    val destination: Destination?,
    var isViewed: Boolean,
    val onMsgClick: (msgId: MessageId, message: Message) -> Unit,
)
