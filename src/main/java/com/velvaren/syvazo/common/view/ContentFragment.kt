package com.velvaren.syvazo.common.view

import android.content.Context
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

    /** Receives the result of a screen that this one opened. */
    open fun onFragmentResult(result: FragmentResult) = Unit

    /** Returns true when the screen handled the back press itself. */
    open fun onBackPressed(): Boolean = false
}
