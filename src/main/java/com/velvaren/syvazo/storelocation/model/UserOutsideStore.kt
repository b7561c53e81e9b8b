package com.velvaren.syvazo.storelocation.model

/**
 * User is outside the store mode radius of any store.
 */
data class UserOutsideStore(
    val nearestLocations: List<NearestLocation>,
    val allLocations: List<NearestLocation>
): UserLocationState()
