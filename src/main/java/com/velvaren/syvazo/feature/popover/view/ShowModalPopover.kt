/*
 * Shows a popover as a modal dialog whose content is a Compose view rendering Popover in the app
 * theme.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.common.extension.makeEdgeToEdge
import com.velvaren.syvazo.feature.popover.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal fun showModalPopover(
    activity: FragmentActivity,
    state: PopoverUiState,
    onFinishClick: () -> Unit
) {
    val dialog = ComponentDialog(activity, R.style.PopoverDialog)
    val composeView = ComposeView(activity)
    // Leaves window insets unconsumed so the edge-to-edge content can still apply them.
    composeView.consumeWindowInsets = false

    composeView.setContent {
        VelvarenTheme {
            Popover(
                state = state,
                onCloseClick = { dialog.closeModalPopover() },
                onFinishClick = onFinishClick
            )
        }
    }

    dialog.setContentView(composeView)
    // Touches outside the popover do not dismiss it, so it closes only through its own close
    // action, and finishing is handled by onFinishClick.
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.makeEdgeToEdge()

    dialog.show()
}

/**
 * Dismisses the dialog 300 ms later through the decor view, and if the dialog has no window,
 * nothing is posted and it stays open.
 */
private fun ComponentDialog.closeModalPopover() {
    window
        ?.decorView
        ?.postDelayed(
            { dismiss() },
            300L
        )
}
