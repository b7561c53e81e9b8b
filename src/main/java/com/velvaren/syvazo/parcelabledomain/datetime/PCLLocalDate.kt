/*
 * Carries a domain LocalDate across Android parcels by storing only its ISO 8601 date string and
 * rebuilding the LocalDate from it.
 */
package com.velvaren.syvazo.parcelabledomain.datetime

import android.os.Parcelable
import com.velvaren.syvazo.domain.datetime.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLLocalDate(
    val value: String
) : Parcelable {

    constructor(localDate: LocalDate) : this(localDate.iso8601Date)

    fun toLocalDate(): LocalDate =
        LocalDate(
            iso8601Date = value
        )

}
