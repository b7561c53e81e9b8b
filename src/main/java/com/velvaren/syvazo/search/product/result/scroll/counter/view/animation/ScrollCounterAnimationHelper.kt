/*
 * Drives a MotionLayout through the scroll counter's states. applyAction maps each action to a
 * state or transition and ignores it while a transition is in progress. Expand and show also slide
 * the view up from below, and when their transition ends they ask the events manager for the
 * follow-up, so an expanded counter collapses after 2 seconds and hides after 3.
 */
package com.velvaren.syvazo.search.product.result.scroll.counter.view.animation

import androidx.constraintlayout.motion.widget.MotionLayout
import com.velvaren.syvazo.search.R
import com.velvaren.syvazo.search.product.result.scroll.counter.ScrollEventsManager

internal class ScrollCounterAnimationHelper(
    private val motionLayout: MotionLayout,
    private val scrollEventsManager: ScrollEventsManager
) {

    fun applyAction(action: ScrollCounterAnimationAction) {
        val motionLayout = motionLayout
        // Progress strictly between 0 and 1 means mid-transition; the action is dropped, not
        // queued.
        if (isAnimating(motionLayout)) return

        when (action) {
            ScrollCounterAnimationAction.INITIAL -> showInitial(motionLayout)
            ScrollCounterAnimationAction.EXPAND -> expand(motionLayout)
            ScrollCounterAnimationAction.COLLAPSE -> motionLayout.transitionToState(R.id.collapsed)
            ScrollCounterAnimationAction.SHOW -> show(motionLayout)
            ScrollCounterAnimationAction.HIDE -> motionLayout.transitionToState(R.id.hidden)
        }
    }

    private fun showInitial(motionLayout: MotionLayout) {
        motionLayout.transitionToState(R.id.initial)
    }

    private fun expand(motionLayout: MotionLayout) {
        // Posted, so the slide starts on a later pass of the view's message queue, after the
        // transition below has started.
        postSlideIn(motionLayout)
        motionLayout.setTransition(R.id.expandTransition)
        motionLayout.transitionToEnd {
            scheduleCollapse()
        }
    }

    private fun show(motionLayout: MotionLayout) {
        postSlideIn(motionLayout)
        motionLayout.setTransition(R.id.showTransition)
        motionLayout.transitionToEnd {
            scrollEventsManager.scheduleHide()
        }
    }

    private fun postSlideIn(motionLayout: MotionLayout) {
        motionLayout.post {
            slideIn(motionLayout)
        }
    }

    private fun scheduleCollapse() {
        // The collapse job is not stored, so cancelHideJob does not stop it; the hide lands 1
        // second after the collapse and replaces any earlier hide.
        scrollEventsManager.scheduleAnimationChange(
            COUNTER_COLLAPSE_DELAY,
            ScrollCounterAnimationAction.COLLAPSE
        )
        scrollEventsManager.scheduleHide()
    }

    private fun isAnimating(motionLayout: MotionLayout) =
        motionLayout.progress > 0.0f && motionLayout.progress < 1.0f

    private companion object {

        const val COUNTER_COLLAPSE_DELAY = 2000L

        fun slideIn(motionLayout: MotionLayout) {
            with(motionLayout) {
                // Starts one view height below its place and moves up over 600 ms.
                translationY = height.toFloat()
                animate()
                    .translationY(0f)
                    .setDuration(600)
                    .start()
            }
        }
    }

    interface ScheduleCounterAnimations
}
