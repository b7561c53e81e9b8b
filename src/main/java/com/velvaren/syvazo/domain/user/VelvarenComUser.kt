package com.velvaren.syvazo.domain.user

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.store.StoreId

/** The signed-in shop user: id, e-mail, whether the premium subscription is active, and the chosen store. */
data class VelvarenComUser(
    val id: UserId,
    val email: Email,
    val hasActiveSubscription: Boolean,
    val storeId: StoreId?,
)
