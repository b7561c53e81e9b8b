/*
 * Models the message details screen as an initial placeholder or as content derived from a domain
 * message, where title, date and text become labels and the image and destination carry over as
 * is.
 */
package com.velvaren.syvazo.messages.details.view

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.mcc.message.Message

@Immutable
sealed interface MessageDetailsState {

    data object Init : MessageDetailsState

    data class Content(
        val title: Label,
        val date: Label,
        val text: Label,
        val imageUrl: ImageUrl?,
        val destination: Destination?,
    ) : MessageDetailsState {

        /**
         * Either nullable field stays null when the message lacks it.
         */
        constructor(message: Message) : this(
            title = message.title.toLabel(),
            date = message.date.toLabel(),
            text = message.text.toLabel(),
            imageUrl = message.imageUrl,
            destination = message.destination,
        )

    }

}
