/*
 * Gives an empty body for every Transition.TransitionListener callback, so subclasses override
 * only the events they need.
 */
package com.velvaren.syvazo.common.view.animation

import androidx.transition.Transition

open class SimpleTransitionListener : Transition.TransitionListener {
    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }
}
