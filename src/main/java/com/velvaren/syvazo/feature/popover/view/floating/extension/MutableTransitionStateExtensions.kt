package com.velvaren.syvazo.feature.popover.view.floating.extension

import androidx.compose.animation.core.MutableTransitionState

/**
 * Idle means settled hidden: false now and not animating toward true.
 */
internal val MutableTransitionState<Boolean>.isIdle: Boolean
    get() = !currentState && !targetState

/**
 * Dismissed means the exit has finished: the state is settled and its target is hidden.
 */
internal val MutableTransitionState<Boolean>.isDismissed: Boolean
    get() = isIdle && !targetState
