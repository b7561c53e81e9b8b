package com.velvaren.syvazo.feature.popover.view.floating

import androidx.compose.ui.geometry.Rect
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.velvaren.syvazo.feature.popover.model.PopoverPlacement
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults

/**
 * Sealed, so the `when` in showFloatingPopover covers every position without an else branch.
 */
sealed interface FloatingPopoverPosition {

    /**
     * Shows the popover at the top of the screen, below the toolbar.
     */
    data object BelowToolbar : FloatingPopoverPosition {

        /**
         * Measures the height of the system status bar using insets.
         */
        private fun getStatusBarHeight(activity: FragmentActivity): Int {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView)
            // Before the decor view is attached the root insets are null, so the status bar counts
            // as 0.
            return insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        }

        /**
         * Returns the offset needed to place the dialog just below the toolbar,
         * accounting for both the status bar and the toolbar height.
         */
        fun getToolbarOffset(activity: FragmentActivity): Int {
            val density = activity.resources.displayMetrics.density
            val statusBarHeight = getStatusBarHeight(activity)
            // Scales by display density and truncates; e.g. 56 × 2.75 gives 154 px.
            val toolbarHeightPx = (PopoverDefaults.toolbarHeight.value * density).toInt()
            return statusBarHeight + toolbarHeightPx
        }
    }

    /**
     * Shows the popover anchored to a specific element on the screen.
     *
     * @param targetRect The bounding rectangle of the anchor element.
     * @param placement  Where to place the popover relative to the anchor.
     */
    data class Anchored(
        val targetRect: Rect,
        val placement: PopoverPlacement,
    ) : FloatingPopoverPosition
}
