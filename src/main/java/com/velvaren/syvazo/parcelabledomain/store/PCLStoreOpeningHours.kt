/*
 * Mirrors StoreOpeningHours as a Parcelable: the secondary constructor wraps the domain state and
 * each hours entry, and toStoreOpeningHours unwraps both, keeping list order.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.StoreOpeningHours
import com.velvaren.syvazo.parcelabledomain.PCLStringKeyValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreOpeningHours(
    val state: PCLCurrentStoreOpeningState,
    val hoursPerDays: List<PCLStringKeyValue>
) : Parcelable {

    constructor(storeOpeningHours: StoreOpeningHours) : this(
        state = PCLCurrentStoreOpeningState(storeOpeningHours.currentStoreOpeningState),
        hoursPerDays = storeOpeningHours.hours.map { PCLStringKeyValue(it) }
    )

    fun toStoreOpeningHours() = StoreOpeningHours(
        currentStoreOpeningState = this.state.toCurrentStoreOpeningState(),
        hours = this.hoursPerDays.map { it.toStringKeyValue() }
    )
}
