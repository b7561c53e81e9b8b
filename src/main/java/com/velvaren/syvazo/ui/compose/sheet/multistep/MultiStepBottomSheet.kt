/*
 * Renders a multi-step sheet as a header above a scrollable body, and both animate whenever
 * `screen` changes. The header cross-fades and offers a back action only when the step has a
 * previous step, which is sent back through `onNavigate`. The body slides in a direction found by
 * comparing the outgoing step's previous() with the incoming step. `contentKey` decides when the
 * body counts as a new step. StepContent wraps each body in a vertical scroll and shows edge
 * gradients while content lies beyond the top or bottom.
 */
package com.velvaren.syvazo.ui.compose.sheet.multistep

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetNavigationDirection
import com.velvaren.syvazo.ui.compose.sheet.BottomGradient
import com.velvaren.syvazo.ui.compose.sheet.directionalTransition
import com.velvaren.syvazo.ui.compose.sheet.fadeTransition
import com.velvaren.syvazo.ui.compose.sheet.TopGradient
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller owns the current step; this composable only reports requested steps through
 * onNavigate and never changes screen itself.
 */
@Composable
fun <T : MultiStepSheetState> MultiStepBottomSheet(
    modifier: Modifier = Modifier,
    screen: T,
    onNavigate: (T) -> Unit,
    onClose: () -> Unit,
    contentKey: (T) -> Any = { it },
    render: @Composable (T) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedContent(
            targetState = screen,
            transitionSpec = { headerTransition(animatedContent = this) },
            label = "SheetHeaderTransition",
        ) { targetState ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(8.dp))
                // onBackClick is null when previous() returns null, so the first step shows no
                // back action; previous() must yield a T, because its result is cast before
                // reaching onNavigate.
                HeaderNavigation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = VelvarenTheme.colors.background),
                    title = targetState.title.asString(),
                    subtitle = targetState.subtitle?.asString(),
                    onBackClick = targetState.previous()?.let { { onNavigate(it as T) } },
                    onCloseClick = onClose,
                )
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // contentKey defaults to the state itself, so any unequal state starts a transition; a
            // coarser key lets a step's state change without animating.
            AnimatedContent(
                targetState = screen,
                transitionSpec = { bodyTransition(animatedContent = this) },
                label = "SheetBodyTransition",
                contentKey = contentKey,
            ) { targetState ->
                StepContent {
                    render(targetState)
                }
            }
        }
    }
}

private fun <T : MultiStepSheetState> headerTransition(
    animatedContent: AnimatedContentTransitionScope<T>,
): ContentTransform = fadeTransition()

private fun <T : MultiStepSheetState> bodyTransition(
    animatedContent: AnimatedContentTransitionScope<T>,
): ContentTransform {
    // Moving to the step that precedes the current one counts as going back
    val isBackward = animatedContent.initialState.previous() == animatedContent.targetState
    // Example: going from B to A where B.previous() equals A slides Backward, while jumping from C
    // to A where C.previous() is B slides Forward.
    val direction = if (isBackward) BottomSheetNavigationDirection.Backward else BottomSheetNavigationDirection.Forward
    return directionalTransition(direction = direction)
}

@Composable
fun StepContent(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Each StepContent instance remembers its own scroll state, so every animated step body keeps
    // a separate scroll position.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )

        // The gradients are drawn after the Column so they sit on top, shown only while content
        // remains below or above the viewport.
        BottomGradient(visible = scrollState.canScrollForward)
        TopGradient(visible = scrollState.canScrollBackward)
    }
}
