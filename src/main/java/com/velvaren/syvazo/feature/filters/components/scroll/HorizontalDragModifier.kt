/*
 * Locks the surrounding list's scroll when a press starts on this element and unlocks it when the
 * press ends, by reporting to a LazyListScrollInteraction. Events are read in the Initial pass,
 * before children see them. They are never consumed, so child gestures such as a slider drag still
 * get them.
 */
package com.velvaren.syvazo.feature.filters.components.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput

@Composable
internal fun Modifier.lockScrollOnHorizontalDrag(
    interaction: LazyListScrollInteraction
): Modifier {
    // The handler is rebuilt only when the interaction changes. pointerInput uses the same key, so
    // the loop restarts with the new object.
    val pointerInputHandler = remember(interaction) {
        PointerInputEventHandler {
            awaitPointerEventScope {
                do {
                    val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                    // Only the first pointer is tracked; any extra fingers are ignored.
                    val current = event.changes.firstOrNull()
                    if (current != null) {
                        when {
                            current.changedToDown() ->
                                interaction.lockScroll()

                            // An event where the first pointer is no longer pressed also unlocks,
                            // even when it is not reported as a changedToUp transition.
                            current.changedToUp() || !current.pressed ->
                                interaction.unlockScroll()
                        }
                    }
                } while (true)
            }
        }
    }
    return pointerInput(interaction, block = pointerInputHandler)
}
