package com.velvaren.syvazo.common.systembar.status

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.velvaren.syvazo.common.extension.findFragmentById
import com.velvaren.syvazo.common.systembar.ResolveSystemBarColor
import com.velvaren.syvazo.common.systembar.SystemBarAppearance
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.systembar.withInset
import timber.log.Timber

/**
 * A controller responsible for managing the status bar appearance, including color, visibility,
 * and padding adjustments based on the hosted fragment and window insets.
 *
 * This class handles:
 * - Applying status bar color based on the fragment's appearance requirements
 * - Managing status bar visibility
 * - Adjusting layout padding to accommodate the status bar
 * - Overlay management for content placement under the status bar
 *
 * @property window The window whose status bar will be controlled
 * @property rootView The root view that will receive inset adjustments
 * @property colorProvider Provider that determines status bar appearance for different fragments
 */
class StatusBarController(
    private val window: Window,
    private val rootView: ViewGroup,
    private val colorProvider: StatusBarColorProvider,
    private val contentContainerId: Int
) {

    /**
     * True while the bar is hidden. It zeroes the top padding and changes what the insets listener
     * returns.
     */
    private var isHidden = false
    private val overlayDrawable = ColorDrawable(Color.TRANSPARENT)
    /**
     * Cached so setVisibility can reapply padding without waiting for a new insets dispatch. It is
     * NONE until the first dispatch.
     */
    private var lastInsets: Insets = Insets.NONE

    /**
     * Attaches the status bar controller to the window:
     * - Configures window to allow content under status bar
     * - Sets up insets listener to handle window insets
     * - Adds overlay for status bar appearance management
     */
    fun attach() {
        // The window goes edge-to-edge first, so the insets the listener receives are applied here
        // as padding rather than by the decor view.
        configureWindow()
        setInsetsListener()
        addOverlay()
    }

    /**
     * Detaches the status bar controller from the window:
     * - Removes insets listener
     * - Cleans up overlay
     */
    fun detach() {
        // The padding and overlay bounds stay as they were last applied.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
        removeOverlay()
    }

    /**
     * Sets the visibility and color of the status bar.
     *
     * @param isVisible Whether the status bar should be visible
     * @param color The color to apply when the status bar is visible
     */
    fun setVisibility(isVisible: Boolean, color: SystemBarColor?) {
        // The window is reconfigured on every call, so flags changed since attach are set again.
        configureWindow()
        applyVisibility(isVisible, color, applyInsets = true)
    }

    /**
     * Configures the window to allow content under the status bar and, on pre-API 35 devices,
     * clears the translucent status flag and lets the window draw a transparent status bar background.
     */
    private fun configureWindow() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // API 35 and later enforce edge-to-edge and ignore the status bar color, so these calls
        // only matter on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Transparent, so only the overlay drawable paints the status bar area.
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Sets up insets listener to handle window insets changes and apply them to the root view.
     */
    private fun setInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            applyAppearanceFromFragment()
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            lastInsets = systemBarsInsets
            applyInsetsToView(view, systemBarsInsets)
            if (isHidden) {
                // While hidden, the insets are passed on through withInset for system bars instead
                // of unchanged.
                return@setOnApplyWindowInsetsListener insets.withInset(WindowInsetsCompat.Type.systemBars())
            }
            insets
        }
    }

    /**
     * Adds a drawable overlay to the window's decor view for status bar color management.
     */
    private fun addOverlay() {
        // Drawn above all decor content. Its bounds are limited to the top inset strip.
        window.decorView.overlay.add(overlayDrawable)
    }

    /**
     * Removes the previously added overlay from the window's decor view.
     */
    private fun removeOverlay() {
        // A failed removal is logged and not rethrown, so detach still completes.
        try {
            window.decorView.overlay.remove(overlayDrawable)
        } catch (e: Exception) {
            Timber.e(e, "Failed to remove status bar overlay")
        }
    }

    /**
     * Determines and applies the appropriate status bar appearance based on the current fragment.
     * Updates visibility and color based on fragment requirements.
     */
    private fun applyAppearanceFromFragment() {
        // With no fragment in the container, the current bar state is kept.
        val fragment = findFragmentById(rootView.context, contentContainerId)
        fragment?.let {
            when (val appearance = colorProvider.appearanceFor(it::class)) {
                is SystemBarAppearance.SetColor -> {
                    // A null color means the bar is hidden. applyInsets is false because this
                    // listener applies the padding itself right after.
                    applyVisibility(
                        isVisible = appearance.color != null,
                        color = appearance.color,
                        applyInsets = false
                    )
                }

                is SystemBarAppearance.HandleManually -> {}
            }
        }
    }

    /**
     * Applies visibility and color changes to the status bar overlay.
     *
     * @param isVisible Whether the status bar should be visible
     * @param color The color to apply when the status bar is visible
     * @param applyInsets Whether to reapply insets after visibility changes
     */
    private fun applyVisibility(
        isVisible: Boolean,
        color: SystemBarColor?,
        applyInsets: Boolean
    ) {
        // With isVisible true and a null color, only isHidden changes and the overlay keeps its
        // current color.
        isHidden = !isVisible
        when {
            isVisible && color != null -> {
                val resolvedColor = ResolveSystemBarColor.resolveColor(
                    rootView.context,
                    color
                )
                setOverlayColor(resolvedColor)
            }

            !isVisible -> setOverlayColor(Color.TRANSPARENT)
        }

        if (applyInsets) {
            // No insets dispatch happens here, so the cached insets are reused and a relayout and
            // redraw are forced.
            applyInsetsToView(rootView, lastInsets)
            rootView.requestLayout()
            rootView.invalidate()
            window.decorView.invalidate()
        }

        overlayDrawable.invalidateSelf()
    }

    /**
     * Sets the color of the status bar overlay.
     *
     * @param color The color to apply to the overlay
     */
    private fun setOverlayColor(@ColorInt color: Int) {
        overlayDrawable.color = color
    }

    /**
     * Applies status bar insets by adjusting padding and updating overlay bounds.
     *
     * @param view The view to apply insets to
     * @param insets The system bar insets to apply
     */
    private fun applyInsetsToView(view: View, insets: Insets) {
        applyPadding(view, insets)
        updateOverlayBounds(view, insets)
    }

    /**
     * Updates the bounds of the status bar overlay based on the current view state and insets.
     * If the view isn't laid out yet, waits for layout before updating bounds.
     *
     * @param view The view providing width information
     * @param insets The system bar insets containing height information
     */
    @Suppress("MagicNumber")
    private fun updateOverlayBounds(view: View, insets: Insets) {
        // The width is only valid after layout. Otherwise a one-shot listener sets the bounds on
        // the next layout, using the insets captured now.
        if (view.isLaidOut && !view.isLayoutRequested) {
            // For example, width 1080 and top inset 63 give an overlay covering (0, 0, 1080, 63).
            overlayDrawable.setBounds(0, 0, view.width, insets.top)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on first call, so repeated waits don't pile up listeners.
                    v.removeOnLayoutChangeListener(this)
                    overlayDrawable.setBounds(0, 0, v.width, insets.top)
                }
            })
        }
    }

    /**
     * Applies appropriate padding to the view based on current status bar state.
     * When hidden, applies zero top padding; horizontal padding follows the insets and
     * the bottom padding is kept.
     *
     * @param view The view to apply padding to
     * @param insets The system bar insets
     */
    private fun applyPadding(view: View, insets: Insets) {
        // Bottom padding is never touched. Hiding puts content directly under the status bar area.
        val topPadding = if (isHidden) 0 else insets.top
        view.updatePadding(left = insets.left, top = topPadding, right = insets.right)
    }
}
