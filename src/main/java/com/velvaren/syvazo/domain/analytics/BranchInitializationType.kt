package com.velvaren.syvazo.domain.analytics

/** Whether a link session was started for the first time or again. */
enum class BranchInitializationType {
    INIT,
    RE_INIT,
}
