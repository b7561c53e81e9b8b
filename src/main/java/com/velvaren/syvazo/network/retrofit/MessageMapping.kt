package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APIMCCMessage
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId

/** A message centre message as the list and the details show it: a message without a date shows none. */
internal fun APIMCCMessage.toMessage() = Message(
    id = MessageId(id),
    title = MarkupString(titleMarkup.value),
    date = date.orEmpty(),
    text = MarkupString(textMarkup.value),
    imageUrl = imageUrl?.let(::ImageUrl),
    destination = destinationUrl?.let { Destination.parse(it) },
)
