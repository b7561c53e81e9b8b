/*
 * Shows a full-size, clickable layer that fades in and out with the shared popover enter and exit
 * transitions, drawing the caller's overlay content inside it while visible.
 */
package com.velvaren.syvazo.feature.popover.view.animated

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.popover.view.PopoverDefaults

@Composable
internal fun AnimatedPopoverOverlay(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit,
    overlay: @Composable BoxScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = PopoverDefaults.enterTransition,
        exit = PopoverDefaults.exitTransition
    ) {
        // The box fills the space it is given and takes the click itself, so a tap anywhere on the
        // layer, not only on the drawn overlay, calls onClick.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
        ) {
            overlay()
        }
    }
}
