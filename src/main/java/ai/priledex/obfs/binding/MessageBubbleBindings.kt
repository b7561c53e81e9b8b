package ai.priledex.obfs.binding

import ai.priledex.ui.view.TextRoundedFrameLayout
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A text message row: the bubble placed in the row's constraint layout.
 */
internal class TextBinding(
    private val root: ConstraintLayout,
    val textMessageBubbleView: TextRoundedFrameLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        /** A full-width row holding the bubble; the bubble gets an id so it can be constrained. */
        fun inflate(parent: ViewGroup): TextBinding {
            val root = ConstraintLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bubble = TextRoundedFrameLayout(parent.context).apply { id = View.generateViewId() }
            root.addView(bubble, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return TextBinding(root, bubble)
        }
    }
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
