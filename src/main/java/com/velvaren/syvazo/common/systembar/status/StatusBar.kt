package com.velvaren.syvazo.common.systembar.status

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.extension.isNightModeActive

/**
 * Reads the root view and window of the given fragment, so its methods only work while the
 * fragment is attached and its view exists.
 */
class StatusBar(private val fragment: Fragment) {

    /**
     * Stays null until saveSystemUiVisibility runs. Until then, restore only clears the layout
     * flag.
     */
    private var savedSystemUiVisibility: Int? = null

    /**
     * Applies the root view's background color to the status bar and the bar appearance based on the theme.
     */
    fun syncColorWithBackground() {
        applyThemeAppearance()
        // Only a ColorDrawable background is copied. A null or any other drawable leaves the
        // status bar color unchanged.
        val backgroundColor = getViewBackground() as? ColorDrawable
        setStatusBarColor(backgroundColor)
    }

    fun applyThemeAppearance() {
        // The light appearance is set exactly when night mode is not active, because the default
        // argument is !isDarkTheme().
        setLightStatusBarIcons()
    }

    /**
     * Sets the status bar color based on the provided background color.
     *
     * @param backgroundColor The background color to apply to the status bar.
     */
    private fun setStatusBarColor(backgroundColor: ColorDrawable?) {
        backgroundColor?.let { getWindow()?.statusBarColor = it.color }
    }

    /**
     * Retrieves the background of the root view.
     *
     * @return The background drawable.
     */
    private fun getViewBackground(): Drawable? {
        // requireView throws if this is called before the fragment's view is created or after it
        // is destroyed.
        return fragment.requireView().background
    }

    /**
     * Sets whether the status and navigation bars use the light appearance.
     *
     * @param isLightTheme Whether the light appearance is used. Defaults to the inverse of [isDarkTheme].
     */
    fun setLightStatusBarIcons(isLightTheme: Boolean = !isDarkTheme()) {
        val window = getWindow() ?: return
        WindowInsetsControllerCompat(window, fragment.requireView()).apply {
            isAppearanceLightStatusBars = isLightTheme
            isAppearanceLightNavigationBars = isLightTheme
        }
    }

    /**
     * Turns off the light appearance of the status and navigation bars.
     */
    fun setDarkStatusBarIcons() {
        setLightStatusBarIcons(isLightTheme = false)
    }

    /**
     * Saves the current system UI visibility flags.
     */
    @Suppress("DEPRECATION")
    fun saveSystemUiVisibility() {
        savedSystemUiVisibility = getDecorView()?.systemUiVisibility
    }

    /**
     * Restores the system UI visibility flags to their previously saved state.
     */
    @Suppress("DEPRECATION")
    fun restoreSystemUiVisibility() {
        // The flag is cleared even when nothing was saved.
        getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        savedSystemUiVisibility?.let {
            getDecorView()?.systemUiVisibility = it
        }
    }

    private fun isDarkTheme(): Boolean {
        return fragment.requireContext().isNightModeActive()
    }

    private fun getDecorView() = getWindow()?.decorView

    private fun getWindow(): Window? {
        // requireActivity throws when the fragment is detached. A null window makes every caller
        // return without changes.
        return fragment.requireActivity().window
    }
}
