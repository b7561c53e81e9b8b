package com.velvaren.syvazo.feature.popover.view.floating.extension

import androidx.compose.animation.core.MutableTransitionState

/**
 * Idle means settled hidden: false now and not animating toward true.
 */
internal val MutableTransitionState<Boolean>.isIdle: Boolean
    get() = !currentState && !targetState
