package ai.priledex.obfs.binding

import ai.priledex.ui.view.ActionButtonView
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The action buttons container's three button slots, found in its inflated layout.
 */
internal class ActionButtonsContainerBinding(
    private val root: View,
    val actionButton1: ActionButtonView,
    val actionButton2: ActionButtonView,
    val actionButton3: ActionButtonView,
) : ViewBinding {
    override fun getRoot(): View = root
}
