package com.velvaren.syvazo.permission

import com.velvaren.syvazo.permission.rx.RxPermission

/**
 * The user's answer to a permission request: granted, denied (the app may ask again), or denied
 * for good ("don't ask again", so no rationale may be shown).
 */
enum class PermissionResult {
    GRANTED,
    DENIED,
    NEVER_ASK_AGAIN,
}

internal fun RxPermission.toPermissionResult(): PermissionResult = when {
    granted -> PermissionResult.GRANTED
    shouldShowRequestPermissionRationale -> PermissionResult.DENIED
    else -> PermissionResult.NEVER_ASK_AGAIN
}
