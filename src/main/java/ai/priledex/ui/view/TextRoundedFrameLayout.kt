/*
 * A rounded frame that hosts one inflated text view and exposes its text, text color and link
 * color. It inherits its clipping and background from RoundedFrameLayout, and every property reads
 * or writes the inflated text view directly.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.obfs.binding.ClickableLinksBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt

internal class TextRoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedFrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Inflated with this view as parent, so the text view is drawn inside the rounded clip.
     */
    private val binding = ClickableLinksBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    var message: String
        get() = binding.linksText.text.toString()
        set(value) = binding.linksText.run {
            text = value
            // Asks for a new layout because the new text can change the view's measured size.
            requestLayout()
        }

    /**
     * The getter returns currentTextColor, which is the color for the view's current state.
     */
    var messageTextColor: Int
        get() = binding.linksText.currentTextColor
        set(value) = binding.linksText.setTextColor(value)

    fun setLinksTextColor(@ColorInt color: Int) {
        binding.linksText.setLinkTextColor(color)
        // Redraws so the new link color shows without waiting for another change.
        invalidate()
    }
}
