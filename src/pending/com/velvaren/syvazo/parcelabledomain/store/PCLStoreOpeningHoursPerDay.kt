package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable
import com.velvaren.syvazo.domain.datetime.DayOfWeek
import com.velvaren.syvazo.domain.store.StoreOpeningHoursPerDay
import com.velvaren.syvazo.parcelabledomain.datetime.PCLTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of one store's hours for one day. Each field goes through its PCL wrapper,
 * except dayOfWeek, which is stored as given.
 */
@Parcelize
data class PCLStoreOpeningHoursPerDay(
    val pclStoreGold5Id: PCLStoreGold5Id,
    val dayOfWeek: DayOfWeek,
    val pclOpeningTime: PCLTime,
    val pclClosingTime: PCLTime
) : Parcelable {

    constructor(storeOpeningHoursPerDay: StoreOpeningHoursPerDay) : this(
        pclStoreGold5Id = PCLStoreGold5Id(storeOpeningHoursPerDay.storeGold5Id),
        dayOfWeek = storeOpeningHoursPerDay.dayOfWeek,
        pclOpeningTime = PCLTime(storeOpeningHoursPerDay.openTime),
        pclClosingTime = PCLTime(storeOpeningHoursPerDay.breakTime)
    )

    fun toStoreOpeningHoursPerDay() = StoreOpeningHoursPerDay(
        storeGold5Id = this.pclStoreGold5Id.toStoreGold5Id(),
        dayOfWeek = this.dayOfWeek,
        openTime = this.pclOpeningTime.toTime(),
        breakTime = this.pclClosingTime.toTime()
    )
}
