/*
 * Wraps a domain Message in a parcelable PCLMessage so it can be passed as screen arguments, then
 * converts it back for use.
 */
package com.velvaren.syvazo.messages.details.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.parcelabledomain.mcc.message.PCLMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDetailsArgs(
    val pclMessage: PCLMessage
) : Parcelable {
    constructor(message: Message) : this(
        pclMessage = PCLMessage(message)
    )

    val message = pclMessage.toMessage()
}
