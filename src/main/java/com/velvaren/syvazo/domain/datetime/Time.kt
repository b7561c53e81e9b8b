package com.velvaren.syvazo.domain.datetime

import java.io.Serializable

/** A time of day: hours and minutes. */
data class Time(
    val hours: Int,
    val minutes: Int,
) : Comparable<Time>, Serializable {
    override fun compareTo(other: Time): Int =
        compareValuesBy(this, other, Time::hours, Time::minutes)
}
