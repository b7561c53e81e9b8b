package com.velvaren.syvazo.common.view

import android.content.Context
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.velvaren.syvazo.common.systembar.ResolveSystemBarColor
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController

/**
 * A full screen shown in the panel activity's content container: it gets the results of the
 * screens it opened, may consume the back press, and names the toolbar panel shown above it
 * (none unless it sets one).
 */
abstract class ContentFragment(layoutId: Int? = null) : BaseFragment(layoutId) {

    private var panelController: PanelController = HiddenToolbarPanelController()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttached(context)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        setupView(context)
        onViewReady(context)
        onViewCreated(context)
    }

    override fun onStart() {
        super.onStart()
        showPanel()
    }

    /** Sets the toolbar panel that this screen shows above it, and shows it when in front. */
    fun setPanelController(factory: () -> PanelController) {
        panelController = factory()
        if (isAdded) showPanel()
    }

    private fun showPanel() {
        (activity as? PanelActivity)?.takeIf { it.currentFragment() === this }?.showPanel(panelController)
    }

    /** Called when the fragment is attached to its activity. */
    open fun onAttached(context: Context) = Unit

    /** Called once the view exists, to set it up. */
    open fun setupView(context: Context) = Unit

    /** Called after [setupView], once the view is ready to be bound. */
    open fun onViewReady(context: Context) = Unit

    /** Called last of the three, after [onViewReady], for each view created. */
    open fun onViewCreated(context: Context) = Unit

    /** Receives the result of a screen that this one opened. */
    open fun onFragmentResult(result: FragmentResult) = onAuthenticationResult(result)

    /** Receives a result that may end a login or registration this screen started. */
    open fun onAuthenticationResult(result: FragmentResult) = Unit

    /** Shows [sheet] over this screen, as its child. */
    fun showSheet(sheet: DialogFragment) = sheet.show(childFragmentManager, sheet.javaClass.name)

    /** Closes this screen: goes back, or ends the activity when nothing is behind it. */
    fun closeContent() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
    }

    /** Hands [result] back to the screen that opened this one's activity, and ends the activity. */
    fun sendResult(result: FragmentResult) {
        activity?.run {
            setResult(android.app.Activity.RESULT_OK, result.toIntent())
            finish()
        }
    }

    /** Colours the status bar; [isLight] (when given) asks for dark icons on it. */
    fun setSystemBarColor(color: SystemBarColor, isLight: Boolean? = null) {
        val window = activity?.window ?: return
        window.statusBarColor = ResolveSystemBarColor.resolveColor(requireContext(), color)
        isLight?.let { WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = it }
    }

    /** Returns true when the screen handled the back press itself. */
    open fun onBackPressed(): Boolean = false
}
