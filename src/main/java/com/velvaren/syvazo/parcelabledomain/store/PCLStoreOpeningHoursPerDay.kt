/*
 * Carries one day's opening and closing times for a store as a Parcelable, converting the id and
 * both times to parcelable wrappers and back, while dayOfWeek passes through unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable
import com.velvaren.syvazo.domain.datetime.DayOfWeek
import com.velvaren.syvazo.domain.store.StoreOpeningHoursPerDay
import com.velvaren.syvazo.parcelabledomain.datetime.PCLTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreOpeningHoursPerDay(
    val pclStoreGold5Id: PCLStoreGold5Id,
    val dayOfWeek: DayOfWeek,
    val pclOpeningTime: PCLTime,
    val pclClosingTime: PCLTime
) : Parcelable {

    constructor(storeOpeningHoursPerDay: StoreOpeningHoursPerDay) : this(
        pclStoreGold5Id = PCLStoreGold5Id(storeOpeningHoursPerDay.id),
        dayOfWeek = storeOpeningHoursPerDay.dayOfWeek,
        pclOpeningTime = PCLTime(storeOpeningHoursPerDay.openingHour),
        pclClosingTime = PCLTime(storeOpeningHoursPerDay.closingHour)
    )

    fun toStoreOpeningHoursPerDay() = StoreOpeningHoursPerDay(
        id = this.pclStoreGold5Id.toStoreGold5Id(),
        dayOfWeek = this.dayOfWeek,
        openingHour = this.pclOpeningTime.toTime(),
        closingHour = this.pclClosingTime.toTime()
    )
}
