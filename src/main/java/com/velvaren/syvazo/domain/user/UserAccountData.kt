package com.velvaren.syvazo.domain.user

import com.velvaren.syvazo.domain.PhoneNumber

/** The user's personal data for the loyalty account, and whether marketing was accepted. */
data class UserAccountData(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: PhoneNumber?,
    val acceptedMarketing: Boolean?,
)
