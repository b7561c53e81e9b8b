/*
 * Converts in-app message payloads from the API into domain messages and message-id summaries.
 * toMessages applies toMessage to each entry of a message list.
 */
package com.velvaren.syvazo.network.model.mappers.mcc

import com.velvaren.syvazo.domain.APIMCCMessage
import com.velvaren.syvazo.domain.APIMCCMessageSummary
import com.velvaren.syvazo.domain.APIMCCMessages
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.domain.mcc.message.MessageSummary

/**
 * Markup fields are rewrapped directly from their text, and image and destination are built only
 * when their URLs are present.
 */
fun APIMCCMessage.toMessage(): Message {
    return Message(
        id = MessageId(id),
        titleMarkup = MarkupString(titleMarkup.text),
        titleText = text,
        textMarkup = MarkupString(textMarkup.text),
        imageUrl = imageUrl?.let { ImageUrl(it) },
        destination = destinationUrl?.let { Destination.fromUrl(it) },
    )
}

/**
 * toSet drops repeated ids, so a summary that lists the same id twice holds it once.
 */
fun APIMCCMessageSummary.toMessageSummary(): MessageSummary {
    return MessageSummary(
        messageIds = this.ids.map { MessageId(it) }.toSet(),
    )
}

fun APIMCCMessages.toMessages() = messages.map { it.toMessage() }
