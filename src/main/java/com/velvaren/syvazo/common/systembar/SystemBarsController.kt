/*
 * Builds one status bar controller and one navigation bar controller over the same window and root
 * view, creating each lazily on first use. It gives both a single attach/detach pair guarded by a
 * flag, so a repeated call does nothing. Status bar changes and navigation color changes go to the
 * matching controller and are followed by a fresh insets request, so paddings are recomputed from
 * the new state. attach should come before the other calls, because the navigation controller
 * records its base paddings there.
 */
package com.velvaren.syvazo.common.systembar

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.systembar.navigation.NavigationBarColorProvider
import com.velvaren.syvazo.common.systembar.navigation.NavigationBarController
import com.velvaren.syvazo.common.systembar.status.StatusBarColorProvider
import com.velvaren.syvazo.common.systembar.status.StatusBarController

internal class SystemBarsController(
    private val window: Window,
    private val rootView: ViewGroup,
    private val bottomNavigation: View,
    private val navigationColorProvider: NavigationBarColorProvider,
    private val statusColorProvider: StatusBarColorProvider,
    private val contentContainerId: Int = R.id.I,
) {
    private val statusBarController: StatusBarController by lazy { createStatusBarController() }
    private val navigationBarController: NavigationBarController by lazy { createNavigationBarController() }
    /**
     * Tracks whether the listeners are installed, so attach cannot install them twice and detach
     * cannot restore paddings that were never saved.
     */
    private var isApplied: Boolean = false

    private fun createStatusBarController(): StatusBarController {
        return StatusBarController(
            window = window,
            rootView = rootView,
            colorProvider = statusColorProvider,
            contentContainerId = contentContainerId,
        )
    }

    private fun createNavigationBarController(): NavigationBarController {
        return NavigationBarController(
            colorProvider = navigationColorProvider,
            bottomNavigation = bottomNavigation,
            rootView = rootView,
            contentContainerId = contentContainerId,
        )
    }

    fun attach() {
        if (isApplied) return

        statusBarController.attach()
        navigationBarController.attach()

        isApplied = true
    }

    fun updateStatusBar(
        visible: Boolean,
        color: SystemBarColor?,
    ) {
        statusBarController.setVisibility(visible, color)

        // Request insets dispatch after status bar state changes
        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            ViewCompat.requestApplyInsets(rootView)
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself before requesting insets, so it fires for one
                    // layout only rather than on every later layout.
                    v.removeOnLayoutChangeListener(this)
                    ViewCompat.requestApplyInsets(rootView)
                }
            })
        }
    }

    fun setNavigationBarColor(color: SystemBarColor) {
        navigationBarController.applyColor(color)
        // Requesting insets on the navigation view re-runs its insets listener, which recomputes
        // the bottom paddings.
        ViewCompat.requestApplyInsets(bottomNavigation)
    }

    fun onNavigationBarShown() {
        navigationBarController.onShown()
    }

    fun applyBottomInsets(view: View) {
        navigationBarController.setupInsets(view)
    }

    /**
     * Resetting the flag after teardown lets a later attach install the listeners and capture the
     * paddings again.
     */
    fun detach() {
        if (!isApplied) return

        statusBarController.detach()
        navigationBarController.detachListeners()
        isApplied = false
    }
}
