package com.velvaren.syvazo.ui.components.storiesprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A row of story segments: the ones before the current pointer are full, the current one fills
 * over the story duration and then reports [StoriesListener.onFinish].
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Told when a story ends or the user goes back one. */
    interface StoriesListener {
        fun onFinish()
        fun onPrevious()
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var storiesCount = 0
    private var pointer = 0
    private var duration = 0L
    private var progress = 0f
    private var listener: StoriesListener? = null
    private var animator: ValueAnimator? = null

    /** True when the last story ended because the user skipped it, not because its time ran out. */
    var wasSkippedForward: Boolean = false
        private set

    fun setProgressColor(color: Int) { progressPaint.color = color; invalidate() }

    fun setProgressBackgroundColor(color: Int) { backgroundPaint.color = color; invalidate() }

    fun setStoriesCount(count: Int) { storiesCount = count; invalidate() }

    fun setCurrentPointer(position: Int) { pointer = position; invalidate() }

    fun setStoryDuration(durationMs: Long) { duration = durationMs }

    fun setStoriesListener(listener: StoriesListener) { this.listener = listener }

    /** Plays the story at [position] from its start. */
    fun startFrom(position: Int) {
        destroy()
        pointer = position
        wasSkippedForward = false
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator === animation) listener?.onFinish()
                }
            })
            start()
        }
    }

    /** Skips the current story: it ends at once as skipped forward. */
    fun start() {
        wasSkippedForward = true
        animator?.end()
    }

    fun pause() { animator?.pause() }

    fun resume() { animator?.resume() }

    /** Ends a press that held the story: the story goes on. */
    fun interrupt() = resume()

    /** Stops the story and lets it report nothing more. */
    fun destroy() {
        animator?.let { animator = null; it.cancel() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (storiesCount <= 0) return
        val gap = height.toFloat()
        val segment = (width - gap * (storiesCount - 1)) / storiesCount
        for (i in 0 until storiesCount) {
            val left = i * (segment + gap)
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), backgroundPaint)
            val filled = if (i < pointer) 1f else if (i == pointer) progress else 0f
            canvas.drawRect(left, 0f, left + segment * filled, height.toFloat(), progressPaint)
        }
    }
}
