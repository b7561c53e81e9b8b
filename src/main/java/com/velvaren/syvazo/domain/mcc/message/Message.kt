package com.velvaren.syvazo.domain.mcc.message

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination

/** A message of the message centre: title, date, text, an image and where it leads. */
data class Message(
    val id: MessageId,
    val title: MarkupString,
    val date: String,
    val text: MarkupString,
    val imageUrl: ImageUrl?,
    val destination: Destination?,
)
