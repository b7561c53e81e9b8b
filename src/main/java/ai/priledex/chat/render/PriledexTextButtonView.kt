/*
 * A FrameLayout button that inflates its own layout, shows a label and draws a rounded, stroked
 * background whose colors follow the pressed state. The init block must set the GradientDrawable
 * background before the first color pass, because changeColorsOnPressedStateChanged only paints
 * when the background is that drawable type. After that, the pressed-state listener reapplies the
 * colors on each press and release. Colors come from a resolver that is fetched lazily on first
 * use.
 */
package ai.priledex.chat.render

import ai.priledex.R
import ai.priledex.obfs.binding.ViewWithTextBinding
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.obfs.view.DensityUtils
import ai.priledex.obfs.view.setOnPressedStateChangeListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class PriledexTextButtonView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, 0) {

    private val binding: ViewWithTextBinding

    /**
     * Resolved on the first colorsProvider read, which happens during init when the unpressed
     * colors are applied.
     */
    internal val colorsProviderLazy: Lazy<AuthorColorResolver> =
        lazy(ColorsSupplierForButton)
    private val colorsProvider: AuthorColorResolver
        get() = colorsProviderLazy.value

    init {
        LayoutInflater.from(context).inflate(R.layout.x, this, true)

        binding = ViewWithTextBinding.bind(this)

        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = DensityUtils.dpToPx(12).toFloat()
        }

        background = backgroundDrawable

        // Takes the outline from the background, so shadows follow the 12 dp rounded corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND

        changeColorsOnPressedStateChanged(isPressed = false)

        setOnPressedStateChangeListener(ColorsOnPressedChangedRef(
            view = this,
        ))
        binding.textView.setTextColor(
            colorsProvider.configuration.quickButtonTextColor
        )
    }

    fun changeColorsOnPressedStateChanged(isPressed: Boolean) {
        val strokeColor = if (isPressed) {
            colorsProvider.configuration.quickButtonPressedStrokeColor
        } else {
            colorsProvider.configuration.quickButtonStrokeColor
        }

        val backgroundColor = if (isPressed) {
            colorsProvider.configuration.quickButtonBackgroundPressedColor
        } else {
            colorsProvider.configuration.quickButtonBackgroundColor
        }

        // If the background was replaced by another drawable type, the colors are skipped but the
        // view is still invalidated.
        val currentBackground = background as? GradientDrawable

        if (currentBackground != null) {
            currentBackground.setStroke(
                DensityUtils.dpToPx(1),
                strokeColor
            )

            currentBackground.color = ColorStateList.valueOf(backgroundColor)
        }

        invalidate()
    }

    var buttonText: String
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }
}
