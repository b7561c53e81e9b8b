package com.velvaren.syvazo.domain.store

import com.velvaren.syvazo.domain.StringKeyValue
import java.io.Serializable

/** A store's opening state now and its hours, one line a day. */
data class StoreOpeningHours(
    val currentStoreOpeningState: CurrentStoreOpeningState,
    val hours: List<StringKeyValue>,
) : Serializable
