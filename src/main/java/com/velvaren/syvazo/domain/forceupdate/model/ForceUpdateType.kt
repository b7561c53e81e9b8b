package com.velvaren.syvazo.domain.forceupdate.model

/** Whether an update must be installed or is only suggested. */
enum class ForceUpdateType {
    MANDATORY,
    OPTIONAL
}
