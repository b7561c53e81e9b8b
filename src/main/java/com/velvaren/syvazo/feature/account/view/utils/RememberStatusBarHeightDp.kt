/*
 * Reports the status bar height in dp as a Compose-observable value read from the root window
 * insets of the hosting view. A remembered state starts at 0 dp. It is filled once when the effect
 * starts and again each time the view's insets listener runs. The listener is removed when the
 * effect leaves, or when the view or density changes and the effect restarts. The value is read
 * during composition, so a change to the state recomposes the caller.
 */
package com.velvaren.syvazo.feature.account.view.utils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.ceil

@Composable
fun rememberStatusBarHeightDp(): Float {
    val view = LocalView.current
    val density = LocalDensity.current

    // The first composition sees 0 dp until the effect has run.
    val statusBarHeight = remember { mutableStateOf(0.dp) }

    DisposableEffect(view, density) {
        installInsetsListener(view, density, statusBarHeight)
    }

    return statusBarHeight.getStatusBarHeight()
}

private fun MutableState<Dp>.getStatusBarHeight(): Float {
    return value.value
}

private fun MutableState<Dp>.setStatusBarHeight(height: Dp) {
    value = height
}

private fun DisposableEffectScope.installInsetsListener(
    view: View,
    density: Density,
    statusBarHeight: MutableState<Dp>,
): DisposableEffectResult {
    // Reads the insets right away, because the listener only runs on a later insets dispatch.
    statusBarHeight.updateStatusBarHeight(density, view)

    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        statusBarHeight.updateStatusBarHeight(density, v)
        // The insets are passed on unchanged as the listener's result.
        insets
    }

    return object : DisposableEffectResult {
        override fun dispose() {
            // Clearing the listener stops writes into a state belonging to an effect that has left
            // or restarted.
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        }
    }
}

private fun MutableState<Dp>.updateStatusBarHeight(
    density: Density,
    view: View
) {
    val rootInsets = ViewCompat.getRootWindowInsets(view)

    val statusBarsInsets = rootInsets?.getInsets(
        WindowInsetsCompat.Type.statusBars()
    )

    // Null root insets, as for a view that is not attached, give a height of 0.
    val top = statusBarsInsets?.top ?: 0

    val heightDp = with(density) {
        top.toDp()
    }

    // Rounds up to a whole dp: 63 px at density 2.625 is 24.0 dp and stays 24, while 64 px gives
    // 24.38 dp and becomes 25 dp.
    setStatusBarHeight(ceil(heightDp.value).dp)
}
