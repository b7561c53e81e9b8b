package com.velvaren.syvazo.storelocation.model

import com.velvaren.syvazo.domain.store.StoreLocation

/**
 * User is outside the store mode radius of any store.
 */
data class UserOutsideStore(
    val nearestLocations: List<NearestLocation>,
    val allLocations: List<StoreLocation>
): UserLocationState()
