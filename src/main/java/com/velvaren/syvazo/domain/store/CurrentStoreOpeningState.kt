package com.velvaren.syvazo.domain.store

import java.io.Serializable

/** Whether a store is open now: a short form and a descriptive one. */
data class CurrentStoreOpeningState(
    val short: String,
    val description: String,
) : Serializable
