/*
 * Sorts touch gestures into press, left or right tap, and left or right swipe for a
 * GestureListener. A press is reported on each down event. A tap is split at 40 percent of the
 * screen width. A fling counts as a swipe only when it is mostly horizontal and passes both
 * thresholds.
 */
package com.velvaren.syvazo.feature.onboarding.view.story

import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

internal class OnboardingStoryGestureDetector(
    private val listener: GestureListener
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        /**
         * A fling must travel more than 100 pixels horizontally and exceed 100 in horizontal
         * velocity, as GestureDetector reports it, to count as a swipe.
         */
        private const val SWIPE_DISTANCE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    interface GestureListener {
        fun onTapLeft()
        fun onTapRight()
        fun onSwipeLeft()
        fun onSwipeRight()
        fun onPress()
    }

    /**
     * Returning true marks the down event as handled.
     */
    override fun onDown(e: MotionEvent): Boolean {
        listener.onPress()

        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A null start event gives no swipe. Example: a fling from x 500 to x 350 with little
        // vertical travel and velocity -800 gives diffX -150, which passes both thresholds, so
        // onSwipeLeft fires.
        return e1?.let {
            val diffX = e2.x - it.x
            val diffY = e2.y - it.y
            val isHorizontalSwipe = abs(diffX) > abs(diffY)
            isHorizontalSwipe && handleSwipeGesture(velocityX, diffX)
        } ?: false
    }

    private fun handleSwipeGesture(velocityX: Float, diffX: Float): Boolean {
        val hasExceededDistanceThreshold = abs(diffX) > SWIPE_DISTANCE_THRESHOLD
        val hasExceededVelocityThreshold = abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
        if (hasExceededDistanceThreshold && hasExceededVelocityThreshold) {
            if (diffX > 0) {
                listener.onSwipeRight()
            } else {
                listener.onSwipeLeft()
            }
            return true
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // On a screen 1080 pixels wide the split is at 432: a tap at x 300 is a left tap, x 600 is
        // a right tap, and exactly 432 fires neither.
        val leftThreshold = screenWidth * 0.4

        when {
            e.x < leftThreshold -> listener.onTapLeft()
            e.x > leftThreshold -> listener.onTapRight()
            else -> { /* NOP */ }
        }

        return super.onSingleTapUp(e)
    }
}
