package ai.priledex.obfs.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A text message row: the bubble placed in the row's constraint layout.
 */
internal class TextBinding(
    private val root: ConstraintLayout,
    val textMessageBubbleView: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}

/**
 * An action buttons message row and its bubble.
 */
internal class ActionTextBinding(
    private val root: View,
    val messageBubbleView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
