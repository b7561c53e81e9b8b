/*
 * A round, elevated play button that draws a vector icon in a solid configured color. Its
 * background drawable is tinted with the normal background color at construction, and
 * setActiveTint swaps that tint between the normal and pressed colors. A pressed-state listener
 * built from this view is attached in init, and all three colors come from one lazily created
 * provider.
 */
package ai.priledex.ui.view

import ai.priledex.R
import ai.priledex.obfs.binding.VectorViewBinding
import ai.priledex.chat.render.ColorsSupplierForLabel
import ai.priledex.chat.render.PlayButtonPressedRef
import ai.priledex.chat.render.Solid
import ai.priledex.obfs.view.dp
import ai.priledex.obfs.view.setOnPressedStateChangeListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Play button view for video thumbnails.
 * Shows a vector icon and tints its background by the pressed state.
 */
internal class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Lazy dependencies
    private val colorsProviderLazy = lazy(ColorsSupplierForLabel)
    /**
     * First accessed inside init, so the provider is created with the view.
     */
    private val colorsProvider by colorsProviderLazy

    // ViewBinding
    private val binding = VectorViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The dp extension converts 8 to pixels for the current display density.
        val elevation: Float = 8.dp.toFloat()
        val background: Drawable? = ContextCompat.getDrawable(context, R.drawable.i)
        setElevation(elevation)
        setBackground(background)
        // Applies the unpressed color before any touch so the button never shows an untinted
        // background.
        setActiveTint(false)
        // Receives this view so pressed-state changes can reach it.
        setOnPressedStateChangeListener(PlayButtonPressedRef(this))
        binding.vectorView.setFillColorType(
            Solid(
                colorsProvider.configuration.playVideoButtonPlayIconColor
            )
        )
    }

    /**
     * True selects the pressed background color; false selects the normal one. Only the tint
     * changes, not the drawable.
     */
    fun setActiveTint(uiFocused: Boolean) {
        val backgroundColor: Int =
            if (uiFocused) colorsProvider.configuration.playVideoButtonBackgroundPressedColor else colorsProvider.configuration.playVideoButtonBackgroundColor
        backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }
}
