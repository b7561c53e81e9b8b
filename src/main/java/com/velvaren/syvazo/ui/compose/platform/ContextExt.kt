package com.velvaren.syvazo.ui.compose.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Builds a ComposeView whose content is wrapped in VelvarenTheme. By default the composition is
 * disposed when the view tree's lifecycle is destroyed, not when the view detaches.
 */
fun Context.lifecycleComposeThemedView(
    strategy: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed,
    builder: @Composable () -> Unit,
): View = ComposeView(this).applyLifecycleComposeThemedView(strategy, builder)

fun ComposeView.applyLifecycleComposeThemedView(
    strategy: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed,
    builder: @Composable () -> Unit,
): AbstractComposeView = apply {
    // The strategy is set before setContent so that it already governs disposal of the composition
    // that setContent creates.
    setViewCompositionStrategy(strategy)
    setContent { VelvarenTheme { builder() } }
}

/**
 * Same as lifecycleComposeThemedView, but without VelvarenTheme, so the caller must provide any theme
 * the content reads.
 */
fun Context.lifecycleComposeView(
    strategy: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed,
    builder: @Composable () -> Unit,
): View = ComposeView(this).apply {
    setViewCompositionStrategy(strategy)
    setContent { builder() }
}

/**
 * Disposes on window detach or on release from a RecyclerView pool, which suits views that are
 * recycled.
 */
fun ComposeView.applyLifecycleComposeViewDetached(builder: @Composable () -> Unit) =
    applyLifecycleComposeThemedView(DisposeOnDetachedFromWindowOrReleasedFromPool, builder)
