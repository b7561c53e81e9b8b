package com.velvaren.syvazo.animation.model

import android.animation.Animator

/**
 * An animator listener that does nothing, so a caller overrides only the callbacks it needs.
 */
open class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
