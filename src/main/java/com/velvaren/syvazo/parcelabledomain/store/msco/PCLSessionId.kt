/*
 * Parcelable wrapper for a SessionId string; the secondary constructor and toSessionId copy value
 * across unchanged in each direction.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.SessionId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSessionId(
    val value: String
) : Parcelable {

    constructor(sessionId: SessionId) : this(value = sessionId.value)

    fun toSessionId() = SessionId(
        value = this.value
    )
}
