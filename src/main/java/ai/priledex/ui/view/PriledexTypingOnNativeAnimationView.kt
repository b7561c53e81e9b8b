/*
 * A three-dot typing indicator that draws its dots in `onDraw` and bounces them with property
 * animators. Each dot's vertical offset lives in `dotYOffsets`, and `ObjectAnimator` writes it
 * through the matching public setter. Each setter redraws only when the value actually changes. A
 * fresh animator set is built and started on each attach, then cancelled and dropped on detach.
 * Three listeners are attached to it, and two of them share a cancel flag.
 */
package ai.priledex.ui.view

import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.chat.render.AnimationStartLogger
import ai.priledex.chat.render.CancelFlagAnimatorListener
import ai.priledex.chat.render.ColorsSupplierForText
import ai.priledex.chat.render.EndRestartAnimatorListener
import ai.priledex.chat.render.PaintSupplier
import ai.priledex.obfs.view.dpToPx
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

internal class PriledexTypingOnNativeAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    internal val colorsProvider: AuthorColorResolver by lazy(ColorsSupplierForText)
    /**
     * Uses system display density and truncates: at density 2, 6.2 becomes a 6 px radius.
     */
    private val dotRadius = (Resources.getSystem().displayMetrics.density * 3.1f).toInt()
    private val dotSpacing = 10.dpToPx()
    /**
     * Negative, so a bounce moves the dot up: at density 2, -13 px.
     */
    private val dotBounceOffset = (Resources.getSystem().displayMetrics.density * -6.5f).toInt()
    /**
     * Index 0 to 2 are the dots from left to right; 0 means resting on the vertical center.
     */
    private val dotYOffsets = FloatArray(3) { 0f }
    private var dotAnimatorSet: AnimatorSet? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)

        // FrameLayout skips drawing by default; without this, `onDraw` would never paint the dots.
        setWillNotDraw(false)
    }

    private val dotPaint: Paint by lazy(PaintSupplier(this))

    // The dot offset setters are called by ObjectAnimator through the property names used in onAttachedToWindow.
    fun setFirstDotYOffset(offset: Float) {
        // Skipping equal values avoids an invalidate on every frame that does not move this dot.
        if (offset == dotYOffsets[0]) return

        dotYOffsets[0] = offset

        invalidate()
    }

    fun setSecondDotYOffset(offset: Float) {
        if (offset == dotYOffsets[1]) return

        dotYOffsets[1] = offset

        invalidate()
    }

    fun setThirdDotYOffset(offset: Float) {
        if (offset == dotYOffsets[2]) return

        dotYOffsets[2] = offset

        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val cycleDuration = 1050L

        // One flag object is handed to both the cancel listener and the end listener, so the two
        // can see each other's writes.
        val canBeCancelledRef = Ref.BooleanRef()

        val animatorSet = AnimatorSet().apply {
            playTogether(
                (0..2).map {
                    // Delays are 300, 400 and 500 ms, leaving 750, 650 and 550 ms. Each dot then
                    // runs its delay plus 300 ms up, 150 ms down and the remainder:
                    // 300+300+150+750 = 1500 ms. The same sum holds for every dot, so all three
                    // finish together and the dots stay staggered.
                    val dotStartDelay = 300L + it * 100L
                    val dotRemaininDuration = cycleDuration - dotStartDelay
                    // The names must match the setters without their "set" prefix, because
                    // `ObjectAnimator` finds the setter by name.
                    val dotPropertyName = when (it) {
                        0 -> "firstDotYOffset"
                        1 -> "secondDotYOffset"
                        2 -> "thirdDotYOffset"
                        else -> throw IllegalStateException("invalid value")
                    }
                    // Rises from rest to the bounce offset over 300 ms with easing at both ends.
                    val up = ObjectAnimator.ofFloat(this@PriledexTypingOnNativeAnimationView, dotPropertyName, 0f, dotBounceOffset.toFloat()).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = 300L
                    }
                    // Drops back to rest in half the time.
                    val down = ObjectAnimator.ofFloat(this@PriledexTypingOnNativeAnimationView, dotPropertyName, dotBounceOffset.toFloat(), 0f).apply {
                        duration = 150L
                    }
                    // Fills the rest of the cycle with a single target value of 0.
                    val unchanged = ObjectAnimator.ofFloat(this@PriledexTypingOnNativeAnimationView, dotPropertyName, 0f).apply {
                        duration = dotRemaininDuration
                    }
                    AnimatorSet().apply {
                        startDelay = dotStartDelay
                        playSequentially(up, down, unchanged)
                    }
                }
            )

            addListener(AnimationStartLogger(this@PriledexTypingOnNativeAnimationView))
            addListener(CancelFlagAnimatorListener(this@PriledexTypingOnNativeAnimationView, canBeCancelledRef))
            addListener(EndRestartAnimatorListener(canBeCancelledRef, this, this@PriledexTypingOnNativeAnimationView))
        }

        animatorSet.start()

        // Kept so `onDetachedFromWindow` can cancel it.
        dotAnimatorSet = animatorSet
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        dotAnimatorSet?.cancel()
        // Cleared so a later attach starts from a newly built set.
        dotAnimatorSet = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Centers the middle dot. With `dotSpacing` at 10 dp, the outer dots sit 10 dp to the left
        // and right.
        val x = measuredWidth / 2f
        val y = measuredHeight / 2f
        for (i in 0..2) {
            canvas.drawCircle(
                x + (i - 1) * dotSpacing,
                y + dotYOffsets[i],
                dotRadius.toFloat(),
                dotPaint
            )
        }
    }
}
