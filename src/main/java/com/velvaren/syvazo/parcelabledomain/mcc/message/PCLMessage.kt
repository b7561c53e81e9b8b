/*
 * Makes a Message Parcelable by wrapping its id, title, text, image URL and destination in PCL
 * counterparts while keeping the date as a plain String. Conversion runs in through the secondary
 * constructor and back out through toMessage, field by field in the same order.
 */
package com.velvaren.syvazo.parcelabledomain.mcc.message

import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLMessage(
    val plcId: PCLMessageId,
    val pclTitle: PCLMarkupString,
    val date: String,
    val pclText: PCLMarkupString,
    val pclImageUrl: PCLImageUrl?,
    val pclDestination: PCLDestination?
): Parcelable {

    /**
     * The id is rebuilt from its raw value, the destination goes through
     * PCLDestination.fromDestination rather than a constructor, and image URL and destination are
     * wrapped only when set.
     */
    constructor(message: Message) : this(
        PCLMessageId(message.id.value),
        PCLMarkupString(message.title),
        message.date,
        PCLMarkupString(message.text),
        message.imageUrl?.let { PCLImageUrl(it) },
        message.destination?.let { PCLDestination.fromDestination(it) }
    )

    /**
     * Reverses the constructor field for field, leaving a null image URL or destination null.
     */
    fun toMessage() = Message(
        plcId.toMessageId(),
        pclTitle.toMarkupString(),
        date,
        pclText.toMarkupString(),
        pclImageUrl?.toImageUrl(),
        pclDestination?.toDestination()
    )

}
