package com.velvaren.syvazo.permission.rx

/**
 * One permission's outcome: name, whether granted, and whether rationale should show.
 */
internal data class RxPermission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean,
)
