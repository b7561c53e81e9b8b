/*
 * Turns scroll positions in a result list into counter values and animation actions. Callers set
 * the total, then report each visible position through onVisiblePositionChanged, which updates the
 * shown number and picks an action for the listener. Delayed actions run as coroutines in the
 * given scope and reach the listener on the main dispatcher.
 */
package com.velvaren.syvazo.search.product.result.scroll.counter

import androidx.annotation.VisibleForTesting
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.search.product.result.scroll.counter.view.animation.ScrollCounterAnimationAction
import com.velvaren.syvazo.search.product.result.scroll.counter.view.animation.ScrollCounterAnimationHelper
import com.velvaren.syvazo.search.product.result.scroll.counter.view.callback.ScrollCounterUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ScrollEventsManager(
    private val remoteConfig: RemoteConfigDataHolder,
    private val counterViewListener: ScrollCounterUpdateListener,
    private val coroutineScope: CoroutineScope
) : ScrollCounterAnimationHelper.ScheduleCounterAnimations {

    private var displayedCount: Int = 0
    private var totalCount: Int = 0
    /**
     * Pending delayed hide, kept so a newer request or cancelHideJob can cancel it; null until the
     * first hide is scheduled.
     */
    private var hideJob: Job? = null

    private fun isAboveThreshold(counterValue: Int): Boolean {
        return counterValue >= remoteConfig.scrollCounterThreshold()
    }

    fun getTotalCount(): Int = totalCount

    fun getDisplayedCount(): Int = displayedCount

    fun cancelHideJob() {
        hideJob?.cancel()
    }

    fun onVisiblePositionChanged(alreadyDisplayed: Boolean, isHidden: Boolean, visiblePosition: Int) {
        // The totalCount terms cancel, so position 0 shows 1 and position 9 shows 10, whatever the
        // total.
        displayedCount = totalCount - (totalCount - visiblePosition) + 1

        updateAnimation(alreadyDisplayed, isHidden)
    }

    /**
     * Only the listener call moves to the main dispatcher; the returned Job lets callers cancel
     * the wait.
     */
    fun scheduleAnimationChange(delay: Long, state: ScrollCounterAnimationAction) = coroutineScope.launch {
        delay(delay)
        withContext(Dispatchers.Main) { counterViewListener.onAnimationAction(state) }
    }

    fun scheduleHide() {
        // Only the newest request survives, so steady scrolling keeps pushing the hide 3 seconds
        // past the last event.
        hideJob?.cancel()
        hideJob = scheduleAnimationChange(COUNTER_HIDE_DELAY, ScrollCounterAnimationAction.HIDE)
    }

    fun setTotalCount(count: Int) {
        totalCount = count
    }

    @VisibleForTesting
    private fun updateAnimation(alreadyDisplayed: Boolean, isHidden: Boolean) {
        counterViewListener.onCounterUpdated()
        when {
            // The threshold gates only the first appearance; once shown, a hidden counter slides
            // back in and a visible one restarts its hide timer.
            !isAboveThreshold(displayedCount) && !alreadyDisplayed -> return
            !alreadyDisplayed -> counterViewListener.onAnimationAction(ScrollCounterAnimationAction.EXPAND)
            isHidden -> counterViewListener.onAnimationAction(ScrollCounterAnimationAction.SHOW)
            else -> scheduleHide()
        }
    }

    companion object {
        @VisibleForTesting
        internal const val COUNTER_HIDE_DELAY = 3000L
    }
}
