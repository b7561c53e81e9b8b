/*
 * A pill-shaped logo button that inflates its layout, gives the inner button layout a fresh
 * GradientDrawable, and restyles that drawable for an active or inactive state. The
 * `buttonBackground` getter reads the drawable back on each use, so `setActive` and
 * `onSizeChanged` both edit the same instance: one sets stroke and fill, the other sets the corner
 * radius. The inner vector views get solid fill colors from the lazily resolved color
 * configuration.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.obfs.binding.PriledexLogoButtonViewBinding
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.chat.render.ColorsSupplierForStroke
import ai.priledex.chat.render.LogoPressedRef
import ai.priledex.chat.render.Solid
import ai.priledex.obfs.view.dpToPx
import ai.priledex.obfs.view.setOnPressedStateChangeListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

internal class PriledexLogoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first access, which happens inside init through `setActive(false)`.
     */
    private val colorsProvider: AuthorColorResolver by lazy(ColorsSupplierForStroke)

    private val buttonBackground: GradientDrawable
        get() {
            // The cast holds because init installs a GradientDrawable at construction; replacing
            // the background with another drawable type would make this getter throw.
            return binding.buttonLayout.background as GradientDrawable
        }

    internal lateinit var binding: PriledexLogoButtonViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.B, this, true)

        binding = PriledexLogoButtonViewBinding.bind(this)

        // Must run before `setActive` and before any size change, since both go through the
        // casting getter.
        binding.buttonLayout.background = GradientDrawable()
        // The outline follows the background drawable, so shadows and outline clipping track its
        // rounded corners.
        binding.buttonLayout.outlineProvider = ViewOutlineProvider.BACKGROUND

        // Starts inactive: no stroke and the normal background color.
        setActive(false)

        setOnPressedStateChangeListener(LogoPressedRef(this))

        binding.secondVectorView.setFillColorType(
            Solid(colorsProvider.configuration.priledexLogoButtonWeRunOnColor)
        )

        binding.firstVectorView.setFillColorType(
            Solid(colorsProvider.configuration.priledexLogoButtonPriledexColor)
        )
    }

    internal fun setActive(active: Boolean) {
        // Gives this drawable its own state before the stroke and color are changed.
        buttonBackground.mutate()
        if (active) {
            // Active state draws a 1 dp stroke.
            buttonBackground.setStroke(1.dpToPx(), colorsProvider.configuration.priledexLogoButtonPressedStrokeColor)
        } else {
            // A zero width with a null color removes the stroke.
            buttonBackground.setStroke(0, null)
        }
        buttonBackground.setColor(
            ColorStateList.valueOf(
                if (active) {
                    colorsProvider.configuration.priledexLogoButtonBackgroundPressedColor
                } else {
                    colorsProvider.configuration.priledexLogoButtonBackgroundColor
                }
            )
        )

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Half the height as corner radius keeps the button pill-shaped.
        buttonBackground.mutate()
        // For example, a height of 48 px gives a radius of 24 px.
        buttonBackground.cornerRadius = h / 2f

        invalidate()
    }
}
