/*
 * Either a color to apply, where null applies nothing, or manual handling.
 */
package com.velvaren.syvazo.common.systembar

sealed interface SystemBarAppearance {
    data class SetColor(
        val color: SystemBarColor?,
    ) : SystemBarAppearance

    data object HandleManually : SystemBarAppearance
}
