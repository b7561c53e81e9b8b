/*
 * Builds a quick-buttons message in code: a full-width vertical LinearLayout with the bubble first
 * and the button list under it, both made from the parent's context. The root is not attached to
 * the parent.
 */
package ai.priledex.obfs.binding

import ai.priledex.ui.view.TextRoundedFrameLayout
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A quick-buttons message: its bubble and the row of buttons under it.
 */
internal class QuickButtonsBinding(
    private val root: View,
    val messageBubble: TextRoundedFrameLayout,
    val quickButtonsList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /** The bubble with the row of buttons under it, one above the other. */
        fun inflate(parent: ViewGroup): QuickButtonsBinding {
            val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bubble = TextRoundedFrameLayout(parent.context)
            // No layout manager or adapter is set here, so the list shows nothing until the caller
            // sets them.
            val list = RecyclerView(parent.context)
            // The bubble wraps its content, so it is only as wide as its text, while the list
            // below spans the full row.
            root.addView(bubble, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return QuickButtonsBinding(root, bubble, list)
        }
    }
}
