/*
 * Keeps the bottom navigation view and the root view padded clear of the system navigation bar,
 * and recolors the navigation view to suit the fragment being shown. attach saves the original
 * bottom paddings and installs an insets listener on the navigation view. It also adds a layout
 * listener that asks for new insets whenever the navigation view's visibility flips. On each
 * insets pass, the bottom inset goes onto the navigation view while it is visible and onto the
 * root otherwise. detachListeners removes both listeners and restores the saved paddings.
 */
package com.velvaren.syvazo.common.systembar.navigation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.velvaren.syvazo.common.extension.findFragmentById
import com.velvaren.syvazo.common.systembar.ResolveSystemBarColor
import com.velvaren.syvazo.common.systembar.SystemBarAppearance
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.systembar.withInset

internal class NavigationBarController(
    private val colorProvider: NavigationBarColorProvider,
    private val bottomNavigation: View,
    private val rootView: ViewGroup,
    private val contentContainerId: Int,
) {
    /**
     * Base padding captured in attach; every update adds the inset to this value rather than to
     * the current padding, so repeated passes never stack.
     */
    private var savedBottomNavPadding: Int = 0
    private var savedRootPadding: Int = 0
    /**
     * Last bottom inset read in onInsetsChanged, reused by onShown without waiting for a new
     * insets pass.
     */
    private var systemInsetBottom: Int = 0
    /**
     * Starts as null so that the first layout always differs from it and triggers one insets
     * request.
     */
    private var lastVisible: Boolean? = null

    fun attach() {
        savedBottomNavPadding = bottomNavigation.paddingBottom
        savedRootPadding = rootView.paddingBottom

        setupNavigationInsetsListener()

        bottomNavigation.addOnLayoutChangeListener(layoutChangeListener)

        // Deferred in the same way as the status bar request: the insets request runs now only if
        // the view is laid out and nothing is pending.
        if (bottomNavigation.isLaidOut && !bottomNavigation.isLayoutRequested) {
            ViewCompat.requestApplyInsets(bottomNavigation)
        } else {
            bottomNavigation.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    ViewCompat.requestApplyInsets(bottomNavigation)
                }
            })
        }
    }

    fun setupInsets(view: View) {
        // The padding is read once, so each dispatch sets the padding to this base plus the inset;
        // with a base of 8 and an inset of 48, the padding stays 56 however often insets arrive.
        val initialPadding = view.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(view) { targetView, insets ->
            targetView.updatePadding(
                bottom = initialPadding + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
            )
            // The insets are returned unchanged, so any children of the view still receive the
            // navigation-bar inset.
            insets
        }

        ViewCompat.requestApplyInsets(view)
    }

    fun onShown() {
        // Setting lastVisible here means the next layout with a visible child does not trigger
        // another insets request.
        lastVisible = true
        applyVisiblePadding()
    }

    fun detachListeners() {
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavigation, null)
        bottomNavigation.removeOnLayoutChangeListener(layoutChangeListener)

        bottomNavigation.updatePadding(bottom = savedBottomNavPadding)
        rootView.updatePadding(bottom = savedRootPadding)
    }

    fun applyColor(color: SystemBarColor) {
        val resolvedColor = ResolveSystemBarColor.resolveColor(bottomNavigation.context, color)
        bottomNavigation.setBackgroundColor(resolvedColor)
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val isVisible = isBottomNavVisible()
        // Insets are requested only when visibility actually changes, not on every layout of the
        // navigation view.
        if (isVisible != lastVisible) {
            lastVisible = isVisible
            ViewCompat.requestApplyInsets(bottomNavigation)
        }
    }

    private fun getInsetTypes(): Int = if (isBottomNavVisible()) {
        WindowInsetsCompat.Type.navigationBars()
    } else {
        // When the navigation view is hidden, the keyboard inset is added to the mask; with a
        // navigation bar of 48 and a keyboard of 300, the root is padded by the larger bottom
        // value of the two.
        WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()
    }

    private fun setupNavigationInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavigation) { view, insets ->
            onInsetsChanged(view, insets)
        }
    }

    private fun onInsetsChanged(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The color is refreshed on every insets pass, so a visibility change can also change the
        // color.
        applyColorFromFragment()

        systemInsetBottom = getBottomInset(insets)

        // Counts as visible only when the view itself is VISIBLE and it also has at least one
        // visible child.
        if (view.isNavigationVisible()) {
            applyVisiblePadding()
        } else {
            applyHiddenPadding()
        }

        // Children of the navigation view receive the insets with the navigation-bar part zeroed,
        // because the navigation view's own padding already covers it.
        return withNavigationBarInset(insets)
    }

    private fun applyColorFromFragment() {
        // When no fragment is found in the container, the current background is left unchanged.
        val fragment = findFragmentById(rootView.context, contentContainerId) ?: return

        val systemBar = colorProvider.resolveAppearance(
            fragment = fragment::class,
            isBottomNavVisible = isBottomNavVisible(),
        )

        // HandleManually, or SetColor with a null color, leaves the background as it is.
        if (systemBar is SystemBarAppearance.SetColor) {
            systemBar.color?.let(::applyColor)
        }
    }

    private fun View.isNavigationVisible(): Boolean = visibility == View.VISIBLE && isBottomNavVisible()

    private fun getBottomInset(insets: WindowInsetsCompat): Int = insets.getInsets(getInsetTypes()).bottom

    /**
     * For a ViewGroup, visibility is decided by its children: it counts as visible if any child is
     * VISIBLE, and an empty group counts as hidden.
     */
    private fun isBottomNavVisible(): Boolean {
        val view = bottomNavigation as? ViewGroup
            ?: return bottomNavigation.visibility == View.VISIBLE

        for (i in 0 until view.childCount) {
            if (view.getChildAt(i).visibility == View.VISIBLE) {
                return true
            }
        }

        return false
    }

    private fun withNavigationBarInset(insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets.withInset(WindowInsetsCompat.Type.navigationBars())
    }

    private fun applyVisiblePadding() {
        // The inset is applied to exactly one of the two views: the navigation view takes it here
        // and the root goes back to its base padding.
        bottomNavigation.updatePadding(bottom = savedBottomNavPadding + systemInsetBottom)
        rootView.updatePadding(bottom = savedRootPadding)
    }

    private fun applyHiddenPadding() {
        bottomNavigation.updatePadding(bottom = savedBottomNavPadding)
        // When the navigation view is hidden, the root takes the inset instead so its content
        // stays clear of the system bar or the keyboard.
        rootView.updatePadding(bottom = savedRootPadding + systemInsetBottom)
    }
}
