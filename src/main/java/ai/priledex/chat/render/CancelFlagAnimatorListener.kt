/*
 * Marks an animation as cancelled by setting a shared BooleanRef and logging the view's hash code;
 * its start, end and repeat callbacks do nothing.
 */
package ai.priledex.chat.render

import ai.priledex.PriledexLogger
import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import kotlin.jvm.internal.Ref

internal class CancelFlagAnimatorListener(
    val view: PriledexTypingOnNativeAnimationView,
    val flag: Ref.BooleanRef
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) {
        PriledexLogger.instance.log("Animation cancel ${view.hashCode()}")
        // Android calls onAnimationCancel before onAnimationEnd, so an end handler reading this
        // same ref already sees true.
        flag.element = true
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
