/*
 * Draws one filled vector shape loaded from an Android vector drawable XML resource. Loading reads
 * the intrinsic size, viewport, path data and fill colour into a VectorModel, and updateScaledPath
 * maps that path into view coordinates with a matrix that depends on scaleType. On draw the canvas
 * is clipped to the scaled path and the padded content rectangle is filled with the current solid
 * or gradient paint, so the fill shows only inside the shape. Size changes and scaleType changes
 * rebuild both the scaled path and the paint, while setFillColorType rebuilds only the paint.
 */
package ai.priledex.ui.view

import com.velvaren.syvazo.R
import ai.priledex.PriledexLogger
import ai.priledex.flow.ObservableCallbackProperty
import ai.priledex.chat.render.Fill
import ai.priledex.chat.render.Gradient
import ai.priledex.chat.render.ScaleType
import ai.priledex.chat.render.Solid
import ai.priledex.chat.render.VectorModel
import ai.priledex.obfs.view.PaintUtils
import ai.priledex.obfs.view.dp

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser

import org.xmlpull.v1.XmlPullParser

import kotlin.math.min

internal class PriledexVectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Created on first use, which is the first updateFillPaint call with a loaded model.
     */
    private val paintUtilsLazy: Lazy<PaintUtils> = lazy { PaintUtils() }
    private val paintUtils: PaintUtils
        get() = paintUtilsLazy.value
    /**
     * Stays null until a drawable is loaded; while it is null the sizing, paint and draw methods
     * do nothing or return 0.
     */
    internal var vectorModel: VectorModel? = null
    private var fillPaint: Paint? = null
    /**
     * Padded content rectangle that onDraw fills; it is assigned only in onSizeChanged and only
     * while a model exists.
     */
    internal var drawBounds: RectF? = null
    /**
     * The callback recomputes the scaled path and paint because both depend on the draw size
     * chosen by scaleType; during init it does nothing, as no model is loaded yet.
     */
    private val scaleTypeDelegate = ObservableCallbackProperty<ScaleType>(ScaleType.FIT_CENTER) {
        updateScaledPath()
        updateFillPaint()
        invalidate()
    }
    var scaleType: ScaleType by scaleTypeDelegate

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.PriledexVectorView, 0, 0).apply {
            try {
                // Attribute value 0 selects CENTER and 1 selects CENTER_INSIDE; any other value,
                // including the missing-attribute default -1, selects FIT_CENTER, so CENTER_CROP
                // cannot be set from XML.
                when (getInt(R.styleable.PriledexVectorView_scaleType, -1)) {
                    0 -> scaleType = ScaleType.CENTER
                    1 -> scaleType = ScaleType.CENTER_INSIDE
                    else -> scaleType = ScaleType.FIT_CENTER
                }
                val drawableResId = getResourceId(R.styleable.PriledexVectorView_vectorDrawable, -1)
                if (drawableResId != -1) {
                    setVectorDrawableResourceId(drawableResId)
                }
            } finally {
                // Recycling in finally returns the TypedArray even if loading the drawable throws.
                recycle()
            }
        }
    }

    private fun getMeasuredHeightMinusPaddings(): Float =
        (measuredHeight - paddingTop - paddingBottom).toFloat()

    private fun getMeasuredWidthMinusPaddings(): Float =
        (measuredWidth - paddingStart - paddingEnd).toFloat()

    /**
     * Height the viewport is scaled to: FIT_CENTER uses the drawable's intrinsic height, CENTER
     * and CENTER_CROP use the padded view height, and CENTER_INSIDE takes the smaller of the two,
     * e.g. 24 px intrinsic in 100 px gives 24, but in 16 px gives 16.
     */
    private fun getVectorDrawableDrawHeight(): Float {
        if (vectorModel == null) {
            return 0f
        } else {
            val vectorDrawableHeight = vectorModel!!.defaultHeightPx
            val measuredSizeHeight = getMeasuredHeightMinusPaddings()
            return when (scaleType) {
                ScaleType.FIT_CENTER -> vectorDrawableHeight
                ScaleType.CENTER, ScaleType.CENTER_CROP -> measuredSizeHeight
                ScaleType.CENTER_INSIDE -> {
                    if (measuredSizeHeight > vectorDrawableHeight) vectorDrawableHeight else measuredSizeHeight
                }
            }
        }
    }

    /**
     * Width counterpart of getVectorDrawableDrawHeight, following the same per-scaleType rule.
     */
    private fun getVectorDrawableDrawWidth(): Float {
        if (vectorModel == null) return 0f
        else {
            val vectorDrawableWidth = vectorModel!!.defaultWidthPx
            val measuredSizeWidth = getMeasuredWidthMinusPaddings()
            return when (scaleType) {
                ScaleType.FIT_CENTER -> vectorDrawableWidth
                ScaleType.CENTER, ScaleType.CENTER_CROP -> measuredSizeWidth
                ScaleType.CENTER_INSIDE -> {
                    if (measuredSizeWidth > vectorDrawableWidth) vectorDrawableWidth else measuredSizeWidth
                }
            }
        }
    }

    /**
     * A gradient paint is sized to the draw width and height, so it must be rebuilt whenever those
     * change; any Fill other than Gradient or Solid leaves the paint null and onDraw then fills
     * nothing.
     */
    private fun updateFillPaint() {
        vectorModel?.let {
            val paint = when (it.colorType) {
                is Gradient -> paintUtils.createGradientPaint(
                    it.colorType,
                    getVectorDrawableDrawWidth(),
                    getVectorDrawableDrawHeight()
                )

                is Solid -> paintUtils.createSolidPaint(it.colorType)
                else -> null
            }
            fillPaint = paint
        }
    }

    /**
     * With no model loaded, the null-safe copy keeps vectorModel null and the colour is discarded.
     */
    fun setFillColorType(fillColorType: Fill) {
        vectorModel = vectorModel?.copy(colorType = fillColorType)
        updateFillPaint()
        invalidate()
    }

    /**
     * The fill paint is not rebuilt here; it is built on the next size change, scaleType change or
     * setFillColorType call.
     */
    fun setVectorDrawableResourceId(drawableId: Int) {
        loadVectorDrawable(drawableId)
        updateScaledPath()
        invalidate()
    }

    private fun loadVectorDrawable(resId: Int) {
        val res: Resources = context.resources
        var color: Int = ContextCompat.getColor(context, android.R.color.black)
        var width = 0F
        var height = 0F
        var viewportWidth = 0F
        var viewportHeight = 0F
        var pathData = ""

        // The parser is closed by use once the document has been walked.
        res.getXml(resId).use { parser ->
            var eventType = parser.eventType

            while (eventType != XmlPullParser.END_DOCUMENT) {
                val nodeName = parser.name

                if (eventType == XmlPullParser.START_TAG) {
                    if (nodeName == "vector") {
                        parser.findAttributeIndex("width")?.let {
                            // Letters are stripped before parsing, so "24dp" becomes 24 and is
                            // converted to pixels with dp; a fractional value such as "24.5dp" is
                            // truncated to 24.
                            width = parser.getAttributeValue(it).filter { it.isLetter().not() }
                                .toFloat().toInt().dp.toFloat()
                        }
                        parser.findAttributeIndex("height")?.let {
                            height = parser.getAttributeValue(it).filter { it.isLetter().not() }
                                .toFloat().toInt().dp.toFloat()
                        }
                        parser.findAttributeIndex("viewportWidth")?.let {
                            // Viewport values stay in raw viewport units with no dp conversion,
                            // since the matrix scales them to the draw size.
                            viewportWidth = parser.getAttributeValue(it).filter { it.isLetter().not() }
                                .toFloat().toInt().toFloat()
                        }
                        parser.findAttributeIndex("viewportHeight")?.let {
                            viewportHeight = parser.getAttributeValue(it).filter { it.isLetter().not() }
                                .toFloat().toInt().toFloat()
                        }
                    } else if (nodeName == "path") {
                        parser.findAttributeIndex("pathData")?.let {
                            // Path data from every path element is appended into one string, so
                            // all paths become a single Path drawn with a single fill.
                            pathData += parser.getAttributeValue(it)
                        }
                        parser.findAttributeIndex("fillColor")?.let {
                            // The last fillColor read wins; black is used if none is given.
                            // It is read through the theme, so a literal colour, a colour
                            // resource and a theme attribute all resolve.
                            color = context.obtainStyledAttributes(parser, intArrayOf(android.R.attr.fillColor))
                                .run { getColor(0, color).also { recycle() } }
                        }
                    }
                }
                eventType = parser.next()
            }
        }

        // The non-null assertion below throws if the path data cannot be turned into a Path.
        val path = PathParser.createPathFromPathData(pathData)

        vectorModel = VectorModel(
            defaultWidthPx = width,
            defaultHeightPx = height,
            viewPortWidth = viewportWidth,
            viewPortHeight = viewportHeight,
            pathData = pathData,
            path = path!!,
            scaledPath = null,
            colorType = Solid(color)
        )
        // Minimum size is the intrinsic pixel size, which onMeasure reads back through
        // suggestedMinimumWidth and suggestedMinimumHeight.
        minimumWidth = width.toInt()
        minimumHeight = height.toInt()
    }

    /**
     * Linear search by plain attribute name; returning null leaves the caller's default value in
     * place.
     */
    private fun XmlResourceParser.findAttributeIndex(attributeName: String): Int? {
        for (i in 0 until attributeCount) {
            if (getAttributeName(i) == attributeName) {
                return i
            }
        }
        return null
    }

    private fun updateScaledPath() {
        vectorModel?.let { model ->
            val scaledPath = Path(model.path)
            val matrix = createPathMatrix(
                getVectorDrawableDrawWidth(),
                measuredWidth.toFloat(),
                getVectorDrawableDrawHeight(),
                measuredHeight.toFloat()
            )
            scaledPath.transform(matrix)
            vectorModel = model.copy(scaledPath = scaledPath)
        }
    }

    // Centers the viewport in the view and scales it uniformly to fit the draw size
    private fun createPathMatrix(drawWidth: Float, viewWidth: Float, drawHeight: Float, viewHeight: Float): Matrix {
        val matrix = Matrix()
        val model = vectorModel ?: throw IllegalStateException("vectorModel needed to correctly create path")
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f
        // Moves the viewport's centre onto the view's centre, measured on the full view size
        // including padding.
        matrix.postTranslate(centerX - model.viewPortWidth / 2f, centerY - model.viewPortHeight / 2f)
        // Example: a 24x24 viewport in a 100x100 view with a 100x100 draw size is translated by 38
        // and scaled by min(100/24, 100/24) ≈ 4.17 about (50, 50), so it spans 0 to 100.
        val scale = min(drawWidth / model.viewPortWidth, drawHeight / model.viewPortHeight)
        matrix.postScale(scale, scale, centerX, centerY)
        return matrix
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired size is the intrinsic minimum plus padding.
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            measureDimension(desiredWidth, widthMeasureSpec),
            measureDimension(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * EXACTLY uses the given size, AT_MOST caps the desired size at it, and UNSPECIFIED uses the
     * desired size; a result below the desired size is logged.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        val result = when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> min(desiredSize, size)
            else -> desiredSize
        }
        if (result < desiredSize) {
            PriledexLogger.log("View is too small, content might get cut")
        }
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (vectorModel != null) {
            drawBounds = RectF(
                paddingLeft + 0f,
                paddingTop + 0f,
                measuredWidth.toFloat() - paddingRight,
                measuredHeight.toFloat() - paddingBottom
            )
        }
        // Both the scaled path and a gradient paint depend on the measured size, so they are
        // recomputed after every size change.
        updateScaledPath()
        updateFillPaint()
    }

    override fun onDraw(canvas: Canvas) {
        vectorModel?.let { model ->
            val saveCount = canvas.save()
            // Clipping to the shape first means filling the whole rectangle paints only the
            // shape's interior, while a gradient still spans the full rectangle.
            canvas.clipPath(model.scaledPath!!)
            val bounds = drawBounds
            val paint = fillPaint
            if (bounds != null && paint != null) {
                canvas.drawRect(bounds, paint)
            }
            // Restoring the saved count removes the clip before other drawing continues.
            canvas.restoreToCount(saveCount)
        }
    }
}
