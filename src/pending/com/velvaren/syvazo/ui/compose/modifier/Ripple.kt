package com.velvaren.syvazo.ui.compose.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Applies a clickable modifier with a ripple effect.
 *
 * This modifier extends the default `clickable` behavior by adding a ripple effect upon clicking.
 *
 * @param enabled A flag that determines whether the element is clickable. Defaults to `true`.
 * @param bounded If true, the ripple effect is confined within the bounds of the component.
 *                Defaults to `true`.
 * @param onClick The action to execute when the element is clicked.
 * @return A [Modifier] with a ripple effect applied.
 */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    bounded: Boolean = true,
    onClick: () -> Unit
) = composed {
    // composed gives each element its own composition scope, which rememberRipple and remember
    // need inside a plain Modifier factory.
    val indication = rememberRipple(bounded = bounded)
    // Kept across recompositions, so the ripple follows the same press interactions for this
    // element.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = onClick
    )
}
