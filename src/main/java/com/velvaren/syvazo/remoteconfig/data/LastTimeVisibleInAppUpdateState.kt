package com.velvaren.syvazo.remoteconfig.data

/**
 * When the flexible in-app update prompt may show again: the staleness day to wait for, and
 * whether it was already shown for that day.
 */
data class LastTimeVisibleInAppUpdateState(
    val nextCheckTimeDay: Int,
    val alreadyVisible: Boolean,
)
