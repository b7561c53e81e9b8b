/*
 * Modifier extensions for clicks and layout: a click that accepts a null callback and shows no
 * indication, a ripple click, a click limited to one per second, and a layout that centres its
 * child in a square. The first two remember their own interaction source; the throttled one passes
 * on the source it is given, possibly null.
 */
package com.velvaren.syvazo.ui.compose.modifier

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role

@Composable
fun Modifier.clickable(onClick: (() -> Unit)?): Modifier =
    if (onClick != null) {
        // A null onClick gives back the receiver unchanged, so the element gets no click handling
        // at all.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    } else {
        this
    }

fun Modifier.squareLayout(): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // Both sides grow to the larger dimension, with the child centred in the square;
        // e.g. 40×60 gives 60×60 with the child at x = 10.
        val size = maxOf(placeable.width, placeable.height)
        layout(size, size) {
            placeable.placeRelative((size - placeable.width) / 2, (size - placeable.height) / 2)
        }
    }

/**
 * composed lets remember run for each element this modifier is applied to.
 */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    bounded: Boolean = true,
    onClick: () -> Unit,
) = composed(
    factory = {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = bounded),
            enabled = enabled,
            onClick = onClick
        )
    }
)

@Composable
fun Modifier.throttledClickable(
    indication: Indication? = null,
    interactionSource: MutableInteractionSource? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier {
    // The time is kept across recompositions and starts at 0, so the first click always goes
    // through.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Clicks arriving within a second of the last handled one are ignored.
    val throttledOnClick = remember(onClick) {
        {
            val currentTime = System.currentTimeMillis()
            val interval = 1000
            // The check is strict: after a click handled at 5000 ms, one at 6000 is dropped and
            // one at 6001 goes through.
            if (currentTime - lastClickTime.longValue > interval) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
    // then keeps the receiver's modifiers and adds the clickable after them.
    return this then Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        role = role,
        onClick = throttledOnClick
    )
}
