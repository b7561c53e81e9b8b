/*
 * Draws a top bar that keeps the account toolbar in view. Its background fades between transparent
 * and the theme surface colour depending on `pinned`. A spacer of `topInset` height pushes the
 * toolbar below the inset, while the background still covers that inset area. Only while pinned, a
 * 1dp divider is added under the fixed-height toolbar, which makes the bar 1dp taller.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AccountPinnedTopBar(
    modifier: Modifier = Modifier,
    pinned: Boolean,
    state: AccountUiState,
    topInset: Dp,
    action: (AccountAction) -> Unit,
) {
    // Each change of `pinned` animates the background toward its new target over 400ms instead of
    // switching at once.
    val backgroundColor by animateColorAsState(
        targetValue = accountPinnedTopBarTargetColor(pinned),
        animationSpec = tween(durationMillis = 400),
        label = "AccountPinnedTopBarBackgroundColor",
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        Spacer(
            modifier = Modifier.height(topInset),
        )

        AccountToolbarContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(AccountToolbarDefaults.toolbarHeight),
            state = state,
            action = action,
        )

        // The divider is added and removed at once, without the colour animation.
        if (pinned) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(VelvarenTheme.colors.divider),
            )
        }
    }
}

@Composable
private fun accountPinnedTopBarTargetColor(pinned: Boolean): Color {
    // The unpinned target is the same surface colour with zero alpha, so the fade changes only
    // opacity and not hue.
    return if (pinned) {
        VelvarenTheme.colors.surface
    } else {
        VelvarenTheme.colors.surface.copy(alpha = 0f)
    }
}
