/*
 * Carries a domain LocalDateTime across Android parcels as its ISO 8601 date-time string.
 * toLocalDateTime passes the stored string straight back to the domain constructor.
 */
package com.velvaren.syvazo.parcelabledomain.datetime

import android.os.Parcelable
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLLocalDateTime(
    val value: String
) : Parcelable {

    constructor(localDateTime: LocalDateTime) : this(localDateTime.iso8601DateTime)

    fun toLocalDateTime(): LocalDateTime =
        LocalDateTime(
            iso8601DateTime = value
        )

}
