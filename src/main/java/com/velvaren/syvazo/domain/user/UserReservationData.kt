package com.velvaren.syvazo.domain.user

/** The personal data that prefills a store reservation form. */
data class UserReservationData(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
)
