package com.velvaren.syvazo.domain.accountremoval

/** The result of removing an account from an emailed link. */
enum class AutomaticAccountRemovalStatus {
    SUCCESS,
    LINK_EXPIRED,
    ACTIVE_SERVICES,
    ERROR
}
