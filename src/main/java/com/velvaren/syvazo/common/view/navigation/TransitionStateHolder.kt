package com.velvaren.syvazo.common.view.navigation

import com.velvaren.syvazo.lifecycle.VelvarenLiveData

/**
 * Holds whether a screen transition is running, for the screens that wait for it to end.
 */
interface TransitionStateHolder {
    val transitionState: VelvarenLiveData<Boolean>
}
