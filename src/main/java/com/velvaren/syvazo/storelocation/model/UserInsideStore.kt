package com.velvaren.syvazo.storelocation.model

import com.velvaren.syvazo.domain.store.StoreLocation

/** The user is within the store mode radius of [storeLocation]. */
data class UserInsideStore(val storeLocation: StoreLocation) : UserLocationState()
