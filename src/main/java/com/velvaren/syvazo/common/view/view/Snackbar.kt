/*
 * Builds, styles and shows Material snackbars from a View. showSnackbar resolves the label text
 * and creates the snackbar on the receiver view. It then adds an optional action, styles the
 * background, message and action, and anchors the snackbar above a visible bottom navigation view.
 * The navigation bar inset is added only when requested and only if no anchor was set. An optional
 * dismissal callback runs at most once.
 */
package com.velvaren.syvazo.common.view.view

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.extension.defaultTypeface
import com.velvaren.syvazo.common.model.Label
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.R as MaterialR

fun View.showSnackbar(
    label: Label,
    onClick: SnackBarOnClickAction? = null,
    length: Int = Snackbar.LENGTH_SHORT,
    onDismissedCallback: (() -> Unit)? = null,
    avoidNavigationBar: Boolean = false,
) {
    // Inside with, this is the resolved text passed to make, while this@showSnackbar is the host
    // view.
    with(label.getText(context)) {
        Snackbar
            .make(this@showSnackbar, this, length)
            .apply {
                onClick?.let { snackBarClick ->
                    setAction(snackBarClick.label.getString(this@showSnackbar.context)) { snackBarClick.action.invoke(it) }
                }
                applyBackgroundStyle()
                applyTextStyle()
                applyActionStyle()
                // Anchoring must come before the inset step, because applyNavigationInset returns
                // early once an anchor view is set.
                anchorToBottomNav(this@showSnackbar)
                if (avoidNavigationBar) {
                    applyNavigationInset(this@showSnackbar)
                }
                onDismissedCallback?.let { callback ->
                    addCallback(
                        object : Snackbar.Callback() {
                            // The flag keeps the callback to a single call even if onDismissed is
                            // reported more than once.
                            private var dismissed = false

                            override fun onDismissed(
                                transientBottomBar: Snackbar?,
                                event: Int,
                            ) {
                                if (!dismissed) {
                                    dismissed = true
                                    callback.invoke()
                                }
                            }
                        },
                    )
                }
            }.show()
    }
}

fun Snackbar.applyBackgroundStyle() {
    view.setBackgroundColor(ContextCompat.getColor(context, R.color.G))
}

fun Snackbar.applyTextStyle() {
    view.findViewById<TextView>(MaterialR.id.snackbar_text)?.apply {
        setTextColor(ContextCompat.getColor(context, R.color.h0))
        typeface = context.defaultTypeface()
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.g),
        )
        maxLines = 3
    }
}

fun Snackbar.applyActionStyle() {
    view.findViewById<TextView>(MaterialR.id.snackbar_action)?.apply {
        setTextColor(ContextCompat.getColor(context, R.color.T))
        typeface = context.defaultTypeface()
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.f),
        )
        maxLines = 1
        isAllCaps = true
    }
}

/**
 * Anchors the snackbar to the bottom navigation view when it is shown,
 * so the snackbar is displayed above it.
 */
fun Snackbar.anchorToBottomNav(
    container: View,
    bottomNavId: Int = R.id.y,
) {
    // The search starts from the root view, so the bottom navigation is found outside the
    // container's subtree; a missing or hidden view leaves the snackbar unanchored.
    val bottomNav = (container.rootView as? ViewGroup)?.findViewById<View?>(bottomNavId)
    if (bottomNav != null && bottomNav.isShown) {
        setAnchorView(bottomNav)
        setGestureInsetBottomIgnored(true)
    }
}

/**
 * When the snackbar has no anchor view, adds the bottom inset of the
 * root window to the snackbar's bottom margin.
 */
fun Snackbar.applyNavigationInset(container: View) {
    if (anchorView != null) return
    val rootInsets = ViewCompat.getRootWindowInsets(container)
    // Returns with no change when root insets are unavailable, for example when the container is
    // not attached.
    val navBottom = rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: return
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // The margin is captured once, so every write sets initialBottom + navBottom instead of
    // stacking the inset: a 16 px margin with a 48 px bar stays 64 px.
    val initialBottom = layoutParams.bottomMargin
    setGestureInsetBottomIgnored(true)
    // On each insets pass the listener sets the same margin computed above, ignoring the new
    // insets, and returns them unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
        val targetLayoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
        targetLayoutParams.bottomMargin = initialBottom + navBottom
        target.layoutParams = targetLayoutParams
        insets
    }
    // Also applied now, since the listener runs only on the next insets dispatch.
    layoutParams.bottomMargin = initialBottom + navBottom
    view.layoutParams = layoutParams
}
