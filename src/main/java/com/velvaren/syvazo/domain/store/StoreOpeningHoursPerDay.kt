package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.datetime.DayOfWeek
import com.velvaren.syvazo.domain.datetime.Time
import java.io.Serializable

/** The hours of one store location on one day of the week. */
data class StoreOpeningHoursPerDay(
    val id: StoreGold5Id,
    val dayOfWeek: DayOfWeek,
    val openingHour: Time,
    val closingHour: Time,
) : Serializable
