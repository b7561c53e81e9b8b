package com.velvaren.syvazo.androidplatformanalytics.internal.branch

/** The Branch events of the app's own that carry only their name. */
internal enum class BranchCustomEvent {
    VOTE,
    REGISTRATION_EP_BASKET,
    REGISTRATION_EP_LP,
}
