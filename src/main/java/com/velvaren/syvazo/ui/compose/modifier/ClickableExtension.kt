package com.velvaren.syvazo.ui.compose.modifier

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A custom Modifier extension that wraps the [clickable] modifier with throttling functionality
 * to prevent rapid consecutive clicks (at most one click per second).
 */
@Composable
fun Modifier.throttledClickable(
    onClick: () -> Unit
): Modifier {
    // Remembered outside the click lambda, so the last click time survives when onClick changes
    // and the lambda is rebuilt.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    return this then Modifier.clickable(onClick = remember(onClick) {
        {
            val currentTime = System.currentTimeMillis()

            // A click exactly 1000 ms after the last accepted one is dropped. The first click
            // always passes because the start value is 0.
            if (currentTime - getLastClickTime(lastClickTime) > 1000L) {
                setLastClickTime(lastClickTime, currentTime)
                onClick()
            }
        }
    })
}

private fun getLastClickTime(lastClickTime: MutableLongState): Long = lastClickTime.longValue

/**
 * Updates the last recorded click time in the provided mutable state.
 *
 * @param lastClickTime A mutable state holding the last click timestamp in milliseconds.
 * @param newTime The new timestamp to be stored, representing the most recent click event.
 */
private fun setLastClickTime(lastClickTime: MutableLongState, newTime: Long) {
    lastClickTime.longValue = newTime
}
