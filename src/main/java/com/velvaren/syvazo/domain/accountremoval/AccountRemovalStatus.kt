package com.velvaren.syvazo.domain.accountremoval

/** Where a request to remove the account stands. */
enum class AccountRemovalStatus {
    REQUESTED,
    AUTHORIZATION_REQUIRED,
    ERROR
}
