/*
 * A frame layout that clips its children to a rounded rectangle with four independent corner radii
 * and paints a solid or gradient fill behind them. onSizeChanged records the content rectangle,
 * builds the clip path and outline, and rebuilds the background paint, because a gradient paint
 * depends on the view's size. The corner setters and the backgroundColorType setter update this
 * shared state and invalidate. dispatchDraw then clips, fills the rectangle and draws the children
 * in that order.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.chat.render.CornerRadiiPx
import ai.priledex.chat.render.Fill
import ai.priledex.chat.render.Gradient
import ai.priledex.chat.render.ShapeSupplier
import ai.priledex.chat.render.PathOutlineProvider
import ai.priledex.chat.render.Solid
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * FrameLayout that clips its content to individually configurable rounded corners
 * and draws a solid or gradient background behind its children.
 */
open class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Whether the content is clipped to the rounded path
    private val clipEnabled: Boolean = true

    // Corner radii - each can be set individually
    private var topLeftRadius: Float = 0f

    private var topRightRadius: Float = 0f

    private var bottomLeftRadius: Float = 0f

    private var bottomRightRadius: Float = 0f

    /**
     * Null until the first onSizeChanged, and dispatchDraw dereferences it with !!, so the view
     * must be laid out before it draws.
     */
    private var contentRect: RectF? = null
    private var backgroundDrawable: GradientDrawable? = null

    // Lazy dependencies
    private val paintUtilsLazy = lazy(ShapeSupplier)
    private val paintUtils by paintUtilsLazy

    // Background properties
    var backgroundColorType: Fill = Solid(ContextCompat.getColor(context, R.color.v))
        set(value) {
            // Any Fill that is not Solid is cast to Gradient, so another subtype would throw
            // ClassCastException here.
            field = value
            // Recreate backgroundPaint when color type changes
            this.backgroundPaint = when (value) {
                is Solid -> Paint().apply {
                    // A gradient built before measurement gets a 0 by 0 size; onSizeChanged later
                    // rebuilds it at the real size.
                    color = value.color
                }

                else -> paintUtils.createGradientPaint(
                    value as Gradient,
                    measuredWidth.toFloat(),
                    measuredHeight.toFloat()
                )
            }
            invalidate()
        }

    // Stored Paint instance for drawing background
    private var backgroundPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.v)
    }

    init {
        // clipToOutline uses the PathOutlineProvider installed by updateClipPath, so the outline
        // follows the same rounded path as the canvas clip.
        clipChildren = true
        clipToOutline = true
        clipToPadding = true
    }

    // Clip path, rebuilt when the size or the corner radii change
    private var clipPath = Path().apply { close() }

    /**
     * Does nothing while contentRect is null, so radii set before layout take effect at the first
     * onSizeChanged.
     */
    private fun updateClipPath() {
        if (clipEnabled) {
            contentRect?.let { rect ->
                val path = Path().apply {
                    // Android expects x/y radius pairs clockwise from top-left: top-left,
                    // top-right, bottom-right, bottom-left. setCornerRadiusPx(16) fills all eight
                    // values with 16f.
                    addRoundRect(
                        rect,
                        floatArrayOf(
                            topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius
                        ),
                        Path.Direction.CW
                    )
                }
                outlineProvider = PathOutlineProvider(path = path)
                // The outline and the canvas clip are assigned the same Path instance.
                clipPath = path
            }
        }
    }

    final override fun dispatchDraw(canvas: Canvas) {
        // Saving first lets restoreToCount drop the clip, so it does not affect drawing that
        // follows this view.
        val checkpoint = canvas.save()

        if (clipEnabled) {
            canvas.clipPath(clipPath)
        }
        // The fill is drawn inside the clip and before the children, so it sits under them with
        // rounded corners.
        canvas.drawRect(contentRect!!, backgroundPaint)

        super.dispatchDraw(canvas)

        canvas.restoreToCount(checkpoint)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rectangle starts at 0,0 because the canvas in dispatchDraw uses local coordinates.
        contentRect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        updateClipPath()

        // Recreate the background paint for the new size
        this.backgroundPaint = when (backgroundColorType) {
            is Solid -> Paint().apply {
                color = (backgroundColorType as Solid).color
            }

            else -> paintUtils.createGradientPaint(
                backgroundColorType as Gradient, measuredWidth.toFloat(), measuredHeight.toFloat()
            )
        }
    }

    // Public API methods
    fun setCornerRadiiPx(cornerRadiiPx: CornerRadiiPx) {
        // Each corner comes from its own field of CornerRadiiPx, converted to float pixels.
        this.topLeftRadius = cornerRadiiPx.topLeft.toFloat()
        this.topRightRadius = cornerRadiiPx.topRight.toFloat()
        this.bottomLeftRadius = cornerRadiiPx.bottomLeft.toFloat()
        this.bottomRightRadius = cornerRadiiPx.bottomRight.toFloat()
        updateClipPath()
        invalidate()
    }

    fun setCornerRadiusPx(radius: Int) {
        this.topLeftRadius = radius.toFloat()
        this.topRightRadius = radius.toFloat()
        this.bottomLeftRadius = radius.toFloat()
        this.bottomRightRadius = radius.toFloat()
        // Only a non-null backgroundDrawable is updated; the clip path is rebuilt from the four
        // radii either way.
        backgroundDrawable?.cornerRadius = radius.toFloat()
        updateClipPath()
        invalidate()
    }

    /**
     * Changes one corner and keeps the other three as they were.
     */
    open fun setTopLeftCornerRadius(topLeftCornerRadius: Float) {
        topLeftRadius = topLeftCornerRadius
        updateClipPath()
        invalidate()
    }

    open fun setTopRightCornerRadius(topRightCornerRadius: Float) {
        topRightRadius = topRightCornerRadius
        updateClipPath()
        invalidate()
    }

    open fun setBottomLeftCornerRadius(bottomLeftCornerRadius: Float) {
        bottomLeftRadius = bottomLeftCornerRadius
        updateClipPath()
        invalidate()
    }

    open fun setBottomRightCornerRadius(bottomRightCornerRadius: Float) {
        bottomRightRadius = bottomRightCornerRadius
        updateClipPath()
        invalidate()
    }
}
