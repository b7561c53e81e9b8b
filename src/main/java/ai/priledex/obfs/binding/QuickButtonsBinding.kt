package ai.priledex.obfs.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A quick-buttons message: its bubble and the row of buttons under it.
 */
internal class QuickButtonsBinding(
    private val root: View,
    val messageBubble: View,
    val quickButtonsList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
