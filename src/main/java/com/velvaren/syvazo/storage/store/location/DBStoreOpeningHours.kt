/*
 * Room entity for one day's opening and closing time of a store location, flattened from
 * StoreOpeningHoursPerDay.
 */
package com.velvaren.syvazo.storage.store.location

import androidx.room.Entity

import com.velvaren.syvazo.domain.datetime.DayOfWeek
import com.velvaren.syvazo.domain.store.StoreOpeningHoursPerDay

@Entity
class DBStoreOpeningHours(
    var openingHoursId: Int = 0,
    val storeLocationId: String,
    val dayOfWeek: DayOfWeek,
    val openingHour: Int,
    val openingMinutes: Int,
    val closingHour: Int,
    val closingMinutes: Int
) {
    /**
     * Each time is split into hour and minute columns, so an opening time of 9:30 is stored as
     * openingHour 9 and openingMinutes 30, and openingHoursId keeps its default 0.
     */
    constructor(storeOpeningHours: StoreOpeningHoursPerDay) : this(
        storeLocationId = storeOpeningHours.id.value,
        dayOfWeek = storeOpeningHours.dayOfWeek,
        openingHour = storeOpeningHours.openingHour.hours,
        openingMinutes = storeOpeningHours.openingHour.minutes,
        closingHour = storeOpeningHours.closingHour.hours,
        closingMinutes = storeOpeningHours.closingHour.minutes
    )

    companion object
}
