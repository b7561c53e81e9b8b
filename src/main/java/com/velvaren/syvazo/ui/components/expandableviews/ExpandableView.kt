package com.velvaren.syvazo.ui.components.expandableviews

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.velvaren.syvazo.extension.ifTrue

/**
 * View that animates its height between an expanded and a collapsed state.
 * Supports expand/collapse.
 *
 * @param context the Context
 * @param attrs the attributes from xml
 *
 */
open class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    var expandedHeight = 0
    var collapsedHeight = 0
    private var animatorSet = AnimatorSet()
    var onAnimationFinishListener: ((ExpandState) -> Unit)? = null

    var currentState: ExpandState = ExpandState.COLLAPSED
        private set

    /**
     * Expanding/Collapsing state
     * */
    enum class ExpandState {
        EXPANDED,
        COLLAPSED,
        ;

        internal fun toggle(): ExpandState {
            return when (this) {
                EXPANDED -> COLLAPSED
                COLLAPSED -> EXPANDED
            }
        }
    }

    /**
     * Collapse view.
     * @param animate ui is animated when true, instant state change otherwise. Default is true.
     * */
    open fun collapse(animate: Boolean = true) {
        setState(ExpandState.COLLAPSED, animate)
        // Set immediately, before the posted change runs, so callers see the requested state at
        // once.
        currentState = ExpandState.COLLAPSED
    }

    /**
     * Expand view.
     * @param animate ui is animated when true, instant state change otherwise. Default is true.
     * */
    open fun expand(animate: Boolean = true) {
        setState(ExpandState.EXPANDED, animate)
        currentState = ExpandState.EXPANDED
    }

    /**
     * Set expanding/collapsing state
     * @param state new state
     * @param animate ui is animated when true, instant state change otherwise.
     * */
    private fun setState(state: ExpandState, animate: Boolean) {
        // Posting defers the change until after the current layout pass, so height and
        // measuredHeight reflect laid-out values.
        post {
            applyStateAnimated(state, animate)
        }
    }

    private fun applyStateAnimated(
        state: ExpandState,
        animate: Boolean,
    ) {
        updateExpandedHeight()
        val targetHeight =
            when (state) {
                ExpandState.EXPANDED -> expandedHeight
                ExpandState.COLLAPSED -> collapsedHeight
            }
        // 300 ms when animated, 0 for an instant change
        val animatorOptions =
            animate.ifTrue(300L, 0L)
        currentState = state
        animateHeight(
            targetHeight = targetHeight,
            targetAlpha = 1f,
            duration = animatorOptions,
        )
    }

    internal fun animateHeight(
        targetHeight: Int,
        targetAlpha: Float,
        duration: Long,
    ) {
        // Both states end fully opaque, because callers here always pass a target alpha of 1.
        val alphaAnimation = ObjectAnimator.ofFloat(this, ALPHA, alpha, targetAlpha)
        // Starts from the current height, so an interrupted change continues from where the view
        // is.
        val heightAnimation = ValueAnimator.ofInt(height, targetHeight)
        heightAnimation.addUpdateListener { valueAnimator ->
            val height = valueAnimator.animatedValue as Int
            setLayoutHeight(height)
        }
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        animatorSet.playTogether(heightAnimation, alphaAnimation)
        // A duration of 0 jumps straight to the target, but the end listener still fires.
        animatorSet.duration = duration
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Reports currentState at the end, which may be a state requested after this
                    // animation began.
                    onAnimationFinishListener?.invoke(currentState)
                }
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            },
        )

        animatorSet.start()
    }

    internal fun setLayoutHeight(height: Int) {
        val params = layoutParams
        params.height = height
        // Reassigning layoutParams requests a new layout, so the changed height is applied.
        layoutParams = params
    }

    internal open fun updateExpandedHeight() {
        // Captured once from the first non-zero measurement, for example 240 px. Later content
        // changes keep 240 unless expandedHeight is reset to 0.
        if (expandedHeight == 0 && measuredHeight != 0) {
            expandedHeight = measuredHeight
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Records the natural height after the first layout so a later expand has a target.
        updateExpandedHeight()
    }
}
