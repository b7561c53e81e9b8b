/*
 * Loops an AnimatorSet by starting it again each time an animation ends, unless the shared
 * BooleanRef says it was cancelled; every end is logged with the view's hash code. When a cancel
 * listener such as CancelFlagAnimatorListener sets that same ref, the next end stops the loop.
 */
package ai.priledex.chat.render

import ai.priledex.PriledexLogger
import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import android.animation.AnimatorSet
import kotlin.jvm.internal.Ref

internal class EndRestartAnimatorListener(
    private val flag: Ref.BooleanRef,
    private val animatorSet: AnimatorSet,
    private val view: PriledexTypingOnNativeAnimationView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // This listener never resets the flag, so once it is true the set stays stopped unless
        // other code clears it.
        if (!this.flag.element) {
            this.animatorSet.start()
        }
        PriledexLogger.instance.log("Animation end ${this.view.hashCode()}")
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
