package com.velvaren.syvazo.ixlera_analytics

/** Told whenever the user's consent to Ixlera tracking is applied, with whether it is on. */
interface OnIxleraTrackingPermissionChanged {
    fun onTrackingPermissionChanged(enabled: Boolean)

    operator fun invoke(enabled: Boolean) = onTrackingPermissionChanged(enabled)
}
