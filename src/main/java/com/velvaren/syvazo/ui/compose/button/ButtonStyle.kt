package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp

/**
 * The container and content colours of a button, enabled and disabled, and the [overlay] that a
 * screen may lay over it while pressed (unspecified: none).
 */
@Immutable
class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val overlay: Color = Color.Unspecified,
) {
    fun containerColor(enabled: Boolean): Color = if (enabled) containerColor else disabledContainerColor

    fun contentColor(enabled: Boolean): Color = if (enabled) contentColor else disabledContentColor

    /** An unspecified colour keeps this one's value. */
    fun copy(
        containerColor: Color = this.containerColor,
        contentColor: Color = this.contentColor,
        disabledContainerColor: Color = this.disabledContainerColor,
        disabledContentColor: Color = this.disabledContentColor,
        overlay: Color = this.overlay,
    ): ButtonColors = ButtonColors(
        containerColor = containerColor.takeOrElse { this.containerColor },
        contentColor = contentColor.takeOrElse { this.contentColor },
        disabledContainerColor = disabledContainerColor.takeOrElse { this.disabledContainerColor },
        disabledContentColor = disabledContentColor.takeOrElse { this.disabledContentColor },
        overlay = overlay.takeOrElse { this.overlay },
    )
}

/**
 * The border of a button when enabled ([outline]) and disabled, and the [overlay] border a screen
 * may lay over it while pressed; null draws none.
 */
@Immutable
data class ButtonBorders(
    val outline: BorderStroke?,
    val disabled: BorderStroke?,
    val overlay: BorderStroke? = null,
) {
    fun stroke(enabled: Boolean): BorderStroke? = if (enabled) outline else disabled
}

/**
 * The minimum height and width of a button and the size of its icon.
 */
@Immutable
data class ButtonSizes(
    val height: Dp,
    val minWidth: Dp,
    val iconSize: Dp,
) {
    fun minWidth(): Dp = minWidth

    fun minHeight(): Dp = height
}
