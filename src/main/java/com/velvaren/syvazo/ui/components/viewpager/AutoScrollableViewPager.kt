package com.velvaren.syvazo.ui.components.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.velvaren.syvazo.common.extension.isVisible
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.extension.chooseValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * [ViewPager] implementation with automatic page scrolling logic.
 *
 * [AutoScrollableViewPager] provides a behavior for automatic page scrolling logic to
 * display a paging animation without requiring the end user to manually swipe between pages.
 *
 * Automatic scrolling will begin as soon as [AutoScrollableViewPager] is attached to a window,
 * and will dispose of the subscription as soon as the [AutoScrollableViewPager] is detached from a window.
 */
class AutoScrollableViewPager(
    context: Context,
    attrs: AttributeSet?,
) : ViewPager(context, attrs) {

    private val autoScrollIntervalMs = 4000

    private val autoScrollDisposable by lazy { CompositeDisposable() }

    private val isAutoScrollAllowed: Boolean
        get() {
            // Any context that is not a PanelActivity yields null here, so pages never advance
            // automatically in it. A PanelActivity must also be at least RESUMED.
            val canScrollFromPagePosition = (context as? PanelActivity)?.lifecycle
                ?.currentState
                ?.isAtLeast(Lifecycle.State.RESUMED)

            return isVisible() && canScrollFromPagePosition == true
        }

    private fun registerPageScrollListener() {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // A drag cancels the timer so a tick cannot move the page under the user's finger.
                if (state == SCROLL_STATE_DRAGGING) {
                    autoScrollDisposable.clear()
                } else if (autoScrollDisposable.size() == 0) {
                    scheduleAutoScroll()
                }
            }
        })
    }

    private fun advanceToNextPage() {
        // With a null adapter this is false, so the next item is simply currentItem + 1. With 5
        // pages, item 4 wraps to 0.
        val isEndReached = adapter?.let { currentItem == it.count - 1 } ?: false
        // Wraps around to the first page after the last one
        val nextItem = isEndReached.chooseValue(trueValue = 0, falseValue = currentItem + 1) as Int
        // When not allowed, ticks keep firing but are skipped. The timer is not stopped.
        if (isAutoScrollAllowed) {
            setCurrentItem(nextItem, true)
        }
    }

    private fun scheduleAutoScroll() {
        // The first tick comes 4000 ms after subscribing, then one every 4000 ms.
        Observable.interval(autoScrollIntervalMs.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { advanceToNextPage() }
            .also { autoScrollDisposable.add(it) }
    }

    /**
     * Cancels current automatic scroll scheduled for currently displayed page.
     * Can be useful when there is a need to temporarily pause paging.
     */
    fun cancelAutoScroll() = autoScrollDisposable.clear()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleAutoScroll()
        registerPageScrollListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the composite usable, so reattaching can schedule
        // again.
        autoScrollDisposable.clear()
    }
}
