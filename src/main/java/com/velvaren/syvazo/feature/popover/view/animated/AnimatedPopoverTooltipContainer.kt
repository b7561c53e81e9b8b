/*
 * Shows or hides the caller's tooltip content by running the shared popover enter and exit
 * transitions together with the extra slide transitions from the same defaults.
 */
package com.velvaren.syvazo.feature.popover.view.animated

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.popover.view.PopoverDefaults

@Composable
internal fun AnimatedPopoverTooltipContainer(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = PopoverDefaults.enterTransition + PopoverDefaults.enterSlideTransition,
        exit = PopoverDefaults.exitTransition + PopoverDefaults.exitSlideTransition
    ) {
        content()
    }
}
