package com.velvaren.syvazo.feature.popover.view.floating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.ComponentDialog
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.velvaren.syvazo.feature.popover.R
import com.velvaren.syvazo.feature.popover.model.PopoverProgress
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Creates a [ComposeView] with the rendered [FloatingPopover] Composable inside it.
 *
 * @param onDismiss Called to dismiss the popover.
 */
private fun Fragment.createComposePopoverView(
    position: FloatingPopoverPosition,
    progress: PopoverProgress?,
    text: String?,
    @DrawableRes
    iconResId: Int?,
    onActionClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
) = ComposeView(requireActivity()).apply {
    setContent {
        VelvarenTheme {
            FloatingPopover(
                position = position,
                progress = progress,
                title = text,
                colorRes = null,
                onActionClick = onActionClick,
                onDismissed = onDismiss,
                content = { Column(content = content) },
            )
        }
    }
}

/**
 * Shows a floating popover, either in a dialog below the toolbar or
 * on top of the root view of the current Activity window.
 *
 * The popover is removed when it is dismissed, or when the view lifecycle
 * is stopped (below the toolbar) or destroyed (anchored).
 *
 * @param text The text to display inside the popover.
 *
 * @param position Defines where in the UI the popover should be displayed: below the toolbar
 *                 (default) or anchored to a specific element.
 */
fun Fragment.showFloatingPopover(
    position: FloatingPopoverPosition = FloatingPopoverPosition.BelowToolbar,
    progress: PopoverProgress? = null,
    text: String? = null,
    @DrawableRes
    iconResId: Int? = null,
    onActionClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // BelowToolbar opens a separate dialog window, while Anchored draws over the activity's decor
    // view.
    when (position) {
        is FloatingPopoverPosition.BelowToolbar -> showToolbarPopover {
            createComposePopoverView(position, progress, text, iconResId, onActionClick, content, it)
        }
        is FloatingPopoverPosition.Anchored -> showAnchoredPopover {
            createComposePopoverView(position, progress, text, iconResId, onActionClick, content, it)
        }
    }
}

/**
 * Lets a later show or removal find the anchored popover among the decor view's children.
 */
private const val TAG = "COMPOSE_FLOATING_POPOVER"

// Remove the popover if it's already attached to root view
private fun removeTaggedPopover(root: FrameLayout) {
    val existingPopover = root.findViewWithTag<View>(TAG)
    // Only a direct child of root is removed; a tagged view nested deeper stays.
    if (existingPopover != null && existingPopover.parent == root) {
        root.removeView(existingPopover)
    }
}

fun removeFloatingPopover(fragment: Fragment) {
    // Does nothing if the decor view is not a FrameLayout; requireActivity throws if the fragment
    // is detached.
    val root = fragment.requireActivity().window.decorView as? FrameLayout ?: return
    removeTaggedPopover(root)
}

// Automatically remove the popover if the hosting view gets destroyed
private fun Fragment.removePopoverOnDestroy() {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeFloatingPopover(this@removePopoverOnDestroy)
            // Removes itself so the cleanup runs once.
            owner.lifecycle.removeObserver(this)
        }
    })
}

private fun Window.showFloatingPopoverDialog(
    fragment: Fragment,
) {
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Keeps key input with the activity below and lets touches outside the dialog reach the
    // windows behind it.
    addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    setGravity(Gravity.TOP)
    attributes = attributes.apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // With TOP gravity, y pushes the dialog down from the window's top edge.
        y = FloatingPopoverPosition.BelowToolbar.getToolbarOffset(fragment.requireActivity())
    }
}

private fun Fragment.showToolbarPopover(
    popover: (onDismiss: () -> Unit) -> View,
) {
    val dialog = ComponentDialog(requireActivity(), R.style.FloatingPopoverDialogTheme)
    dialog.setContentView(popover { dialog.dismiss() })

    // A touch outside never closes the popover.
    dialog.setCanceledOnTouchOutside(false)

    dialog.window?.showFloatingPopoverDialog(this)

    viewLifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // A stopped view always closes the dialog.
                dialog.dismiss()
                owner.lifecycle.removeObserver(this)
            }
        }
    )

    dialog.show()
}

private fun Fragment.showAnchoredPopover(
    popover: (onDismiss: () -> Unit) -> ComposeView,
) {
    // Hard cast: throws if the decor view is not a FrameLayout.
    val root = requireActivity().window.decorView as FrameLayout

    // At most one anchored popover exists; a new one replaces the old.
    removeTaggedPopover(root)

    val popoverView = popover { removeFloatingPopover(this) }.apply {
        tag = TAG
        consumeWindowInsets = false
        // The composition is disposed whenever the view leaves the window, whether by dismiss,
        // replacement or destroy.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
    // Fills the whole decor view so the popover can be placed anywhere on screen.
    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    root.addView(popoverView, params)

    removePopoverOnDestroy()
}
