package com.velvaren.syvazo.domain.analytics

/** A step of starting a link session. */
enum class BranchSessionStatus {
    START,
    SUCCESS,
    ERROR,
    ALREADY_INITIALIZED,
}
