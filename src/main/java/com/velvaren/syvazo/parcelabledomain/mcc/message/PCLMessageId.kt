/*
 * Holds a message id as a Long so it can be parcelled, and toMessageId rebuilds the domain
 * MessageId from it.
 */
package com.velvaren.syvazo.parcelabledomain.mcc.message

import com.velvaren.syvazo.domain.mcc.message.MessageId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLMessageId(
    val id: Long
) : Parcelable {

    fun toMessageId() = MessageId(
        id
    )

}
