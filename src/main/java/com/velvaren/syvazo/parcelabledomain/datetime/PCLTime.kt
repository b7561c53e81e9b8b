/*
 * Carries a domain Time across Android parcels as its hours and minutes, copied field for field in
 * both directions.
 */
package com.velvaren.syvazo.parcelabledomain.datetime

import android.os.Parcelable
import com.velvaren.syvazo.domain.datetime.Time
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLTime(
    val hours: Int,
    val minutes: Int
) : Parcelable {

    constructor(time: Time) : this(time.hours, time.minutes)

    fun toTime(): Time =
        Time(
            hours = hours,
            minutes = minutes
        )

}
