package ai.priledex.ui.view

import ai.priledex.chat.render.ColorsSupplierForOutline
import ai.priledex.obfs.binding.ActionButtonBinding
import ai.priledex.obfs.view.dpToPx
import ai.priledex.obfs.view.setOnPressedStateChangeListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView

/**
 * A custom view for an interactive button card.
 *
 * This view consists of a card containing a single text label. Its background color
 * changes while it is pressed.
 */
class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block so the delegate exists when init first reads colorsProvider;
     * the supplier runs on that first read.
     */
    private val colorsProviderLazy = lazy(ColorsSupplierForOutline)
    private val colorsProvider by colorsProviderLazy

    private val binding: ActionButtonBinding

    /**
     * Gets or sets the text displayed on the button's label.
     */
    var buttonText: String
        get() = binding.labelText.text.toString()
        set(value) {
            binding.labelText.text = value
        }

    init {
        // Radius and cardElevation take pixel values, not dp.
        val cornerRadius = 12.dpToPx()
        val maxElevation = 3.dpToPx()

        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated label to the card.
        binding = ActionButtonBinding.inflate(inflater, this)

        // Applies the unpressed color before any press event, so the card starts with a
        // background.
        setPressedStateDependentBackgroundColor(false)

        radius = cornerRadius.toFloat()
        cardElevation = maxElevation.toFloat()

        // Every pressed-state change repaints the background, so press and release both switch
        // colors.
        setOnPressedStateChangeListener { isPressed -> setPressedStateDependentBackgroundColor(isPressed) }

        // The label color is read once here and is not updated later.
        binding.labelText.setTextColor(colorsProvider.configuration.actionButtonTextColor)
    }

    /**
     * Sets the card's background color based on its pressed state.
     */
    internal fun setPressedStateDependentBackgroundColor(isPressed: Boolean) {
        setCardBackgroundColor(
            if (isPressed) colorsProvider.configuration.actionButtonBackgroundPressedColor
            else colorsProvider.configuration.actionButtonBackgroundColor
        )
    }
}
